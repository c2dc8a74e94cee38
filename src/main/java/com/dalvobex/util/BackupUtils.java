/*
 * Backs up a project's locally stored images into a per-project folder under app-specific external
 * storage, and can also check free space for them or clear that folder. backupLocalImages first
 * asks hasEnoughStorage. It then copies each local image that has not been backed up yet, using
 * copyFile, to a path from buildBackupPath, and records that path through DataManager.
 * deleteBackup targets the same "Files/backup/<orderId>/<name><srno>/" folder that
 * backupLocalImages writes into, so the two path expressions must stay in step.
 */
package com.dalvobex.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import logging.Logger;

public class BackupUtils {

    /**
     * Compares free space on the external storage volume with the total size of the project's
     * images whose type is "local". Images of other types are not counted, and both sides are
     * measured in whole megabytes.
     */
    public static boolean hasEnoughStorage(Project project) {

        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / (1024 * 1024);
        Logger.d("Available MB : " + megAvailable);

        int size = 0;
        for (int i = 0; i < project.getPageResource().size(); i++) {
            for (int j = 0; j < project.getPageResource().get(i).getImageResource().size(); j++) {
                if (project.getPageResource().get(i).getImageResource().get(j).getType().equals("local")) {
                    File file = new File(project.getPageResource().get(i).getImageResource().get(j).getLocalUrl());
                    // Each file is rounded down to whole megabytes before it is added, so a 900 KB
                    // file adds 0 and a 2.5 MB file adds 2. A file that does not exist has length
                    // 0 and adds nothing.
                    size += Integer.parseInt(String.valueOf(file.length() / 1024)) / 1024;
                }
            }
        }
        Logger.d("Project MB : " + size);

        // The comparison is strict, so with 5 MB free and 5 MB of images the check fails.
        return megAvailable > size;
    }

    /**
     * Streams the source into the destination in 1 KB chunks until read returns no more bytes.
     * try-with-resources closes both streams even when a read or write throws, and the IOException
     * is passed on to the caller.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = new FileOutputStream(destFile)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Deletes each entry directly inside the project's backup folder, while the folder itself is
     * kept. Nothing happens if the folder is not a directory.
     */
    public static void deleteBackup(Context context, Project project) {
        File rootFolder = new File(Environment.getExternalStorageDirectory() + "/Android/data/" +
                context.getApplicationContext().getApplicationContext().getPackageName() + "/Files/backup/" + project.getOrderId() + "/" + project.getName() + project.getSrno() + "/");
        if (rootFolder.isDirectory()) {
            String[] children = rootFolder.list();
            for (int i = 0; i < children.length; i++) {
                new File(rootFolder, children[i]).delete();
            }
        }
    }

    /**
     * Does nothing when hasEnoughStorage reports too little space. Images that already have a
     * backup URL are skipped, so repeated calls copy only local images that are new since the last
     * run.
     */
    public static void backupLocalImages(Project project, Context mcontext, DataManager manager) {
        if (hasEnoughStorage(project)) {
            try {
                Logger.info("starting");
                for (int i = 0; i < project.getPageResource().size(); i++) {
                    for (int j = 0; j < project.getPageResource().get(i).getImageResource().size(); j++) {
                        ImageResource ir = project.getPageResource().get(i).getImageResource().get(j);
                        if (ir.getType().equals("local") && ir.getBackupUrl().isEmpty()) {
                            boolean isCover = false;

                            // In book projects the cover image is saved under the fixed name
                            // "coverImage" instead of its id, but only while the stored project
                            // has no remote cover URL.
                            if (project.getFlow() == ProductCategory.BOOK) {
                                if (manager.getCoverImageResourceByProject(project.getId()).getId().equals(ir.getId())) {
                                    Project p = manager.getProjectByPrimaryKey(project.getId());
                                    if (p.getRemoteCoverImageUrl() == null) {
                                        isCover = true;
                                    }
                                }
                            }
                            String path = "/Files/backup/" + project.getOrderId() + "/" + project.getName() + project.getSrno() + "/";
                            String name = isCover ? "coverImage" : ir.getId();
                            File newfile = new File(buildBackupPath(path, mcontext, name, ".jpg"));
                            // The copy runs before the database update, so a path is recorded only
                            // after its file was written. An IOException here is printed and the
                            // loop moves on to the next image, while any other exception ends the
                            // whole loop through the outer catch.
                            try {
                                copyFile(new File(ir.getLocalUrl()), newfile);
                                manager.updateBackupFile(ir, newfile.getPath());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    /**
     * Creates the folder on first use. For example, path "/Files/backup/12/Album3/", srno "abc"
     * and extension ".jpg" give "<external
     * storage>/Android/data/<package>/Files/backup/12/Album3/abc.jpg".
     */
    public static String buildBackupPath(String path, Context context, String srno, String extension) {
        File folder = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + context.getApplicationContext().getApplicationContext().getPackageName() + path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        String backupFile = srno + extension;
        return folder.getAbsolutePath() + "/" + backupFile;
    }

}
