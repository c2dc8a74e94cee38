/*
 * Connects NotificationsActivity to its layout: the constructor stores the list, the toolbar and
 * the two notification panels in the activity's fields and routes taps on the keep-shopping view
 * to keepShoppingClicked. unbind clears all of that once and then lets the base binding finish.
 */
package com.dalvobex.features.home.notifications;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

/**
 * Binds NotificationsActivity's views and clicks (what butterknife would generate for it).
 */
public class NotificationsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationsActivity target;

  private View view_ll_keep_shopping;

  public NotificationsActivity_ViewBinding(final NotificationsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerViewNotifications = Utils.findRequiredViewAsType(source, R.id.recycler_view_notifications, "field 'recyclerViewNotifications'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_view_notification, "field 'linearLayoutView'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_notification, "field 'linearLayout'", LinearLayout.class);
    // This view is needed only for its click listener, so no activity field gets it; the local
    // field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_keep_shopping, "method 'keepShoppingClicked'");
    view_ll_keep_shopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keepShoppingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNotifications = null;
    target.toolbar = null;
    target.linearLayoutView = null;
    target.linearLayout = null;

    // Detaching the listener drops its reference to the activity.
    view_ll_keep_shopping.setOnClickListener(null);
    view_ll_keep_shopping = null;

    super.unbind();
  }
}
