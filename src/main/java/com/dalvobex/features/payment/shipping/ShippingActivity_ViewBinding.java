/*
 * Binds a ShippingActivity to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. Clicks on the three buttons go to the
 * activity's single onClick handler. unbind reverses this by clearing the fields and listeners,
 * and because it nulls target it can succeed only once per binding.
 */
package com.dalvobex.features.payment.shipping;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class ShippingActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Activity being bound; null after unbind, which is how a second unbind call is detected.
     */
    private ShippingActivity target;

    /**
     * Button views are kept here so unbind can detach their click listeners after the activity's
     * fields are cleared.
     */
    private View btnContinueView;
    private View btnAddNewView;
    private View btnExistingContinueView;

    public ShippingActivity_ViewBinding(ShippingActivity shippingActivity, View view) {
        // The superclass binds first; the fields below belong to the shipping screen.
        super(shippingActivity, view);
        this.target = shippingActivity;

        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // from the layout or the view has another type. Layout mismatches therefore surface at
        // bind time rather than as null fields later.
        shippingActivity.txtFirstName = Utils.findRequiredViewAsType(view, R.id.txt_first_name, "field 'txtFirstName'", EditText.class);
        shippingActivity.txtLastName = Utils.findRequiredViewAsType(view, R.id.txt_last_name, "field 'txtLastName'", EditText.class);
        shippingActivity.txtAddressOne = Utils.findRequiredViewAsType(view, R.id.txt_address_one, "field 'txtAddressOne'", EditText.class);
        shippingActivity.txtAddressLandmark = Utils.findRequiredViewAsType(view, R.id.txt_address_landmark, "field 'txtAddressLandmark'", EditText.class);
        shippingActivity.txtAddressTwo = Utils.findRequiredViewAsType(view, R.id.txt_address_two, "field 'txtAddressTwo'", EditText.class);
        shippingActivity.txtZip = Utils.findRequiredViewAsType(view, R.id.txt_zip, "field 'txtZip'", EditText.class);
        shippingActivity.txtPhone = Utils.findRequiredViewAsType(view, R.id.txt_phone, "field 'txtPhone'", EditText.class);
        // The view is looked up untyped first so the same instance can be cast into the field and
        // also kept for listener cleanup.
        View continueView = Utils.findRequiredView(view, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
        shippingActivity.btnContinue = Utils.castView(continueView, R.id.btn_continue, "field 'btnContinue'", AppCompatButton.class);
        this.btnContinueView = continueView;
        // The debouncing listener ignores rapid repeat clicks. All three buttons call the same
        // onClick with the clicked view, so that view's id tells which button fired.
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shippingActivity.onClick(v);
            }
        });
        shippingActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        shippingActivity.lytFields = Utils.findRequiredViewAsType(view, R.id.lyt_fields, "field 'lytFields'", LinearLayout.class);
        shippingActivity.spCountries = Utils.findRequiredViewAsType(view, R.id.spCountries, "field 'spCountries'", Spinner.class);
        shippingActivity.spState = Utils.findRequiredViewAsType(view, R.id.spState, "field 'spState'", Spinner.class);
        shippingActivity.recyclerViewAddress = Utils.findRequiredViewAsType(view, R.id.recycler_view_multi_address, "field 'recyclerViewAddress'", RecyclerView.class);
        shippingActivity.lytExisting = Utils.findRequiredViewAsType(view, R.id.lyt_exists, "field 'lytExisting'", LinearLayout.class);
        // Same pattern as the continue button: cast into the field, keep the view, route clicks to
        // onClick.
        View addNewView = Utils.findRequiredView(view, R.id.btn_add_new, "field 'btnAddNew' and method 'onClick'");
        shippingActivity.btnAddNew = Utils.castView(addNewView, R.id.btn_add_new, "field 'btnAddNew'", AppCompatButton.class);
        this.btnAddNewView = addNewView;
        addNewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shippingActivity.onClick(v);
            }
        });
        // Third button using the same shared onClick route.
        View existingContinueView = Utils.findRequiredView(view, R.id.btn_existing_continue, "field 'btnExistingContinue' and method 'onClick'");
        shippingActivity.btnExistingContinue = Utils.castView(existingContinueView, R.id.btn_existing_continue, "field 'btnExistingContinue'", AppCompatButton.class);
        this.btnExistingContinueView = existingContinueView;
        existingContinueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shippingActivity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and then nulled, so a repeat call fails fast with
        // IllegalStateException instead of clearing twice.
        ShippingActivity shippingActivity = this.target;
        if (shippingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            shippingActivity.txtFirstName = null;
            shippingActivity.txtLastName = null;
            shippingActivity.txtAddressOne = null;
            shippingActivity.txtAddressLandmark = null;
            shippingActivity.txtAddressTwo = null;
            shippingActivity.txtZip = null;
            shippingActivity.txtPhone = null;
            shippingActivity.btnContinue = null;
            shippingActivity.toolbar = null;
            shippingActivity.lytFields = null;
            shippingActivity.spCountries = null;
            shippingActivity.spState = null;
            shippingActivity.recyclerViewAddress = null;
            shippingActivity.lytExisting = null;
            shippingActivity.btnAddNew = null;
            shippingActivity.btnExistingContinue = null;
            // Removing the listeners drops the anonymous classes' captured references to the
            // activity.
            this.btnContinueView.setOnClickListener(null);
            this.btnContinueView = null;
            this.btnAddNewView.setOnClickListener(null);
            this.btnAddNewView = null;
            this.btnExistingContinueView.setOnClickListener(null);
            this.btnExistingContinueView = null;
            // The base binding is released last, after this class's own fields.
            super.unbind();
        }
    }
}
