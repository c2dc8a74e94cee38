/*
 * Database reads run on the calling thread; only the pin code lookup runs on an IO thread, with
 * its result delivered on the main thread. Every path that ends in saveAddress stores the address
 * and then opens checkout. So a selected address and a resolved pin code both lead straight to
 * checkout.
 */
package shippingmvp;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.features.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the saved addresses and countries, and puts the chosen address on the cart.
 */
public class ShippingPresenter extends BasePresenter<ShippingView> {
    private final DataManager dataManager;

    @Inject
    public ShippingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadAddresses() {
        List<ShippingAddress> addresses = dataManager.getAddressDB();
        checkViewAttached();
        // When nothing is stored, the user is sent to the address form instead of an empty list.
        if (addresses.isEmpty()) {
            getView().showAddressForm();
        } else {
            getView().showAddresses(addresses);
        }
    }

    public List<Country> getCountries() {
        return dataManager.getCountriesDB();
    }

    public String getCountryId() {
        return dataManager.getmPreferencesHelper().getString(PreferencesHelper.Keys.COUNTRY_ID);
    }

    public void saveAddress(ShippingAddress address) {
        dataManager.updateShippingAddress(address);
        checkViewAttached();
        getView().openCheckout();
    }

    /**
     * Looks the pin code up as the checkout's fetchPinCodeDetails does, takes its city and state,
     * then saves the address; a pin code the service doesn't know (or no number) is refused.
     */
    public void lookUpPinCode(ShippingAddress address) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("client-id", "YOUR_CLIENT_ID");
        headers.put("license-key", "YOUR_LICENSE_KEY");
        // Parsing inside the callable runs on the IO thread too, and it turns a zip such as "56
        // 0001" or null into an error delivered to showUnknownPinCode rather than a throw here. A
        // zip of "560001" is looked up as 560001.
        addDisposable(Single.fromCallable(() -> Integer.parseInt(address.getZip()))
                .flatMap(pin -> dataManager.getPinCode(headers, pin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pinCode -> {
                    // City and state are written onto the caller's address object, so the address
                    // saved next carries them.
                    address.setCity(pinCode.getCity());
                    address.setState(pinCode.getState());
                    checkViewAttached();
                    getView().showState(pinCode.getState());
                    saveAddress(address);
                }, throwable -> {
                    // Any failure, from parsing or from the lookup, shows the same unknown pin
                    // code message and saves nothing.
                    checkViewAttached();
                    getView().showUnknownPinCode();
                }));
    }

    public void selectAddress(String addressId) {
        ShippingAddress address = dataManager.getSelectedShippingAddress(addressId);
        // An id with no stored address leaves the screen as it is.
        if (address != null) {
            saveAddress(address);
        }
    }
}
