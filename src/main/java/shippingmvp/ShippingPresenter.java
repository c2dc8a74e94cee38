package shippingmvp;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.features.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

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
        if (addresses.isEmpty()) {
            getView().showAddressForm();
        } else {
            getView().showAddresses(addresses);
        }
    }

    public List<Country> getCountries() {
        return dataManager.getCountriesDB();
    }

    public void saveAddress(ShippingAddress address) {
        dataManager.updateShippingAddress(address);
        checkViewAttached();
        getView().openCheckout();
    }

    public void selectAddress(String addressId) {
        ShippingAddress address = dataManager.getSelectedShippingAddress(addressId);
        if (address != null) {
            saveAddress(address);
        }
    }
}
