/*
 * Drives DispatcherActivity with VIEW intents for storefront URLs and checks which activities it
 * starts, read in order through awaitStartedClass. Each test sets or leaves unset the
 * DataManager's device-id generation flag first. The routing tests expect a link's target when the
 * flag is set and the splash screen when it is not. The category test fills the store from the
 * local API server before dispatching.
 */
package com.dalvobex;

import static com.dalvobex.features.startup.StartupTestSupport.awaitStartedClass;
import static com.dalvobex.features.startup.StartupTestSupport.startedActivity;
import static com.dalvobex.features.startup.StartupTestSupport.dataManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.startup.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** App links, routed by assets/deepLink.json. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherActivityTest {

    @Test
    public void cartLinkOpensTheCartOverHome() {
        // Marks the device as registered so the link is routed to its target rather than to
        // splash.
        dataManager().setDeviceIdGenerationStatus(true);

        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link("https://www.storefront.example/cart")).setup().get();

        // A back stack is started top first: the cart, then home beneath it.
        assertEquals(ShoppingCartActivity.class.getName(), awaitStartedClass(dispatcher));
        assertEquals(HomeActivity.class.getName(), awaitStartedClass(dispatcher));
    }

    @Test
    public void photoBookLinksOpenTheirCategoryOverHome() throws Exception {
        ApiServer server = ApiServer.start(0);
        server.pointAppHere();
        // Categories are fetched from the local server and written to the store. The server is
        // stopped before any dispatch, so the links run against stored data only.
        dataManager().insertCategory(dataManager().syncCategories().blockingGet().getCategories());
        server.stop();
        dataManager().setDeviceIdGenerationStatus(true);

        // Both the bare section path and a sub-path under it must open SubCategoryActivity with
        // home beneath it.
        for (String path : new String[]{"/photo-books", "/photo-books/classic"}) {
            DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link("https://www.storefront.example" + path)).setup().get();

            assertEquals(SubCategoryActivity.class.getName(), awaitStartedClass(dispatcher));
            assertEquals(HomeActivity.class.getName(), awaitStartedClass(dispatcher));
        }
    }

    @Test
    public void linkBeforeDeviceRegistrationGoesToSplash() {
        // The device-id flag is left unset here, so even a known cart link goes to splash.
        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link("https://www.storefront.example/cart")).setup().get();

        assertEquals(SplashActivity.class.getName(), awaitStartedClass(dispatcher));
    }

    @Test
    public void unknownPathStartsNothing() {
        dataManager().setDeviceIdGenerationStatus(true);

        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link("https://www.storefront.example/no-such-page")).setup().get();

        // An unmatched path starts no activity, and the dispatcher finishes itself.
        assertNull(startedActivity(dispatcher));
        assertTrue(dispatcher.isFinishing());
    }

    private static Intent link(String url) {
        // The explicit class sends the intent straight to DispatcherActivity, while the URL
        // travels as the ACTION_VIEW data.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), DispatcherActivity.class);
    }
}
