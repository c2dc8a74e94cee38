package app.upload;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ShoppingCartItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;
import stubserver.S3Server;

/** The upload of a paid order's photos: queued by order id, put into the bucket, then rendered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UploadQueueManagerTest {

    private ApiServer server;
    private S3Server s3;
    private DataManager dataManager;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        s3 = S3Server.start(0);
        System.setProperty("dalvobex.s3.endpoint", s3.endpoint());
        Application app = RuntimeEnvironment.getApplication();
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
        file.createNewFile();
        ShadowBitmapFactory.provideWidthAndHeightHints(file.getPath(), 4000, 3000);
        ImageResource image = new ImageResource();
        image.setId("IMG1");
        image.setType("local");
        image.setItemType("image");
        image.setIncluded(true);
        image.setLocalUrl(file.getPath());
        dataManager.addImagesToProject(Collections.singletonList(image), projectId);
        ShoppingCartItem item = new ShoppingCartItem();
        item.projectId = projectId;
        item.remoteProjectId = "P9";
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
        assertTrue(s3.objects.containsKey("dalvobex-uploads/P9/IMG1.jpg"));
        waitFor(() -> queue.pendingJobIds.isEmpty());
    }
}
