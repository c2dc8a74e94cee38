/*
 * Connects an UpgradeActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields and wires the upgrade and skip buttons to their click methods
 * through debouncing listeners. unbind clears those fields and listeners, then the base binding,
 * and throws if called a second time.
 */
package com.dalvobex.features.payment.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class UpgradeActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null by unbind; a null value means the bindings are already gone.
     */
    private UpgradeActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View btnUpgradeView;
    private View btnSkipView;

    public UpgradeActivity_ViewBinding(UpgradeActivity upgradeActivity, View view) {
        super(upgradeActivity, view);
        this.target = upgradeActivity;

        // A missing id or wrong view type throws during binding, with the field named in the
        // message.
        upgradeActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        upgradeActivity.imageBanner = Utils.findRequiredViewAsType(view, R.id.image_banner, "field 'imageBanner'", ImageView.class);
        upgradeActivity.txtPrice = Utils.findRequiredViewAsType(view, R.id.txt_price, "field 'txtPrice'", TextView.class);
        upgradeActivity.mProgress = Utils.findRequiredViewAsType(view, R.id.image_progressbar, "field 'mProgress'", ProgressBar.class);
        upgradeActivity.txtDescription = Utils.findRequiredViewAsType(view, R.id.txt_description, "field 'txtDescription'", TextView.class);
        View upgradeView = Utils.findRequiredView(view, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onBtnUpgradeClicked'");
        upgradeActivity.btnUpgrade = Utils.castView(upgradeView, R.id.btn_upgrade, "field 'btnUpgrade'", Button.class);
        this.btnUpgradeView = upgradeView;
        // Rapid repeated taps are filtered before onBtnUpgradeClicked, which limits duplicate
        // upgradeProduct requests.
        upgradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                upgradeActivity.onBtnUpgradeClicked();
            }
        });
        View skipView = Utils.findRequiredView(view, R.id.btn_skip, "field 'btnSkip' and method 'onBtnSkipClicked'");
        upgradeActivity.btnSkip = Utils.castView(skipView, R.id.btn_skip, "field 'btnSkip'", Button.class);
        this.btnSkipView = skipView;
        // Same wiring for skip, routed to onBtnSkipClicked.
        skipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                upgradeActivity.onBtnSkipClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeActivity upgradeActivity = this.target;
        // A second unbind finds target null and throws.
        if (upgradeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            upgradeActivity.toolbar = null;
            upgradeActivity.imageBanner = null;
            upgradeActivity.txtPrice = null;
            upgradeActivity.mProgress = null;
            upgradeActivity.txtDescription = null;
            upgradeActivity.btnUpgrade = null;
            upgradeActivity.btnSkip = null;
            // Removing the listeners drops their captured reference to the activity.
            this.btnUpgradeView.setOnClickListener(null);
            this.btnUpgradeView = null;
            this.btnSkipView.setOnClickListener(null);
            this.btnSkipView = null;
            super.unbind();
        }
    }
}
