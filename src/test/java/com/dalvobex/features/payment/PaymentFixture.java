package com.dalvobex.features.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.JobManager;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.util.CartUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import app.component.AppComponent;
import io.realm.Realm;
import stubserver.ApiServer;
import stubserver.S3Server;

import static android.os.Looper.getMainLooper;

/** The shop's API stand-in, a signed-in user and a cart, set up the way the app's own calls do. */
public final class PaymentFixture {
    /**
     * Started once per test class; every fixture built afterwards has its DataManager talk to this
     * server.
     */
    public static ApiServer server;
    private static S3Server s3;

    public final DataManager dm;
    public UserData user;

    /**
     * Call before any PaymentFixture is built, since the constructor already syncs the catalogue
     * from the server.
     */
    public static void startServer() throws IOException {
        server = ApiServer.start(0);
        server.pointAppHere();
        // Paid orders queue their photo uploads; they go to the local S3 stand-in.
        s3 = S3Server.start(0);
        System.setProperty("dalvobex.s3.endpoint", s3.endpoint());
    }

    /**
     * Resetting RxJavaPlugins undoes the trampoline io handler set in the constructor, so later
     * test classes get real schedulers.
     */
    public static void stopServer() {
        RxJavaPlugins.reset();
        server.stop();
        s3.stop();
    }

    /**
     * Each new fixture wipes the whole Realm store, so a test starts with no user, projects or
     * cart. Only the catalogue below is reloaded.
     */
    public PaymentFixture() {
        // Background work runs in place so a test sees its result once the main looper is idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        dm = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().dataManager();
        // Realm must be initialised before DbManager opens the data realm on the next line.
        Realm.init(RuntimeEnvironment.getApplication());
        new DbManager().getDataRealm().executeTransaction(Realm::deleteAll);
        // The catalogue the start screen syncs.
        dm.insertCategory(dm.syncCategories().blockingGet().getCategories());
        // The same product code is used by bookProject and bookInCart, so the spec stored here is
        // the one those projects refer to.
        dm.insertProductSpecs(dm.syncProductSpecs("333134").blockingGet());
    }

    /**
     * Ends this test's upload queue (a paid order's upload job keeps working in the background) so
     * that it writes nothing into the next test's store.
     */
    public static void stopUploads() throws InterruptedException {
        // destroy runs on its own thread, and the join waits at most 60 s. If destroy has not
        // returned by then, teardown goes on regardless.
        JobManager jobs = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().requestManager();
        Thread stop = new Thread(jobs::destroy);
        stop.start();
        stop.join(60_000);
    }

    /**
     * Runs everything posted to the main looper, including the results of io work that the
     * trampoline ran in place.
     */
    public static void settle() {
        Shadows.shadowOf(getMainLooper()).idle();
    }

    /**
     * Static, so the counter is shared by every fixture in the JVM and keeps emails distinct
     * across tests.
     */
    private static int accounts;

    /** Registers a new account (the name gets a number, so each test has its own) and signs it in. */
    public UserData signIn(String name) {
        String email = name.replace("@", (++accounts) + "@");
        Map<String, String> form = new HashMap<>();
        form.put("email", email);
        form.put("password", "secret1");
        form.put("username", "Asha");
        form.put("referredBy", "0");
        RegisterResponse r = dm.registerUser(form).blockingGet();
        user = new UserData();
        user.userId = r.getUserid();
        user.email = email;
        user.username = r.getUsername();
        user.csrfToken = r.getxCsrfToken();
        user.deviceId = "test-device";
        user.authToken = "";
        dm.setUser(user);
        dm.setUserLoggedInStatus(true);
        return user;
    }

    /** A guest: the device's session (X-Auth-Token, X-Csrf-Token) from its registration, as the start screen stores it, and no account. */
    public UserData guest() {
        // Posts an empty form, so the server creates a device session rather than an account.
        user = dm.getUserDeviceDetails(new HashMap<>(), "android", "firebase-id", "guest-device").blockingGet();
        user.deviceId = "guest-device";
        dm.setUser(user);
        dm.setUserLoggedInStatus(false);
        return user;
    }

    /** A Classic Photobook project with three photos (real JPEGs: paid orders upload them); the app's own create-project call. */
    public String bookProject() {
        String id = dm.createNewProject("1", "Photo Books", "11", "Classic Photobook", "333134", "Classic Photobook", "8x8", null, new ArrayList<>());
        addPhotos(id, 3);
        return id;
    }

    /**
     * Static, so photo file names in the shared cache dir never repeat between tests.
     */
    private static int photoFiles;

    /** Adds photos to the project as the gallery does (a book needs 21 before checkout). */
    public void addPhotos(String id, int count) {
        List<ImageResource> images = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + (++photoFiles) + ".jpg");
            images.add(localPhoto(CartUtils.randomUuid(), photo, 800, 600));
        }
        dm.addImagesToProject(images, id);
    }

    /** Writes a real width x height JPEG to file and describes it as the gallery adds a photo (GalleryActivity.toImageResource). */
    public static ImageResource localPhoto(String imageId, File file, int width, int height) {
        try {
            // An RGB image, since the JPEG writer takes no alpha channel. Its pixel size matches
            // the ImageInfo set below.
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ImageResource image = new ImageResource();
        image.setId(imageId);
        image.setType("local");
        image.setItemType("image");
        image.setIncluded(true);
        image.setLocalUrl(file.getPath());
        image.setCropRect(new CroppingRect());
        image.setCropPrintingRect(new CroppingRect());
        ImageInfo info = new ImageInfo();
        info.setWidth(width);
        info.setHeight(height);
        image.setImageInfo(info);
        return image;
    }

    /** Adds the project to the server cart and to the local cart, as the add-to-cart screens do. */
    public String bookInCart() {
        String id = bookProject();
        Project project = dm.getProjectByPrimaryKey(id);
        ProductPrice price = dm.syncProductPrice("333134").blockingGet();
        ProjectResponse added = dm.addToShoppingCart(project, price).blockingGet();
        dm.updateProject(added);
        // Quantity 1. remoteProjectId ties the local item to the server's project, which cart
        // removal later uses.
        com.dalvobex.data.model.db.ShoppingCartItem item = CartUtils.createCartItem(project, false, price, null, 1);
        item.remoteProjectId = added.getProjectid();
        dm.addCartDataToProject(id, item);
        return id;
    }

    public void shipTo(String zip) {
        ShippingAddress address = new ShippingAddress();
        address.setFirstName("Asha");
        address.setLastName("Rao");
        address.setAddressLineOne("12 MG Road");
        address.setCity("Bengaluru");
        address.setState("Karnataka");
        address.setCountry("India");
        address.setZip(zip);
        address.setPhone("9800000000");
        dm.updateShippingAddress(address);
    }

    /** The cart's totals and server order, as the cart screen stores them when checkout starts. */
    public InitiateCheckoutResponse initiateCheckout() {
        // Totals are summed over every cart item, so carts with several projects get a combined
        // subtotal and quantity.
        double subtotal = 0;
        int quantity = 0;
        for (com.dalvobex.data.model.db.ShoppingCartItem item : dm.getShoppingCart().getShoppingCartItems()) {
            subtotal += item.productCost;
            quantity += item.cartItemQuantity;
        }
        CartDetails details = new CartDetails();
        details.cartSubTotal = subtotal;
        details.setSubtotalAmount(subtotal);
        details.detailsQuantity = quantity;
        details.shippingDescription = "Standard Shipping";
        dm.addCartDetailsToShoppingCart(details);
        InitiateCheckoutResponse order = dm.initiateCheckoutApi(CartUtils.buildCheckoutRequest(user, dm.getShoppingCart())).blockingGet();
        order.setUniqueNo(0);
        dm.updateProjectWithOrderDetails(order);
        for (com.dalvobex.data.model.db.ShoppingCartItem item : dm.getShoppingCart().getShoppingCartItems()) {
            dm.updateProjectOrderNo(item.projectId, order.getOrderno(), order.getOrderid(), item.cartItemQuantity);
        }
        // Marks the cart as uploaded. With this flag set, the cart's checkout leads to shipping
        // instead of the upload screen.
        dm.updateCartUpload(true);
        return order;
    }

    /** The catalogue's payment and shipping methods, stored as home's start loads them (app.checkout.CheckoutPresenter). */
    public void checkoutMethods() {
        // The loaded methods arrive through the main looper, hence the settle afterwards.
        AppComponent component = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent();
        app.checkout.CheckoutPresenterFactory.newInstance(dm, component.appInjector(), component.sessionManager(),
                component.requestManager()).loadChecklistMethods();
        settle();
    }

    /** Taps the checkout's payment option row labelled name, as a user chooses it. */
    public static void choosePayment(Activity checkout, String name) {
        // Only attached rows are scanned (getChildCount), so an option scrolled out of view is not
        // found. With no match, the method throws.
        RecyclerView options = checkout.findViewById(R.id.recycler_view_payment_option);
        for (int i = 0; i < options.getChildCount(); i++) {
            // The row's click target must hold its label (the user taps what they read).
            View target = options.getChildAt(i).findViewById(R.id.relativeLayout1);
            TextView label = target.findViewById(R.id.tv_payment_option);
            if (label != null && name.equals(label.getText().toString())) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no payment option " + name);
    }

    /**
     * Reports the network as connected. The cart screen is opened and then sent this so that it
     * goes on past its connectivity check.
     */
    public static void connectivityChanged() {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        settle();
    }

    /**
     * Robolectric removes the intent it returns, so a second call yields the next start or null.
     */
    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
