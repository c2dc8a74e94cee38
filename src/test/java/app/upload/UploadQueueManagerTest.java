package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.UploadPartRequest;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.UploadEvent;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.receiver.NotificationClickReceiver;
import com.dalvobex.util.ImageUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import stubserver.ApiServer;
import stubserver.S3Server;

/** The upload of a paid order's photos: queued by order id, put into the bucket, then rendered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UploadQueueManagerTest {

    private ApiServer server;
    private S3Server s3;
    private DataManager dataManager;
    /**
     * Local Realm primary key of the project; the tests read its upload flags through it.
     */
    private String projectId;
    /**
     * Server-side project id; it is the folder under the bucket name in every object key the tests
     * check.
     */
    private String remoteProjectId;
    /**
     * Cache-dir file registered as the project's photo; some tests overwrite it with a noisy JPEG
     * and one deletes it.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port, so each stub's address is only known after start;
        // pointAppHere and s3.endpoint() pass it on.
        server = ApiServer.start(0);
        server.pointAppHere();
        s3 = S3Server.start(0);
        // Set before any upload is queued; tearDown clears it again after the jobs are stopped.
        System.setProperty("dalvobex.s3.endpoint", s3.endpoint());
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // Realm.init must run first; deleteAll then clears anything a previous test left in the
        // store.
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
        photo = new File(app.getCacheDir(), "print.jpg");
        // The resource id IMG1 becomes the object name IMG1.jpg that the tests look for in the
        // bucket.
        dataManager.addImagesToProject(Collections.singletonList(PaymentFixture.localPhoto("IMG1", photo, 4000, 3000)), projectId);
        // The server's project id comes from adding the project to the cart.
        remoteProjectId = dataManager.addToShoppingCart(dataManager.getProjectByPrimaryKey(projectId),
                dataManager.syncProductPrice("100401").blockingGet()).blockingGet().getProjectid();
        // This cart item ties the local project id to the server's id and product code.
        ShoppingCartItem item = new ShoppingCartItem();
        item.projectId = projectId;
        item.remoteProjectId = remoteProjectId;
        item.productCode = "100401";
        dataManager.addCartDataToProject(projectId, item);
        dataManager.updateProjectOrderNo(projectId, "DX1001", "1001");
        // Marks the project as checked out, so order 1001 has a paid project for the job to find.
        dataManager.updateProjectCheckout(projectId, true);
    }

    @After
    public void tearDown() throws InterruptedException {
        // No job of this test may keep running (or retrying) into the next test's store.
        Thread stop = new Thread(DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().requestManager()::destroy);
        // Running destroy on its own thread lets join cap the wait at 60 seconds; past that,
        // tearDown goes on regardless.
        stop.start();
        stop.join(60_000);
        System.clearProperty("dalvobex.s3.endpoint");
        // Stopped only after the jobs are destroyed, so no retry hits a closed port and reports
        // into the next test.
        s3.stop();
        server.stop();
    }

    /** A photo of random pixels at full JPEG quality: about 7.5 MB, over the 5000 KB single-put limit. */
    private AmazonS3Client bucketClient() {
        // Fixed local credentials, with the endpoint set to the stub bucket.
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials("local-access-key", "local-secret-key"));
        client.setEndpoint(s3.endpoint());
        // Path-style access puts the bucket name in the URL path instead of a host-name prefix,
        // which a local endpoint could not resolve.
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return client;
    }

    /** As an earlier run of the job: starts a multipart upload of key, sends part 1 of scaled and caches both. */
    private String cacheFirstPartOfAnEarlierRun(AmazonS3Client client, String key, File scaled) {
        // The key here has no bucket prefix; the stub records objects and parts as
        // "dalvobex-uploads/" plus key.
        String uploadId = client.initiateMultipartUpload(new InitiateMultipartUploadRequest("dalvobex-uploads", key)).getUploadId();
        dataManager.getmPreferencesHelper().setCachedUploadID(uploadId, key);
        // The ETag is cached under the same key as the upload id. Part 1 runs from offset 0 and is
        // 5242880 bytes (5 × 1024 × 1024), so the job needs to send only what follows.
        dataManager.getmPreferencesHelper().setCachedPartEtags(client.uploadPart(new UploadPartRequest().withBucketName("dalvobex-uploads")
                .withKey(key).withUploadId(uploadId).withPartNumber(1).withFile(scaled).withFileOffset(0).withPartSize(5242880L)), key);
        return uploadId;
    }

    private void writeNoisyPhoto() throws Exception {
        // 2400 × 1600 = 3,840,000 pixels. Seed 8 gives the same noise on every run, and noise
        // leaves JPEG little to compress.
        BufferedImage image = new BufferedImage(2400, 1600, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(8);
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, random.nextInt());
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpg").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(photo)) {
            writer.setOutput(out);
            ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            // Quality 1f is the least compression, so the file comes out as large as it can.
            param.setCompressionQuality(1f);
            writer.write(null, new IIOImage(image, null, null), param);
        }
    }

    private static String md5(byte[] bytes) throws Exception {
        // Signum 1 keeps the digest positive. %032x pads back the leading zeros that BigInteger
        // drops, so the hash always has 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds. Each round idles the main looper so
        // callbacks the job posted there can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the condition never became true, this assert fails the test.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void anOrdersPhotosGoToTheBucketAndTheProjectIsMarkedUploaded() throws Exception {
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();

        // Only the order value is queued; the job has to find the project that carries it.
        queue.queueUploads(Collections.singletonList("1001"));

        waitFor(() -> dataManager.getProjectByPrimaryKey(projectId).isUploaded());
        assertTrue(s3.objects.containsKey("dalvobex-uploads/" + remoteProjectId + "/IMG1.jpg"));
        // The id leaves pendingJobIds only after the job has ended, so this proves the job did not
        // stay queued after success.
        waitFor(() -> queue.pendingJobIds.isEmpty());
    }

    @Test
    public void aQueuedOrderWhoseProjectsMovedToAnotherOrderEndsWithoutAnError() throws Exception {
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();
        // A later checkout gives the project another order before the job of the first one runs.
        dataManager.updateProjectOrderNo(projectId, "DX1002", "1002");
        List<UploadEvent> events = new CopyOnWriteArrayList<>();
        // The subscription is made before queueing so no event is missed.
        Disposable subscription = RxEventBus.getInstance().observe().ofType(UploadEvent.class).subscribe(events::add);

        queue.queueUploads(Collections.singletonList("1001"));

        waitFor(() -> !events.isEmpty() && queue.pendingJobIds.isEmpty());
        subscription.dispose();
        // Exactly one event and no notification: the job ends quietly once rather than failing or
        // retrying.
        assertEquals(1, events.size());
        assertFalse(events.get(0).isError());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aPhotoOverTheSizeLimitGoesUpInPartsAndArrivesWhole() throws Exception {
        // The noisy photo makes the scaled upload large enough to need parts.
        writeNoisyPhoto();
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();

        queue.queueUploads(Collections.singletonList("1001"));

        waitFor(() -> dataManager.getProjectByPrimaryKey(projectId).isUploaded());
        String key = "dalvobex-uploads/" + remoteProjectId + "/IMG1.jpg";
        // Two parts of 5242880 bytes each, sent in order, mean the scaled file is over 5 MiB and
        // at most 10 MiB.
        assertEquals(Arrays.asList(key + "#1", key + "#2"), s3.partsReceived);
        // The object is the whole scaled photo whose md5 the job recorded.
        assertTrue(s3.objects.get(key).length > 5000 * 1024);
        // The md5 the job stored on the image resource must match the bytes the bucket put
        // together from the parts.
        assertEquals(dataManager.getProjectByPrimaryKey(projectId).getImageResources().get(0).getMd5Hash(), md5(s3.objects.get(key)));
    }

    @Test
    public void anInterruptedMultipartUploadResumesAfterThePartsAlreadyUp() throws Throwable {
        writeNoisyPhoto();
        // An earlier run sent part 1 of the scaled photo (the job scales it the same way) and cached it.
        File scaled = new File(ImageUtils.scaleAndSaveImage("/Files/Compressed/", "earlier_run", RuntimeEnvironment.getApplication(), photo, 7500f, 5000f));
        String key = remoteProjectId + "/IMG1.jpg";
        cacheFirstPartOfAnEarlierRun(bucketClient(), key, scaled);
        // The whole scaled file's md5, taken before the job runs, to compare with what the bucket
        // ends up holding.
        String whole = ProjectUtils.md5Hash(scaled);
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();

        queue.queueUploads(Collections.singletonList("1001"));

        waitFor(() -> dataManager.getProjectByPrimaryKey(projectId).isUploaded());
        // Part 1 shows up once, from the helper, and part 2 once, from the job; if the job resent
        // part 1 there would be a third entry.
        assertEquals(Arrays.asList("dalvobex-uploads/" + key + "#1", "dalvobex-uploads/" + key + "#2"), s3.partsReceived);
        assertEquals(whole, md5(s3.objects.get("dalvobex-uploads/" + key)));
        // After completing, the job must clear the cached upload id, so a later run starts fresh.
        assertEquals(null, dataManager.getmPreferencesHelper().getCachedUploadID(key));
    }

    @Test
    public void aMultipartUploadWhoseCompletionTheBucketRefusesIsSentAgainWhole() throws Throwable {
        writeNoisyPhoto();
        // An earlier run cached part 1 of the scaled photo, but the bucket has since had another part 1 for that upload.
        File scaled = new File(ImageUtils.scaleAndSaveImage("/Files/Compressed/", "earlier_run", RuntimeEnvironment.getApplication(), photo, 7500f, 5000f));
        String key = remoteProjectId + "/IMG1.jpg";
        AmazonS3Client client = bucketClient();
        String uploadId = cacheFirstPartOfAnEarlierRun(client, key, scaled);
        // Part 1 is sent again from offset 1, so the bucket holds different bytes for that part
        // number and the ETag cached by the helper no longer matches.
        client.uploadPart(new UploadPartRequest().withBucketName("dalvobex-uploads")
                .withKey(key).withUploadId(uploadId).withPartNumber(1).withFile(scaled).withFileOffset(1).withPartSize(5242880L));
        String whole = ProjectUtils.md5Hash(scaled);
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();

        queue.queueUploads(Collections.singletonList("1001"));

        // The refused completion fails the run, so the job runs again and sends the photo anew.
        waitFor(() -> dataManager.getProjectByPrimaryKey(projectId).isUploaded());
        // Only the final content is checked; how many parts were sent on the way does not matter
        // here.
        assertEquals(whole, md5(s3.objects.get("dalvobex-uploads/" + key)));
    }

    /** Queues order 1001 with the bucket stopped and waits for the orders screen's first error event. */
    private UploadQueueManager queueUntilTheFirstErrorWithTheBucketDown() throws Exception {
        // The bucket is stopped before queueing, so every attempt fails to connect.
        s3.stop();
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();
        List<UploadEvent> events = new CopyOnWriteArrayList<>();
        Disposable subscription = RxEventBus.getInstance().observe().ofType(UploadEvent.class).subscribe(events::add);

        queue.queueUploads(Collections.singletonList("1001"));

        // Returns as soon as the first error event arrives, while the job may still be retrying.
        waitFor(() -> events.stream().anyMatch(UploadEvent::isError));
        subscription.dispose();
        return queue;
    }

    @Test
    public void whenTheBucketCannotBeReachedTheOrdersScreenGetsAnErrorAndTheOrderStaysQueued() throws Exception {
        UploadQueueManager queue = queueUntilTheFirstErrorWithTheBucketDown();
        // After the first error the order is still pending, and neither the photo nor the project
        // is marked uploaded.
        assertTrue(queue.pendingJobIds.contains("1001"));
        assertFalse(dataManager.getProjectByPrimaryKey(projectId).getImageResources().get(0).isUploaded());
        assertFalse(dataManager.getProjectByPrimaryKey(projectId).isUploaded());
    }

    @Test
    public void anUploadThatKeepsFailingWhileOnlineStopsAfterItsRetryLimit() throws Exception {
        UploadQueueManager queue = queueUntilTheFirstErrorWithTheBucketDown();

        // The job runs its three times and ends, instead of raising its limit on every failure.
        waitFor(() -> queue.pendingJobIds.isEmpty());
        // Ending the job does not mark anything uploaded.
        assertFalse(dataManager.getProjectByPrimaryKey(projectId).isUploaded());
    }

    @Test
    public void anOrderWhosePhotoFileIsGoneEndsWithARetryNotification() throws Exception {
        // delete returns true only if the file existed, so this also checks that the fixture wrote
        // it.
        assertTrue(photo.delete());
        UploadQueueManager queue = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().sessionManager();

        queue.queueUploads(Collections.singletonList("1001"));

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the order value 1001.
        waitFor(() -> shadowOf(notifications).getNotification(1001) != null);
        Notification done = shadowOf(notifications).getNotification(1001);
        // Its first action is RETRY, whose pending intent goes to NotificationClickReceiver with
        // the order id and bucket name, enough to queue the order again.
        assertEquals("RETRY", done.actions[0].title);
        Intent retry = shadowOf(done.actions[0].actionIntent).getSavedIntent();
        assertEquals(NotificationClickReceiver.class.getName(), retry.getComponent().getClassName());
        assertEquals("1001", retry.getStringExtra("orderId"));
        assertEquals("dalvobex-uploads", retry.getStringExtra("awsBucket"));
        assertFalse(dataManager.getProjectByPrimaryKey(projectId).isUploaded());
    }
}
