/*
 * A background job that writes one zip per project under the app's files directory, holding the
 * copied bytes of every local photo file that still exists. The job runs once with no retry, and
 * jobs sharing a project id are grouped together.
 */
package app.upload;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Project;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs one project's local photos into files/uploads/PROJECT_ID.zip (entries named by their
 * upload file names), ready to be sent with the project's order.
 */
public class ZipUploadJob extends Job {
    private final String projectId;

    public ZipUploadJob(String projectId) {
        // Priority 1; grouping by project id makes the job queue run jobs of the same project one
        // after another, never two zips of one project at once.
        super(new Params(1).groupBy(projectId));
        this.projectId = projectId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        DataManager dataManager = DalvobexApplication.from(getApplicationContext()).getAppComponent().dataManager();
        Project project = dataManager.getProjectByPrimaryKeyUnmanaged(projectId);
        File zip = new File(getApplicationContext().getFilesDir(), "uploads/" + projectId + ".zip");
        // Creates the uploads directory if needed; otherwise opening the output stream fails on
        // the first run. An existing zip is truncated and rewritten.
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (ImageResource image : project.getImageResources()) {
                // Images with no local path, or whose path is not a regular file (deleted, or a
                // directory), are left out of the zip.
                File photo = image.getLocalUrl() != null ? new File(image.getLocalUrl()) : null;
                if (photo != null && photo.isFile()) {
                    // The sequence prefix keeps equal file names apart; for example, sequence 3 of
                    // IMG_1.jpg becomes entry "3_IMG_1.jpg".
                    out.putNextEntry(new ZipEntry(image.getSequence() + "_" + photo.getName()));
                    Files.copy(photo.toPath(), out);
                    out.closeEntry();
                }
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any exception ends the job with no retry.
        return RetryConstraint.CANCEL;
    }
}
