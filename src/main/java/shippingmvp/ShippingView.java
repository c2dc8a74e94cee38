package shippingmvp;

import com.dalvobex.data.model.ShippingAddress;

import java.util.List;

import mvp.BaseView;

/**
 * Shipping address screen: saved addresses or a new address form, then on to checkout.
 */
public interface ShippingView extends BaseView {

    void showAddresses(List<ShippingAddress> addresses);

    void showAddressForm();

    /**
     * This is the step after an address is chosen or entered, per the screen's flow.
     */
    void openCheckout();

    void showUnknownPinCode();

    void showState(String state);
}
