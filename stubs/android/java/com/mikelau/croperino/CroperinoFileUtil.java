/*
 * Small stand-in for the Croperino library's CroperinoFileUtil (com.mikelau.croperino), written from the app's
 * callers only: the temp image file, copying a gallery pick into it, and the storage permission check whose
 * request code (1) the screens answer in onRequestPermissionsResult.
 */
package com.mikelau.croperino;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CroperinoFileUtil {
    private static File tempFile;

    /** Creates the folder given to CroperinoConfig and points the temp file at the configured name in it. */
    public static void setupDirectory(Context context) {
        File folder = new File(CroperinoConfig.rawDirectory);
        folder.mkdirs();
        tempFile = new File(folder, CroperinoConfig.imageName);
    }

    public static File getTempFile() {
        return tempFile;
    }

    /** Copies the image picked in the gallery (the result's data Uri) over the temp file. */
    public static void newGalleryFile(Intent data, Activity activity) {
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Log.e("Croperino", "Gallery image not copied", e);
        }
    }

    /** True when storage may be read and written; otherwise asks for both with request code 1. */
    public static boolean verifyStoragePermissions(Activity activity) {
        return verifyPermissions(activity, 1, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean verifyPermissions(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
