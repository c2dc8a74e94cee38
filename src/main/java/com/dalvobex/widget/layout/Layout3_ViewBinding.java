/*
 * Binds Layout3's photo, title and progress bar after the base binding, and forwards each change
 * of the title text to Layout3.onTextChange through a TextWatcher. The watcher and the title view
 * are kept here so that unbind can remove that exact watcher. unbind may run only once and
 * releases the base binding last.
 */
package com.dalvobex.widget.layout;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvobex.R;

public class Layout3_ViewBinding extends BaseLayout_ViewBinding {
  private Layout3 target;

  private View tvTitleView;

  private TextWatcher tvTitleTextWatcher;

  public Layout3_ViewBinding(Layout3 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onTextChange'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", EditText.class);
    tvTitleView = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so the target
    // receives the text once the change is applied.
    tvTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(tvTitleTextWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Layout3 target = this.target;
    // A second unbind throws, because the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.progressBar = null;

    ((TextView) tvTitleView).removeTextChangedListener(tvTitleTextWatcher);
    tvTitleTextWatcher = null;
    tvTitleView = null;

    super.unbind();
  }
}
