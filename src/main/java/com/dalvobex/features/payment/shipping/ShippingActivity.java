/*
 * Collects the shipping address for checkout. onCreate fills the country and state spinners, sets
 * up a selectable list of saved addresses and asks the presenter for them; the presenter answers
 * with showAddresses or showAddressForm. Continuing with a saved address hands its id to the
 * presenter, while a new address is checked here, built into a ShippingAddress and sent for a pin
 * code lookup, whose result comes back as showState or showUnknownPinCode. openCheckout is how the
 * presenter moves the flow on.
 */
package com.dalvobex.features.payment.shipping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.items.MultiAddressItem;
import com.dalvobex.features.payment.checkout.CheckoutActivity;

import app.items.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shippingmvp.ShippingPresenter;
import shippingmvp.ShippingView;

/**
 * Shipping address step between the cart and checkout: pick a saved address or fill in a new one.
 * Fields and clicks are bound by ShippingActivity_ViewBinding.
 */
public class ShippingActivity extends BaseActivity implements ShippingView {

    @Inject
    ShippingPresenter shippingPresenter;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService googleAnalyticsService;

    EditText txtFirstName;
    EditText txtLastName;
    EditText txtAddressOne;
    EditText txtAddressLandmark;
    EditText txtAddressTwo;
    EditText txtZip;
    EditText txtPhone;
    AppCompatButton btnContinue;
    Toolbar toolbar;
    LinearLayout lytFields;
    Spinner spCountries;
    Spinner spState;
    RecyclerView recyclerViewAddress;
    LinearLayout lytExisting;
    AppCompatButton btnAddNew;
    AppCompatButton btnExistingContinue;

    /**
     * Holds the saved addresses; continue reads its first selected position.
     */
    private final ItemListAdapter<MultiAddressItem> addressAdapter = new ItemListAdapter<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, ShippingActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shipping;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        toolbar.setTitle(R.string.title_shipping);

        List<String> countryNames = new ArrayList<>();
        // If no country matches, the first one stays selected.
        int appCountry = 0;
        for (Country country : shippingPresenter.getCountries()) {
            // The app's own country (saved at start), as checkout uses it.
            if (country.getCountryId().equals(shippingPresenter.getCountryId())) appCountry = countryNames.size();
            countryNames.add(country.getCountryName());
        }
        spCountries.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, countryNames));
        spCountries.setSelection(appCountry);
        // States come from a fixed resource array, and showState selects within it.
        spState.setAdapter(ArrayAdapter.createFromResource(this, R.array.states, android.R.layout.simple_spinner_dropdown_item));

        addressAdapter.withSelectable(true);
        // Row selection is handled by MultiAddressItem's hook on top of the adapter's selectable
        // mode.
        addressAdapter.withEventHook(new MultiAddressItem.SingleSelectionHandler());
        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAddress.setAdapter(addressAdapter);

        // Attached before loadAddresses because the load answers through this view.
        shippingPresenter.attachView(this);
        shippingPresenter.loadAddresses();
    }

    @Override
    protected void onDestroy() {
        shippingPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showAddresses(List<ShippingAddress> addresses) {
        lytFields.setVisibility(View.GONE);
        lytExisting.setVisibility(View.VISIBLE);
        // Cleared first, so a repeated call replaces the list instead of appending to it.
        addressAdapter.clear();
        for (int i = 0; i < addresses.size(); i++) {
            ShippingAddress address = addresses.get(i);
            // Each item carries its list position and a display name made of the first and last
            // names joined by a space.
            addressAdapter.add(new MultiAddressItem(address, i, address.getFirstName() + " " + address.getLastName(),
                    address.getAddressLineOne(), address.getPhone(), address.getZip()));
        }
        // The first address starts selected, so continue works without a tap.
        addressAdapter.select(0);
    }

    @Override
    public void showAddressForm() {
        lytExisting.setVisibility(View.GONE);
        lytFields.setVisibility(View.VISIBLE);
    }

    @Override
    public void openCheckout() {
        // This screen is not finished, so it stays below checkout in the back stack.
        startActivity(new Intent(this, CheckoutActivity.class));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_new) {
            showAddressForm();
        } else if (id == R.id.btn_existing_continue) {
            Set<Integer> selections = addressAdapter.getSelections();
            // With nothing selected the tap does nothing; otherwise the address at the first
            // selected position has its id passed to the presenter.
            if (!selections.isEmpty()) {
                shippingPresenter.selectAddress(addressAdapter.getItem(selections.iterator().next()).address.getId());
            }
        } else if (id == R.id.btn_continue) {
            // Checked in this order: the first empty field (whitespace-only counts as empty) gets
            // the error and focus, and nothing is sent.
            EditText[] required = {txtFirstName, txtLastName, txtAddressOne, txtZip, txtPhone};
            for (EditText field : required) {
                if (field.getText().toString().trim().isEmpty()) {
                    field.setError(getString(R.string.error_field_required));
                    field.requestFocus();
                    return;
                }
            }
            ShippingAddress address = new ShippingAddress();
            address.setFirstName(txtFirstName.getText().toString().trim());
            address.setLastName(txtLastName.getText().toString().trim());
            address.setAddressLineOne(txtAddressOne.getText().toString().trim());
            // The address has no landmark field, so the landmark is kept on the second line.
            String landmark = txtAddressLandmark.getText().toString().trim();
            String lineTwo = txtAddressTwo.getText().toString().trim();
            // Line two "Block 4" with landmark "Near park" gives "Block 4, Near park"; an empty
            // line two gives just the landmark, and an empty landmark leaves line two as typed.
            address.setAddressLineTwo(landmark.isEmpty() ? lineTwo : (lineTwo.isEmpty() ? landmark : lineTwo + ", " + landmark));
            address.setZip(txtZip.getText().toString().trim());
            address.setPhone(txtPhone.getText().toString().trim());
            // A spinner with nothing selected gives an empty string instead of null.
            address.setCountry(spCountries.getSelectedItem() == null ? "" : spCountries.getSelectedItem().toString());
            address.setState(spState.getSelectedItem() == null ? "" : spState.getSelectedItem().toString());
            // City and state come from the pin code lookup; an unknown pin code is refused.
            shippingPresenter.lookUpPinCode(address);
        }
    }

    @Override
    public void showState(String state) {
        // Moves the state spinner to the entry whose text equals the looked-up state.
        spState.setSelection(((ArrayAdapter<CharSequence>) spState.getAdapter()).getPosition(state));
    }

    @Override
    public void showUnknownPinCode() {
        // The zip field gets the error and focus so that the pin code can be corrected.
        txtZip.setError(getString(R.string.pin_code_not_serviceable));
        txtZip.requestFocus();
    }
}
