package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.UploadEvent;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.util.RxEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import stubserver.ApiServer;
import stubserver.S3Server;

/** The upload of a paid order's photos: queued by order id, put into the bucket, then rendered. */
@RunWith(UploadQueueManagerTest.HttpClientRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UploadQueueManagerTest {

    /** The S3 client needs the real Apache HttpClient, not the old copy inside android-all. */
    public static class HttpClientRunner extends RobolectricTestRunner {
        public HttpClientRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("org.apache.http").build();
        }
    }

    private ApiServer server;
    private S3Server s3;
    private DataManager dataManager;
    private String projectId;
    private String remoteProjectId;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        s3 = S3Server.start(0);
        System.setProperty("dalvobex.s3.endpoint", s3.endpoint());
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        new DbManager().getDataRealm().executeTransaction(Realm::deleteAll);
        dataManager = DalvobexApplication.from(app).getAppComponent().dataManager();
        UserData user = new UserData();
        user.userId = 7;
        user.authToken = "token";
        dataManager.setUser(user);
        ProductSpecs specs = dataManager.syncProductSpecs("100401").blockingGet();
        specs.setCropRectRotation(false);
        // Prints have no cover; the render request still reads the cover size.
        specs.setCoverPhotoWidth(0d);
        specs.setCoverPhotoHeight(0d);
        dataManager.insertProductSpecs(specs);
        projectId = dataManager.createNewProject("C1", "Prints", "S1", "Classic prints", "100401", "Prints", "4x6", null, new ArrayList<>());
        File file = new File(app.getCacheDir(), "print.jpg");
        ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ImageResource image = new ImageResource();
        image.setId("IMG1");
        image.setType("local");
        image.setItemType("image");
        image.setIncluded(true);
        image.setLocalUrl(file.getPath());
        image.setCropRect(new CroppingRect());
        image.setCropPrintingRect(new CroppingRect());
        ImageInfo info = new ImageInfo();
        info.setWidth(4000);
        info.setHeight(3000);
        image.setImageInfo(info);
        dataManager.addImagesToProject(Collections.singletonList(image), projectId);
        // The server's project id comes from adding the project to the cart.
        remoteProjectId = dataManager.addToShoppingCart(dataManager.getProjectByPrimaryKey(projectId),
                dataManager.syncProductPrice("100401").blockingGet()).blockingGet().getProjectid();
        ShoppingCartItem item = new ShoppingCartItem();
        item.projectId = projectId;
        item.remoteProjectId = remoteProjectId;
        item.productCode = "100401";
        dataManager.addCartDataToProject(projectId, item);
        dataManager.updateProjectOrderNo(projectId, "DX1001", "1001");
        dataManager.updateProjectCheckout(projectId, true);
    }

    @After
    public void tearDown() {
        System.clearProperty("dalvobex.s3.endpoint");
        s3.stop();
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void anOrdersPhotosGoToTheBucketAndTheProjectIsMarkedUploaded() throws Exception {
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();

        queue.queueUploads(Collections.singletonList("1001"));

        waitFor(() -> dataManager.getProjectByPrimaryKey(projectId).isUploaded());
        assertTrue(s3.objects.containsKey("dalvobex-uploads/" + remoteProjectId + "/IMG1.jpg"));
        waitFor(() -> queue.pendingJobIds.isEmpty());
    }

    @Test
    public void aQueuedOrderWhoseProjectsMovedToAnotherOrderEndsWithoutAnError() throws Exception {
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();
        // A later checkout gives the project another order before the job of the first one runs.
        dataManager.updateProjectOrderNo(projectId, "DX1002", "1002");
        List<UploadEvent> events = new CopyOnWriteArrayList<>();
        Disposable subscription = RxEventBus.getInstance().observe().ofType(UploadEvent.class).subscribe(events::add);

        queue.queueUploads(Collections.singletonList("1001"));

        waitFor(() -> !events.isEmpty() && queue.pendingJobIds.isEmpty());
        subscription.dispose();
        assertEquals(1, events.size());
        assertFalse(events.get(0).isError());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
