/*
 * Takes one new address through the shipping form under Robolectric. A missing phone and then an
 * unknown pin code each stop the screen from starting anything, and a valid address starts
 * checkout. The countries and the app's country id are saved in the fixture's DataManager before
 * the screen is built. After the valid submit, the test reads the cart's shipping address back
 * from the DataManager and the chosen state from the form's spinner.
 */
package com.dalvobex.features.payment.shipping;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalvobex.R;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.payment.checkout.CheckoutActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shipping step: a new address with a known pin code (its city and state looked up, the country the app's own) goes onto the cart and checkout opens. */
@RunWith(RobolectricTestRunner.class)
public class ShippingActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        PaymentFixture.startServer();
    }

    @AfterClass
    public static void stop() {
        PaymentFixture.stopServer();
    }

    /**
     * Sets the field's text directly; no key events are sent.
     */
    private static void type(ShippingActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void newAddressContinuesToCheckout() {
        PaymentFixture fx = new PaymentFixture();
        fx.signIn("ship@example.com");
        fx.bookInCart();
        // The countries and the app's own country, as the start screen stores them.
        fx.dm.insertCountries(fx.dm.syncCountry().blockingGet());
        // Saved before the screen is built, so it is already there when the form starts.
        fx.dm.getmPreferencesHelper().putString("countryId", "356");
        ShippingActivity shipping = Robolectric.buildActivity(ShippingActivity.class).setup().get();
        assertEquals(View.VISIBLE, shipping.findViewById(R.id.lyt_fields).getVisibility());

        type(shipping, R.id.txt_first_name, "Asha");
        type(shipping, R.id.txt_last_name, "Rao");
        type(shipping, R.id.txt_address_one, "12 MG Road");
        type(shipping, R.id.txt_zip, "560001");
        // This first submit has no phone, so nothing may start.
        shipping.findViewById(R.id.btn_continue).performClick();
        PaymentFixture.settle();
        assertEquals("Address without a phone must not go on", null, PaymentFixture.nextStarted(shipping));

        type(shipping, R.id.txt_phone, "9800000000");
        // The phone is now filled in, so only the unknown pin code 999999 can stop this submit.
        type(shipping, R.id.txt_zip, "999999");
        shipping.findViewById(R.id.btn_continue).performClick();
        PaymentFixture.settle();
        assertEquals("An unknown pin code must not go on", null, PaymentFixture.nextStarted(shipping));
        // The refusal appears as an error on the zip field.
        assertEquals(shipping.getString(R.string.pin_code_not_serviceable), ((EditText) shipping.findViewById(R.id.txt_zip)).getError().toString());

        type(shipping, R.id.txt_zip, "560001");
        shipping.findViewById(R.id.btn_continue).performClick();
        PaymentFixture.settle();
        Intent next = PaymentFixture.nextStarted(shipping);
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        // Read from the cart rather than from the intent, since the address is saved on the
        // shopping cart before checkout opens.
        ShippingAddress address = fx.dm.getShoppingCart().getShippingAddress();
        assertEquals("560001 Bengaluru Karnataka India", address.getZip() + " " + address.getCity() + " " + address.getState() + " " + address.getCountry());
        // The form shows the state that was saved.
        assertEquals("Karnataka", ((Spinner) shipping.findViewById(R.id.spState)).getSelectedItem());
    }
}
