/*
 * Uploads the included, not yet uploaded local images of an order's projects to an S3 bucket as a
 * persistent background job, then sends each project's rendering description and asset list to the
 * backend. onRun backs up local images and gathers the pending images for each project. It then
 * either uploads them, by single put or by resumable multipart with upload ids and part ETags
 * cached in preferences per object key, or, when nothing is pending, checks the bucket listing
 * before going on to rendering. uploadRendering and then uploadProjectAssets run in that order,
 * and their callbacks mark the project done or re-check the bucket for missing images. The shared
 * counters totalImages and uploadedImages drive the progress and completion notifications and the
 * UploadEvent posts on RxEventBus, while shouldReRunOnThrowable decides which failures are retried
 * and runs a timed speed test after S3 errors.
 */
package app.upload;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.CompleteMultipartUploadResult;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.amazonaws.services.s3.model.UploadPartRequest;
import com.amazonaws.services.s3.model.UploadPartResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dalvobex.Exception.RetryOrderException;
import com.dalvobex.Exception.URLEmptyException;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UploadProject;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.RenderRequest;
import com.dalvobex.data.model.response.AssetRenderResponse;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.receiver.NotificationClickReceiver;
import com.dalvobex.util.BackupUtils;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ImageUtils;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;
import com.dalvobex.UploadEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import init.ContextInitializer;

import com.birbit.android.jobqueue.network.NetworkUtilImpl;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import app.component.AppComponent;

/**
 * Queue entry for one order. Transient fields are left out when the queue persists the job, so
 * init() must refill dataManager, databaseReference and firebaseAnalytics, and onRun must reload
 * userData, before any of them is used. The AWS keys and bucket are plain final fields, so they
 * are kept with the persisted job.
 */
public class UploadJob extends Job implements ContextInitializer {

    /**
     * Static, so it is shared by every UploadJob in the process. The increment for a failure while
     * offline in shouldReRunOnThrowable lasts for the life of the process, not just for this job.
     */
    private static transient int retryLimit = 3;
    /**
     * Id of the ongoing progress notification. The completion notification cancels it and posts
     * under the order id instead, so each order's result is shown on its own.
     */
    public transient static int notificationId = 1221;
    /**
     * Channel used by both progress and completion notifications. Both create it on Android O and
     * later, the completion path with high importance and the progress path with default
     * importance.
     */
    public transient static String notificationChannelId = "upload_notification";
    // multipart upload part size (5 MB)
    private static final long PART_SIZE = 5242880L;
    private transient DataManager dataManager;
    private transient DatabaseReference databaseReference;
    private transient FirebaseAnalytics firebaseAnalytics;
    /**
     * Current user, loaded near the start of onRun. While it is null, logUploadError writes
     * nothing and missing images are not flagged.
     */
    private transient UserData userData;
    private final String awsAccessKey;
    private final String awsSecretKey;
    private final String awsBucket;
    /**
     * Groups, tags and de-duplicates the job in the queue and prefixes the speed-test key. Parsed
     * as an int, it is also the completion notification id, so it must hold a decimal integer.
     */
    public final String orderId;
    private String orderNo;
    /**
     * Count of every candidate image seen by collectLocalImage or collectLocalImageRx in this run,
     * whether or not it is already uploaded. Reset to zero at the start of onRun.
     */
    private int totalImages;
    /**
     * Images counted as done. Set from totalImages minus the pending count, raised as images
     * upload, and reset by handleMissingImages to the number found in the bucket. The completion
     * notification appears only once this reaches totalImages.
     */
    private int uploadedImages;
    /**
     * Set when an image fails in uploadProjectImages or when files are missing. It makes the
     * completion notification count unsent images and add a RETRY action.
     */
    private boolean retryNeeded = false;

    /**
     * Set when a candidate image has neither its local nor its backup file. It blocks the
     * bucket-check path in onRun and forces a retry-style notification at the end.
     */
    private boolean hasMissingImages = false;

    public UploadJob(String orderId, String awsAccessKey, String awsSecretKey, String awsBucket) {
        // Priority 1000, needs network and survives restarts. Jobs that share the order id as
        // group run one after another, and singleInstanceBy keeps at most one waiting copy per
        // order. The tag lets callers find or cancel the job by order id.
        super(new Params(1000)
                .requireNetwork()
                .persist()
                .groupBy(orderId)
                .setGroupId(orderId)
                .singleInstanceBy(orderId)
                .addTags(orderId)
                .setPersistent(true));
        this.orderId = orderId;
        this.awsAccessKey = awsAccessKey;
        this.awsSecretKey = awsSecretKey;
        this.awsBucket = awsBucket;
    }

    /**
     * Stores the part's ETag under the object key after each successful part, so a later run can
     * resume through loadPartEtags.
     */
    private void cachePartEtag(UploadPartResult uploadPartResult, String fileKey) {
        dataManager.getmPreferencesHelper().setCachedPartEtags(uploadPartResult, fileKey);
    }

    /**
     * Drops the cached upload id and part ETags for the key. It is called after a completion,
     * successful or failed, so the next attempt starts a new multipart upload.
     */
    private void clearUploadCache(String fileKey) {
        dataManager.getmPreferencesHelper().clearUploadCache(fileKey);
    }

    private void setPrivateAccess(InitiateMultipartUploadRequest initiateMultipartRequest) {
        initiateMultipartRequest.withCannedACL(CannedAccessControlList.Private);
    }

    /**
     * Builds a string of len 'a' characters. Written with FileWriter under Android's UTF-8
     * default, each character is one byte, so len 1048576 gives a 1 MiB test file.
     */
    private static String createPaddingString(int len) {
        StringBuilder tempString = new StringBuilder(len);

        for (int i = 0; i < len; ++i) {
            tempString.append('a');
        }

        return tempString.toString();
    }

    /**
     * Puts a zero-length object at folderName plus "/", which S3 consoles show as a folder. The
     * content length is declared up front because the body is an empty stream. With an empty
     * folderName the key is just "/".
     */
    private void createFolderMarker(String bucket, String folderName, AmazonS3Client amazonS3Client) throws Exception {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(0);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(new byte[0]);
        amazonS3Client.putObject(new PutObjectRequest(bucket, folderName + '/', byteArrayInputStream, metadata));
    }

    /**
     * Measures upload throughput after an S3 failure. It writes a padding file whose size comes
     * from the remote config key file_upload_size and uploads it by multipart under
     * orderId/testFile_<userId>.txt, resuming cached parts as the image path does. It then logs
     * the KB per second and the seconds through logUploadError. A failed completion clears the
     * cache and the temp folder and returns without logging the speed.
     */
    private void runSpeedTest() throws Exception {
        AmazonS3Client amazonS3Client = createS3Client();
        createFolderMarker(awsBucket, "", amazonS3Client);
        String fileName = "testFile_" + userData.userId + ".txt";
        String fileKey;
        fileKey = orderId + '/' + fileName;
        // A cached id means an earlier speed test for this key stopped mid-upload.
        String uploadId = loadUploadId(fileKey);
        File myFile = new File(ImageUtils.getStoragePath("/temp", getApplicationContext(), "temFile", ".txt"));
        BufferedWriter bw = new BufferedWriter(new FileWriter(myFile));
        bw.write(createPaddingString((int) FirebaseRemoteConfig.getInstance().getLong("file_upload_size")));
        bw.close();
        final long TOTAL_UPLOAD_SIZE = myFile.length();
        int partNumber = 1;
        long current_part = 0;
        List<PartETag> partETags = new ArrayList<>();
        // if uploadId exist in cache
        //  find parts done
        //  resume upload from last part
        //      set partnumber
        //      set current part
        if (uploadId != null) {
            List<PartETag> cachedParts = loadPartEtags(fileKey);
            partETags.addAll(cachedParts);
            // Resume point: with 2 cached parts, partNumber becomes 3 and the offset becomes 2 ×
            // 5242880 = 10485760, so sending restarts right after the last confirmed part. This
            // relies on every cached part being a full PART_SIZE.
            partNumber = cachedParts.size() + 1;
            current_part = (partNumber - 1) * PART_SIZE;
        } else {
            // initiateMultipartUploadRequest for starting the multipart upload.
            InitiateMultipartUploadRequest initiateMultipartUploadRequest = new InitiateMultipartUploadRequest(awsBucket, fileKey);
            setPrivateAccess(initiateMultipartUploadRequest);
            uploadId = amazonS3Client.initiateMultipartUpload(initiateMultipartUploadRequest).getUploadId();
        }
        // The timer starts after setup, so the measured time covers only the part uploads and the
        // completion.
        Date startupDate = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        while (current_part < TOTAL_UPLOAD_SIZE) {
            // The last part takes the remainder: a 12582912-byte file gives parts of 5242880,
            // 5242880 and 2097152 bytes.
            long partSize = Math.min(PART_SIZE, (TOTAL_UPLOAD_SIZE - current_part));
            UploadPartResult uploadPartResult = amazonS3Client.uploadPart(new UploadPartRequest()
                    .withBucketName(awsBucket)
                    .withUploadId(uploadId)
                    .withKey(fileKey)
                    .withPartNumber(partNumber)
                    .withFileOffset(current_part)
                    .withFile(myFile)
                    .withPartSize(partSize));

            partETags.add(uploadPartResult.getPartETag());
            // The upload id is cached only once the first part succeeds. A failure before that
            // leaves nothing to resume, and the next run initiates a new upload.
            if (partNumber == 1)
                saveUploadId(uploadId, fileKey);
            cachePartEtag(uploadPartResult, fileKey);
            current_part += partSize;
            partNumber++;
        }
        CompleteMultipartUploadRequest compRequest = new CompleteMultipartUploadRequest(awsBucket, fileKey, uploadId, partETags);
        CompleteMultipartUploadResult compResult;
        // On a failed completion the cache and temp files are cleared so the next test starts
        // over, and no speed is logged.
        try {
            compResult = amazonS3Client.completeMultipartUpload(compRequest);
        } catch (AmazonS3Exception e) {
            FirebaseCrashlytics.getInstance().log(String.valueOf(e));
            clearUploadCache(fileKey);
            ImageUtils.deleteProjectFolder("/temp", getApplicationContext());
            return;
        }
        clearUploadCache(fileKey);
        ImageUtils.deleteProjectFolder("/temp", getApplicationContext());
        Date finishTime = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        long difference = finishTime.getTime() - startupDate.getTime();
        long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
        // Clamped to 1 to avoid division by zero, since toSeconds truncates. A 1048576-byte file
        // sent in 400 ms gives seconds 0 → 1 and a speed of 1024 KB/s.
        if (seconds == 0) {
            seconds = 1;
        }
        long upload_speed = (TOTAL_UPLOAD_SIZE / 1024) / seconds;
        // A null location is reported as a failed test, but the speed line below is logged either
        // way.
        if (compResult.getLocation() != null) {
            Logger.debug("speed:" + upload_speed);
            Logger.debug("time:" + seconds);
            Logger.debug("url:" + compResult.getLocation());
            logUploadError("upload_speed_test", " success:" + seconds, "");
        } else {
            logUploadError("upload_speed_test", "upload failed:" + seconds, "");
        }
        logUploadError("upload_speed", " speed:" + upload_speed + " time:" + seconds, "");
    }

    /**
     * Keeps images whose type differs from the fixed app-provided type string. getType() must not
     * be null, or equals cannot be called.
     */
    private static boolean isNotAppProvidedType(ImageResource image) throws Exception {
        return !image.getType().equals("dalvobex");
    }

    /**
     * Only entries with item type "image" are candidates, so other page items are skipped.
     */
    private static boolean isImageItem(ImageResource image) throws Exception {
        return image.getItemType().equals("image");
    }

    /**
     * Counts every image passed in toward totalImages, including already uploaded and non-local
     * ones, so totalImages is the size of the whole candidate set. The flag and log for a missing
     * file happen only when userData is loaded, which onRun does before collecting.
     */
    private void collectLocalImage(List<ImageResource> imageResources, ImageResource image) throws Exception {
        totalImages++;
        // collect local images that are not uploaded yet and whose file still exists;
        // a missing file is logged and marks the order for retry

        if (!image.isUploaded() && Objects.equals(image.getType(), "local")) {
            // Either the local or the backup copy is enough. uploadProjectImages later uses the
            // backup path whenever it is set.
            if (!(new File(image.getLocalUrl())).exists() && !(new File(image.getBackupUrl())).exists()) {
                if (userData != null) {
                    hasMissingImages = true;
                    logUploadError("upload_failure_missing_images", "image path:" + image.getLocalUrl() + " OrderId:" + orderId, getApplicationContext().getString(R.string.file_doesn_t_exists));
                }
            } else {
                imageResources.add(image);
            }
        }
    }

    /**
     * Applies the same rules as collectLocalImage. It is used for flows whose images come straight
     * from the project's image list rather than from its pages.
     */
    private void collectLocalImageRx(List<ImageResource> imageResources, ImageResource image) throws Exception {
        totalImages++;
        // collect local images that are not uploaded yet and whose file still exists;
        // a missing file is logged and marks the order for retry

        if (!image.isUploaded() && Objects.equals(image.getType(), "local")) {
            if (!(new File(image.getLocalUrl())).exists() && !(new File(image.getBackupUrl())).exists()) {
                if (userData != null) {
                    hasMissingImages = true;
                    logUploadError("upload_failure_missing_images", "image path:" + image.getLocalUrl() + " OrderId:" + orderId, getApplicationContext().getString(R.string.file_doesn_t_exists));
                }
            } else {
                imageResources.add(image);
            }
        }
    }

    /**
     * Flattens an upload project into its gathered pending images, so counting the stream gives
     * the number still to upload.
     */
    private static ObservableSource<ImageResource> imagesOfUploadProject(UploadProject project) throws Exception {
        return Observable.fromIterable(project.getImageResources());
    }

    /**
     * Picks bucket keys containing ".jpg", which are the image objects written as
     * <remoteProjectId>/<imageId>.jpg. Folder markers and other keys are dropped.
     */
    private static boolean containsJpgKey(String key) throws Exception {
        return key.contains(".jpg");
    }

    /**
     * Turns a key into an image id by cutting everything up to the first "/" and the last four
     * characters: "p77/abc123.jpg" gives "abc123". The ids are then compared with ImageResource
     * ids.
     */
    private static String extractFileKey(String key) throws Exception {
        return key.substring(key.indexOf("/") + 1, key.length() - 4);
    }

    /**
     * Flattens stored projects over all their image resources, used to count unsent images for the
     * completion message.
     */
    private static ObservableSource<ImageResource> imagesOfProject(Project project) throws Exception {
        return Observable.fromIterable(project.getImageResources());
    }

    private static boolean isNotUploaded(ImageResource image) throws Exception {
        return !image.isUploaded();
    }

    /**
     * Chooses the completion title from the count of unsent images: 3 gives the failed-to-upload
     * string formatted with 3, and 0 gives the all-uploaded string. The one-element array lets the
     * lambda write the result back to showCompletionNotification.
     */
    private void setResultMessage(String[] messageResult, Long value) throws Exception {
        if (value > 0) {
            messageResult[0] = getApplicationContext().getString(R.string.failed_to_upload, value);
        } else {
            messageResult[0] = getApplicationContext().getString(R.string.all_images_uploaded);
        }
    }

    /**
     * Error hook on the asset upload. It logs the failure and posts an error UploadEvent with the
     * current counters; the subscriber's error handler then only logs.
     */
    private void onUploadProjectError(Throwable throwable) throws Exception {
        logUploadError("uploadProjectAssets", " OrderId:" + orderId, throwable.getMessage());
        RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, true, throwable.getMessage()));
    }

    /**
     * Only a reply without the error flag marks the project uploaded, shows the completion
     * notification and posts a success event. An error reply changes nothing here.
     */
    private void onAssetsUploaded(String projectId, AssetRenderResponse assetRenderResponse) throws Exception {
        if (!assetRenderResponse.isError()) {
            dataManager.onProjectUploadSuccess(projectId, true);
            showCompletionNotification();
            RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, false, ""));
        }
    }

    /**
     * Applies the same key-to-id rule as extractFileKey, for the bucket check after image uploads.
     */
    private static String extractRenderKey(String key) throws Exception {
        return key.substring(key.indexOf("/") + 1, key.length() - 4);
    }

    private static boolean containsJpgRenderKey(String key) throws Exception {
        return key.contains(".jpg");
    }

    /**
     * Logs the rendering failure and posts an error event. The error still reaches the subscriber,
     * which passes it on to handleMissingImages.
     */
    private void onRenderingError(Throwable throwable) throws Exception {
        logUploadError("uploadRenderingJSON", " OrderId:" + orderId, throwable.getMessage());
        RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, true, throwable.getMessage()));
    }

    /**
     * A successful rendering upload leads straight to the asset upload for the same project id.
     */
    private void onRenderingUploaded(String projectId, final List<ImageResource> imageResource, AssetRenderResponse assetRenderResponse) throws Exception {
        uploadProjectAssets(projectId, imageResource);
    }

    /**
     * Error path of the rendering upload. Only a URLEmptyException triggers a bucket check: images
     * whose ids have no .jpg object under the project's folder are reset to not uploaded with an
     * empty remote URL, and uploadedImages is recounted as the images found. Any other error just
     * falls through to the completion notification and a non-error event.
     */
    private void handleMissingImages(Project project, Throwable error) throws Exception {
        Logger.warn(error);
        if (error instanceof URLEmptyException) {
            final AmazonS3Client amazonS3Client = createS3Client();
            final ObjectListing objectListing = amazonS3Client.listObjects(awsBucket, project.getShoppingCartItem().realmGet$remoteProjectId() + "/");

            // collect the image ids already present in the bucket
            List<String> missingUrls = new ArrayList<>();
            Observable.fromIterable(objectListing.getObjectSummaries())
                    .map(S3ObjectSummary::getKey)
                    .filter(UploadJob::containsJpgSpeedKey)
                    .map(UploadJob::extractSpeedKey)
                    .subscribe(missingUrls::add);
            // iterate imagefile marked as uploaded
            // check filename matches with missingUrls
            // mark file as not upload
            uploadedImages = 0;
            for (int pageResource = 0; pageResource < project.getPageResource().size(); pageResource++) {
                if (project.getPageResource().get(pageResource).isIncluded()) {
                    // loop imageResource
                    for (int i = 0; i < project.getPageResource().get(pageResource).getImageResource().size(); i++) {
                        if (project.getPageResource().get(pageResource).getImageResource().get(i).isIncluded()
                                && Objects.equals(project.getPageResource().get(pageResource).getImageResource().get(i).getType(), "local")) {
                            if (!missingUrls.contains(project.getPageResource().get(pageResource).getImageResource().get(i).getId())) {
                                dataManager.updateImageRemoteUrl(project.getPageResource().get(pageResource).getImageResource().get(i), "");
                                dataManager.updateImageUploaded(project.getPageResource().get(pageResource).getImageResource().get(i), false);
                            } else {
                                uploadedImages++;
                            }
                        }
                    }
                }
            }
        }
        showCompletionNotification();
        RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, false, ""));
    }

    /**
     * Writes one log record under a fresh random child of the injected database reference. The
     * record holds errorMessage and params joined in that order, plus the user's device id, user
     * id and tokens. Nothing is written until userData is loaded, for example in onCancel before
     * onRun has set it.
     */
    private void logUploadError(String eventName, String params, String errorMessage) {
        if (this.userData != null) {
            databaseReference.child(CartUtils.randomUuid())
                    .setValue(new APIErrorLog(userData.deviceId, eventName, errorMessage + params, userData.userId, userData.authToken, userData.csrfToken));
        }
    }

    /**
     * Replaces the progress notification with a final one posted under the order id, but only once
     * uploadedImages has reached totalImages. With retryNeeded set, the title gives the number of
     * unsent images across the order, and a RETRY action broadcasts the order id and AWS settings
     * to NotificationClickReceiver. Otherwise the title says all images were uploaded.
     */
    private void showCompletionNotification() {
        if (uploadedImages < totalImages) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), notificationChannelId);
        notificationManager.cancel(notificationId);
        notificationBuilder.setAutoCancel(true);
        Intent intent = HomeActivity.getStartIntent(getApplicationContext());
        intent.putExtra("isRetry", true);
        // Using the current time as the request code gives each content intent its own
        // PendingIntent instead of reusing an earlier one.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(contentIntent);
        String[] messageResult = new String[1];
        if (retryNeeded) {
            Observable<Project> projectObservable = Observable.fromIterable(dataManager.getProjectFromOrder(orderId));
            // Counting runs synchronously on this thread because fromIterable has no scheduler, so
            // messageResult[0] is set before the builder reads it below.
            projectObservable
                    .flatMap(UploadJob::imagesOfProject)
                    .filter(UploadJob::isNotUploaded)
                    .count()
                    .subscribe(value -> setResultMessage(messageResult, value));

            Intent retryIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
            retryIntent.putExtra("orderId", orderId);
            retryIntent.putExtra("awsAccessKey", awsAccessKey);
            retryIntent.putExtra("awsSecretKey", awsSecretKey);
            retryIntent.putExtra("awsBucket", awsBucket);
            retryIntent.setAction("RETRY");
            retryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means a later retry intent replaces this
            // one's extras rather than coexisting with it.
            PendingIntent pendingRetryIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, retryIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.addAction(R.drawable.add_image, "RETRY", pendingRetryIntent);
        } else {
            messageResult[0] = getApplicationContext().getString(R.string.all_images_uploaded);
        }
        notificationBuilder.setContentTitle(messageResult[0])
                .setPriority(2)
                .setContentText("Touch for more options")
                .setOngoing(false)
                .setSmallIcon(KeyboardUtils.getNotificationIcon());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId,
                    "upload",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // Integer.valueOf throws NumberFormatException unless orderId is a decimal integer string.
        notificationManager.notify(Integer.valueOf(orderId), notificationBuilder.build());
    }

    /**
     * Posts or updates the ongoing progress notification under the fixed notificationId, showing
     * uploadedImages of totalImages as text and as a progress bar, so 4 of 10 fills the bar to
     * 40%. It is called before each project's upload and after each uploaded image.
     */
    private void showProgressNotification() {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), notificationChannelId);
        Intent intent = HomeActivity.getStartIntent(getApplicationContext());
        intent.putExtra("isRetry", true);
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setContentTitle("Uploading images of your order")
                .setContentText(uploadedImages + " of " + totalImages)
                .setOngoing(true)
                .setSmallIcon(KeyboardUtils.getNotificationIcon())
                .setPriority(2)
                .setProgress(totalImages, uploadedImages, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId,
                    "upload",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Refills the transient dependencies after the job is created or restored from storage. It
     * must run before onRun, since every upload step goes through dataManager.
     */
    @Override
    public void init(AppComponent component, Context context) {
        dataManager = component.dataManager();
        databaseReference = component.databaseReference();
        firebaseAnalytics = dataManager.getFirebaseAnalytics();
    }

    /**
     * Returns the current value of the shared counter, so any raise made in shouldReRunOnThrowable
     * takes effect at the next limit check.
     */
    @Override
    protected int getRetryLimit() {
        return retryLimit;
    }


    @Override
    public void onAdded() {
        Logger.debug("onAdded");
    }

    /**
     * The throwable is always passed to the local logger, but it goes to the database only when it
     * is non-null.
     */
    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Logger.warn(throwable);
        if (throwable != null)
            logUploadError("upload_failure_cancel", " OrderId:" + orderId, throwable.getMessage());
    }

    /**
     * Main pass for the order. Local images are backed up first, then userData is loaded so
     * missing-image logging works during collection. For each not-uploaded project the candidate
     * images are gathered by flow type and the counters are set. Projects with pending images are
     * then uploaded, while projects with none are checked against the bucket and, when complete,
     * go straight to rendering. Exceptions thrown here reach shouldReRunOnThrowable.
     */
    @Override
    public void onRun() throws Throwable {
        Logger.debug("onRun");
        logUploadError("upload_started", " OrderId:" + orderId, "");
        List<Project> projects = dataManager.getProjectFromOrder(orderId);
        for (int p = 0; p < projects.size(); p++) {
            BackupUtils.backupLocalImages(projects.get(p), getApplicationContext(), dataManager);
        }
        userData = dataManager.getUser();

        // get total images count & local images
        // create list from single project
        // add uploadProject to list
        // An order can be left with no projects (they moved to a later order before this run).
        if (projects.size() > 0) {
            orderNo = projects.get(0).getOrderNo();
        }
        List<UploadProject> uploadProjects = new ArrayList<>();
        // The counters restart on every run, so a retried job recounts from the database instead
        // of carrying old values.
        totalImages = 0;
        uploadedImages = 0;
        for (int i = 0; i < projects.size(); i++) {
            List<ImageResource> imageResources = new ArrayList<>();
            if (!projects.get(i).isUploaded()) {
                // Page-based flows walk included pages and skip app-provided and non-image items.
                // Every other flow takes the project's included image resources with no type or
                // item filter.
                switch (projects.get(i).getFlow()) {
                    case CUSTOM_BOOK:
                    case BOOK:
                    case NOTEBOOKS:
                    case CALENDAR:
                        Observable.fromIterable(projects.get(i).getPageResource())
                                .filter(PageResource::isIncluded)
                                .flatMapIterable(PageResource::getImageResource)
                                .filter(UploadJob::isNotAppProvidedType)
                                .filter(UploadJob::isImageItem)
                                .subscribe(image -> collectLocalImage(imageResources, image));
                        break;
                    default:
                        Observable.fromIterable(projects.get(i).getImageResources())
                                .filter(ImageResource::isIncluded).subscribe(image -> collectLocalImageRx(imageResources, image));
                }
            }
            // A project is queued if it still has images to send or is not marked uploaded, so a
            // project whose images were all sent but whose rendering is not done is still
            // processed below.
            if (imageResources.size() > 0 || !projects.get(i).isUploaded()) {
                UploadProject uploadProject = new UploadProject();
                uploadProject.setProject(projects.get(i));
                uploadProject.setImageResources(imageResources);
                uploadProjects.add(uploadProject);
            }
        }

        if (uploadProjects.size() > 0) {
            logUploadError("starting_project_to_upload", " uploadProjectSize:" + uploadProjects.size() + " OrderId:" + orderId, "");
        }

        Observable<UploadProject> uploadProjectObservable = Observable.fromIterable(uploadProjects);
        // Counts pending images across all queued projects; updateUploadedCount turns that into
        // the uploaded count before the first event is posted.
        uploadProjectObservable
                .flatMap(UploadJob::imagesOfUploadProject)
                .count()
                .subscribe(this::updateUploadedCount);

        // Initial event, posted before any upload so listeners see the starting counts.
        RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, false, ""));
        if (uploadProjects.size() > 0) {
            for (int i = 0; i < uploadProjects.size(); i++) {
                if (uploadProjects.get(i).getImageResources().size() > 0) {
                    showProgressNotification();
                    uploadProjectImages(uploadProjects.get(i).getImageResources(), uploadProjects.get(i).getProject(), getApplicationContext());
                } else if (!uploadProjects.get(i).getProject().isUploaded() && !hasMissingImages) {
                    final AmazonS3Client amazonS3Client = createS3Client();
                    final ObjectListing objectListing = amazonS3Client.listObjects(awsBucket, uploadProjects.get(i).getProject().getShoppingCartItem().realmGet$remoteProjectId() + "/");

                    List<String> missingUrls = new ArrayList<>();
                    Observable.fromIterable(objectListing.getObjectSummaries())
                            .map(S3ObjectSummary::getKey)
                            .filter(UploadJob::containsJpgKey)
                            .map(UploadJob::extractFileKey)
                            .subscribe(missingUrls::add);
                    // iterate imagefile marked as uploaded
                    // check filename matches with missingUrls
                    // mark file as not upload
                    boolean uploadFailed = false;
                    for (int pageResource = 0; pageResource < uploadProjects.get(i).getProject().getPageResource().size(); pageResource++) {
                        if (uploadProjects.get(i).getProject().getPageResource().get(pageResource).isIncluded()) {
                            // loop imageResource
                            for (int j = 0; j < uploadProjects.get(i).getProject().getPageResource().get(pageResource).getImageResource().size(); j++) {
                                if (uploadProjects.get(i).getProject().getPageResource().get(pageResource).getImageResource().get(j).isIncluded()
                                        && Objects.equals(uploadProjects.get(i).getProject().getPageResource().get(pageResource).getImageResource().get(j).getType(), "local")
                                        && !missingUrls.contains(uploadProjects.get(i).getProject().getPageResource().get(pageResource).getImageResource().get(j).getId())) {
                                    dataManager.updateImageRemoteUrl(uploadProjects.get(i).getProject().getPageResource().get(pageResource).getImageResource().get(j), "");
                                    dataManager.updateImageUploaded(uploadProjects.get(i).getProject().getPageResource().get(pageResource).getImageResource().get(j), false);
                                    uploadFailed = true;
                                }
                            }
                        }
                    }

                    if (!uploadFailed) {
                        uploadRendering(uploadProjects.get(i).getProject().getId());
                    }
                }
            }
        }
        // Missing files end this run with a retry-style completion notification, though it appears
        // only if uploadedImages has reached totalImages.
        if (hasMissingImages) {
            retryNeeded = true;
            showCompletionNotification();
        }
        Logger.debug("onRun completed");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        FirebaseCrashlytics.getInstance().log(String.valueOf(throwable));
        Logger.error(throwable);
        logUploadError("upload_failure", " OrderId:" + orderId, throwable.getMessage());
        // The speed test runs on the job thread and uploads a whole test file, so it delays the
        // retry decision.
        if (throwable instanceof AmazonS3Exception) {
            try {
                runSpeedTest();
                logUploadError("upload_test_success", "orderId:" + orderId, "");
            } catch (Exception e1) {
                logUploadError("upload_test_error", "orderId:" + orderId, e1.getMessage());
            }
        }
        if (throwable instanceof RetryOrderException) {
            return RetryConstraint.RETRY;
        } else if (throwable instanceof RuntimeException && "job is cancelled".equals(throwable.getMessage())) {
            showCompletionNotification();
            return RetryConstraint.CANCEL;
        } else {
            if (runCount < maxRunCount) {

                // A failure while the device is offline does not use up a run. Failures while
                // online count, so a job that keeps failing stops at the limit.
                if (!NetworkUtils.isConnected(getApplicationContext()) || new NetworkUtilImpl(getApplicationContext()).getNetworkStatus(getApplicationContext()) == 0) {
                    // allow one more retry
                    retryLimit += 1;
                }
                // The error event tells listeners this attempt failed, even when the job is about
                // to be retried.
                RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, true, ""));

                if (throwable instanceof AmazonClientException) {
                    return RetryConstraint.RETRY;
                }
            }
            // Reached when runs are used up or the error is not an SDK client error. The
            // notification stays hidden unless every image was counted as uploaded.
            showCompletionNotification();
            return RetryConstraint.CANCEL;
        }
    }

    /**
     * Sends one project's asset list, built from its images sorted by sequence and its cover
     * image, to the backend under its remote project id. An empty asset list is logged but still
     * sent. Success is handled in onAssetsUploaded, and errors are logged and posted by
     * onUploadProjectError.
     */
    private void uploadProjectAssets(String projectId, final List<ImageResource> imageResource) throws URLEmptyException {
        dataManager.getUser();
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        RealmResults<ImageResource> imageResources = project.getImageResources().sort("sequence", Sort.ASCENDING);
        AssetsRequest assetsRequest = new AssetsRequest();
        assetsRequest = ProjectUtils.buildAssetsRequest(project.getOrderId(),
                project, dataManager.getUser().authToken, imageResources, dataManager.getCoverImageResourceByProject(projectId), dataManager.getGooglePhotosAuth());
        if (assetsRequest.getAssets().isEmpty()) {
            logUploadError("uploadProjectAssets", " OrderId:" + orderId, "Empty Object:" + assetsRequest.toString());
        }
        dataManager.uploadAssets(project.getShoppingCartItem().realmGet$remoteProjectId(), assetsRequest)
                .doOnError(this::onUploadProjectError)
                .subscribe(assetRenderResponse -> onAssetsUploaded(projectId, assetRenderResponse), Logger::error);
    }

    /**
     * Uploads each given image to <remoteProjectId>/<imageId>.jpg. Each image is cropped unless it
     * fits, scaled to the print pixel size and hashed, then sent in one put when under 5000 KB or
     * as a resumable multipart upload with every part's ETag checked. After the loop, a full
     * success is confirmed against the bucket listing before rendering starts, while a partial
     * success only sets retryNeeded. An S3 or hash error thrown here ends onRun and goes to
     * shouldReRunOnThrowable.
     */
    private void uploadProjectImages(List<ImageResource> imageResource, Project project, Context context) throws Throwable {
        Logger.debug("uploadProjectImages");
        List<PartETag> partETags;
        logUploadError("starting_upload", " OrderId:" + orderId, "");
        final AmazonS3Client amazonS3Client = createS3Client();
        int successCount = 0;
        String projectId = project.getId();

        for (int i = 0; i < imageResource.size(); i++) {
            // create the project folder marker
            createFolderMarker(awsBucket, project.getShoppingCartItem().realmGet$remoteProjectId(), amazonS3Client);

            String fileKey = project.getShoppingCartItem().realmGet$remoteProjectId() + '/' + imageResource.get(i).getId() + ".jpg";
            String uploadId = loadUploadId(fileKey);
            // The backup path is used whenever it is non-empty; otherwise the local path is used.
            String imagePath = StringUtils.isNullOrEmpty(imageResource.get(i).getBackupUrl()) ? imageResource.get(i).getLocalUrl() : imageResource.get(i).getBackupUrl();
            File originalFile;
            try {
                if (imageResource.get(i).isFitImage()) {
                    originalFile = new File(imagePath);
                } else {
                    originalFile = ImageUtils.cropImage(new File(imagePath), imageResource.get(i).getCropRect(), project, imageResource.get(i).getRotation(), context);
                }
                dataManager.updatePrintCroppingRect(imageResource.get(i), new CroppingRect(), true, originalFile.getPath());
            } catch (Throwable e) {
                Logger.error(e);
                FirebaseCrashlytics.getInstance().log(String.valueOf(e));
                logUploadError("upload_crop_error", " image url:" + imagePath + " OrderId:" + orderId, e.getMessage());
                originalFile = new File(imagePath);
            }

            Logger.debug("file size:" + originalFile.length() / 1024);
            // A zero-length crop result also falls back to the source path.
            if (originalFile.length() <= 0) {
                originalFile = new File(imagePath);
            }
            // Target size in print pixels: the spec's photo size is divided by the DPIvalue
            // resource and multiplied by DPI_print_value.
            double w_pixels = (dataManager.getProductSpecsDB(project.getProdCode()).getInnerPagePhotoWidth() / getApplicationContext().getResources().getInteger(R.integer.DPIvalue)) * getApplicationContext().getResources().getInteger(R.integer.DPI_print_value);
            double h_pixels = (dataManager.getProductSpecsDB(project.getProdCode()).getInnerPagePhotoHeight() / getApplicationContext().getResources().getInteger(R.integer.DPIvalue)) * getApplicationContext().getResources().getInteger(R.integer.DPI_print_value);
            // For products that rotate the crop rect, the target box is turned to match the photo:
            // a landscape photo gets width above height, otherwise width below height. The swap
            // through temp with w=1200 and h=1800 gives temp=3000, h=3000-1800=1200,
            // w=3000-1200=1800.
            if (project.getCropRectRotation()) {
                if ((imageResource.get(i).getImageInfo().getWidth() > imageResource.get(i).getImageInfo().getHeight())) {
                    if (w_pixels < h_pixels) {
                        double temp = w_pixels + h_pixels;
                        h_pixels = temp - h_pixels;
                        w_pixels = temp - h_pixels;
                    }
                } else {
                    if (w_pixels > h_pixels) {
                        double temp = w_pixels + h_pixels;
                        h_pixels = temp - h_pixels;
                        w_pixels = temp - h_pixels;
                    }
                }
            }
            // The scaled copy replaces originalFile only on success. If scaling fails, the cropped
            // or original file is uploaded unscaled and the stored hash is not refreshed.
            try {
                File compressedFile;
                String localStorage = "/Files/Compressed/";
                String filename = "default_name";
                String compressedFilePath = ImageUtils.scaleAndSaveImage(localStorage, filename, getApplicationContext(), originalFile, (float) w_pixels, (float) h_pixels);
                compressedFile = new File(compressedFilePath);
                originalFile = compressedFile;
                // The hash and the decoded bounds are stored for the scaled file;
                // inJustDecodeBounds reads only the width and height without loading pixels.
                String hash = ProjectUtils.md5Hash(compressedFile);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(compressedFile.getPath(), options);
                if (hash != null) {
                    dataManager.updateMd5Hash(imageResource.get(i), hash);
                    dataManager.updateResizedSize(imageResource.get(i), options.outWidth, options.outHeight);
                }
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().log(String.valueOf(e));
                Logger.error(e);
                logUploadError("upload_compress_error", " image url:" + imagePath + " OrderId:" + orderId, e.getMessage());
            }

            final long TOTAL_UPLOAD_SIZE = originalFile.length();
            int partNumber = 1;
            long current_part = 0;
            String finalObjectUrl;
            partETags = new ArrayList<>();
            // Size in whole KB. Below 5000 KB the file goes up in a single put; from 5000 KB it
            // uses multipart.
            int fileSize = Integer.parseInt(String.valueOf(originalFile.length() / 1024));
            Date startupDate = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
            if (fileSize < 5000) {
                // For a simple put the ETag is normally the MD5 of the content, so it is compared
                // with the stored hash before the image can count as sent.
                final PutObjectResult putObjectResult = amazonS3Client.putObject(awsBucket, fileKey, originalFile);
                String generatedUrl = amazonS3Client.getResourceUrl(awsBucket, fileKey);
                finalObjectUrl = generatedUrl;
                // A mismatch skips this image. It is not counted as a success, so the order is
                // flagged for retry.
                if (!imageResource.get(i).getMd5Hash().equals(putObjectResult.getETag())) {
                    logUploadError("amazon_upload_error", " image url:" + imagePath + " OrderId:" + orderId, "etag error");
                    continue;
                }
            } else {
                // Uses the same resume logic as the speed test: cached parts are kept and sending
                // restarts at the next part number and offset.
                if (uploadId != null) {
                    List<PartETag> cachedParts = loadPartEtags(fileKey);
                    partETags.addAll(cachedParts);
                    partNumber = cachedParts.size() + 1;
                    current_part = (partNumber - 1) * PART_SIZE;
                } else {
                    // initiateMultipartUploadRequest for starting the multipart upload.
                    InitiateMultipartUploadRequest initiateMultipartUploadRequest = new InitiateMultipartUploadRequest(awsBucket, fileKey);
                    setPrivateAccess(initiateMultipartUploadRequest);
                    uploadId = amazonS3Client.initiateMultipartUpload(initiateMultipartUploadRequest).getUploadId();
                }
                // One MD5 per chunk of the file. Each returned part ETag must appear in this list;
                // otherwise the upload stops with an AmazonClientException, which
                // shouldReRunOnThrowable retries while the cached parts stay in place for
                // resuming.
                List<String> imageHashes = ProjectUtils.chunkedMd5Hashes(originalFile);
                while (current_part < TOTAL_UPLOAD_SIZE) {
                    long partSize = Math.min(PART_SIZE, (TOTAL_UPLOAD_SIZE - current_part));
                    UploadPartResult uploadPartResult = amazonS3Client.uploadPart(new UploadPartRequest()
                            .withBucketName(awsBucket)
                            .withUploadId(uploadId)
                            .withKey(fileKey)
                            .withPartNumber(partNumber)
                            .withFileOffset(current_part)
                            .withFile(originalFile)
                            .withPartSize(partSize));
                    // a part only counts when its etag matches a locally computed hash
                    if (imageHashes != null && imageHashes.contains(uploadPartResult.getPartETag().getETag())) {
                        partETags.add(uploadPartResult.getPartETag());
                        if (partNumber == 1)
                            saveUploadId(uploadId, fileKey);
                        cachePartEtag(uploadPartResult, fileKey);
                        current_part += partSize;
                    } else {
                        throw new AmazonClientException("etag error");
                    }
                    partNumber++;
                }
                CompleteMultipartUploadRequest compRequest = new CompleteMultipartUploadRequest(awsBucket, fileKey, uploadId, partETags);
                CompleteMultipartUploadResult compResult;
                // A failed completion clears the cache so the retry starts a new multipart upload,
                // then rethrows to fail the run.
                try {
                    compResult = amazonS3Client.completeMultipartUpload(compRequest);
                    finalObjectUrl = compResult.getLocation();
                } catch (AmazonS3Exception e) {
                    FirebaseCrashlytics.getInstance().log(String.valueOf(e));
                    clearUploadCache(fileKey);
                    logUploadError("amazon_upload_error", " image url:" + imagePath + " OrderId:" + orderId, e.getMessage());
                    throw e;
                }
            }
            // Timing covers the put or the parts and completion, with seconds clamped to 1 as in
            // the speed test. The stored size is the source file's in MB: 3145728 bytes gives 3072
            // KB and 3.0 MB.
            Date finishTime = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
            long difference = finishTime.getTime() - startupDate.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
            if (seconds == 0) {
                seconds = 1;
            }
            long upload_speed = (TOTAL_UPLOAD_SIZE / 1024) / seconds;
            dataManager.setUploadInfo(imageResource.get(i), upload_speed, seconds, (new File(imagePath).length() / 1024) / 1024f);
            Bundle bundle = new Bundle();
            bundle.putLong("amazon_upload_speed", upload_speed);
            bundle.putLong("amazon_upload_time", seconds);
            firebaseAnalytics.logEvent("amazon_upload", bundle);
            // The cache is cleared once the upload has gone through, so a later run for the same
            // key starts fresh.
            clearUploadCache(fileKey);
            Logger.debug(finalObjectUrl);
            boolean isImageExist = amazonS3Client.getObjectMetadata(awsBucket, fileKey) != null;
            if (isImageExist && finalObjectUrl != null && !StringUtils.isNullOrEmpty(finalObjectUrl)) {
                successCount++;
                dataManager.updateImageUploaded(imageResource.get(i), true);
                dataManager.updateImageRemoteUrl(imageResource.get(i), URLDecoder.decode(finalObjectUrl, "UTF-8"));
                // The last image's increment is held back and added only after the bucket check
                // below passes, so the count reaches totalImages only for a confirmed project.
                if (i < imageResource.size() - 1) {
                    uploadedImages++;
                }
                showProgressNotification();
                RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, false, ""));
            } else {
                logUploadError("amazon_upload_error", " OrderId:" + orderId, "creation error");
            }
        }
        // Any skipped or failed image leaves the project to be retried from the notification
        // rather than by throwing.
        if (imageResource.size() != successCount) {
            retryNeeded = true;
        } else {
            // compare amazon bucket with database for uploaded status
            // if any mismatch found attempt to upload again
            final ObjectListing objectListing = amazonS3Client.listObjects(awsBucket, project.getShoppingCartItem().realmGet$remoteProjectId() + "/");
            // Listing keys are mapped to image ids. An included local image with no matching key
            // is reset to not uploaded, and the run fails with RetryOrderException, which is
            // always retried.
            List<String> missingUrls = new ArrayList<>();
            Observable.fromIterable(objectListing.getObjectSummaries())
                    .map(S3ObjectSummary::getKey)
                    .filter(UploadJob::containsJpgRenderKey)
                    .map(UploadJob::extractRenderKey)
                    .subscribe(missingUrls::add);

            boolean uploadFailed = false;
            for (int pageResource = 0; pageResource < project.getPageResource().size(); pageResource++) {
                if (project.getPageResource().get(pageResource).isIncluded()) {
                    // loop imageResource
                    for (int i = 0; i < project.getPageResource().get(pageResource).getImageResource().size(); i++) {
                        if (project.getPageResource().get(pageResource).getImageResource().get(i).isIncluded()
                                && Objects.equals(project.getPageResource().get(pageResource).getImageResource().get(i).getType(), "local")
                                && !missingUrls.contains(project.getPageResource().get(pageResource).getImageResource().get(i).getId())) {
                            dataManager.updateImageRemoteUrl(project.getPageResource().get(pageResource).getImageResource().get(i), "");
                            dataManager.updateImageUploaded(project.getPageResource().get(pageResource).getImageResource().get(i), false);
                            uploadFailed = true;
                        }
                    }
                }
            }
            if (uploadFailed) {
                throw new RetryOrderException();
            }
            uploadedImages++;
            RxEventBus.getInstance().post(new UploadEvent(orderId, totalImages, uploadedImages, false, ""));
            // all images uploaded, continue with the rendering upload
            uploadRendering(project.getId());
            Logger.debug("continue with uploading render");
        }
        // Local cache is removed even when some images failed in this run. The backup is removed
        // only when every image succeeded.
        ImageUtils.clearCache(getApplicationContext(), projectId);
        if (imageResource.size() == successCount) {
            BackupUtils.deleteBackup(getApplicationContext(), project);
        }
    }

    private static boolean containsJpgSpeedKey(String key) throws Exception {
        return key.contains(".jpg");
    }

    private static String extractSpeedKey(String key) throws Exception {
        return key.substring(key.indexOf("/") + 1, key.length() - 4);
    }

    /**
     * Builds the rendering request from the product spec's page, cover and photo sizes, cover
     * specs and minimum sheet count, plus the project's images by sequence and its cover image,
     * then sends it. The spec is looked up by the project's product code, while the request
     * carries the cart item's product code. Success goes on to uploadProjectAssets, and any error
     * goes to handleMissingImages.
     */
    private void uploadRendering(String projectId) throws URLEmptyException {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        dataManager.getUser();
        String productCode = project.getProdCode();
        String actualProdCode = project.getShoppingCartItem().realmGet$productCode();
        double real_inner_page_width = dataManager.getProductSpecsDB(productCode).getInnerPageWidth();
        double inner_page_width = real_inner_page_width;
        double inner_page_height = dataManager.getProductSpecsDB(productCode).getInnerPageHeight();
        double cover_page_width = dataManager.getProductSpecsDB(productCode).getCoverPhotoWidth();
        double cover_page_height = dataManager.getProductSpecsDB(productCode).getCoverPhotoHeight();
        double inner_photo_width = dataManager.getProductSpecsDB(productCode).getInnerPagePhotoWidth();
        double inner_photo_height = dataManager.getProductSpecsDB(productCode).getInnerPagePhotoHeight();
        int minSheets = dataManager.getProductSpecsDB(productCode).getMinSheets();

        RealmResults<ImageResource> imageResources = project.getImageResources().sort("sequence", Sort.ASCENDING);

        RealmList<CoverSpec> coverSpec = dataManager.getProductSpecsDB(productCode).getCoverSpec();
        RenderRequest renderRequest = ProjectUtils.buildRenderRequest(project, dataManager.getUser().authToken,
                inner_page_width, inner_page_height,
                coverSpec, cover_page_width, cover_page_height,
                inner_photo_width, inner_photo_height,
                imageResources, minSheets, actualProdCode, dataManager.getCoverImageResourceByProject(projectId));
        // An empty page list is only logged; the request is still sent.
        if (renderRequest.pages.isEmpty()) {
            logUploadError("uploadRenderingJSON", " OrderId:" + orderId, "Empty Object:" + renderRequest.toString());
        }

        dataManager.uploadRendering(project.getShoppingCartItem().realmGet$remoteProjectId(),
                        renderRequest)
                .doOnError(this::onRenderingError)
                .toObservable()
                .subscribe(response -> onRenderingUploaded(projectId, imageResources, response),
                        error -> handleMissingImages(project, error));
    }

    /**
     * value is the pending-image count from onRun; with 10 candidates and 4 pending,
     * uploadedImages becomes 6.
     */
    private void updateUploadedCount(Long value) throws Exception {
        uploadedImages = totalImages - value.intValue();
    }

    /**
     * Cached per object key, so each image or test file resumes on its own.
     */
    private void saveUploadId(String uploadId, String fileK) {
        dataManager.getmPreferencesHelper().setCachedUploadID(uploadId, fileK);
    }


    private List<PartETag> loadPartEtags(String fileKey) {
        return dataManager.getmPreferencesHelper().getCachedPartEtags(fileKey);
    }

    private String loadUploadId(String fileKey) {
        return dataManager.getmPreferencesHelper().getCachedUploadID(fileKey);
    }

    /**
     * Builds a new client for each caller with 100-second socket and connection timeouts, up to
     * three SDK-level retries per request, HTTPS and the AP_SOUTH_1 region. The job's own retries
     * come on top of these.
     */
    private AmazonS3Client createS3Client() {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setSocketTimeout(1000 * 100);
        clientConfiguration.setConnectionTimeout(1000 * 100);
        clientConfiguration.setMaxErrorRetry(3);
        clientConfiguration.setProtocol(Protocol.HTTPS);
        final AmazonS3Client amazonS3Client = new AmazonS3Client(new BasicAWSCredentials(awsAccessKey, awsSecretKey), clientConfiguration);
        amazonS3Client.setRegion(Region.getRegion(Regions.AP_SOUTH_1));
        // A setting points the client to a local S3 stand-in (path-style bucket addressing).
        String endpoint = System.getProperty("dalvobex.s3.endpoint");
        if (endpoint != null) {
            amazonS3Client.setEndpoint(endpoint);
            amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return amazonS3Client;
    }

}
