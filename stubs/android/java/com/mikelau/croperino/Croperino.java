/*
 * Small stand-in for the Croperino library's Croperino (com.mikelau.croperino), written from the app's callers
 * only: the camera writes into the temp file and answers request code 1 (the gallery, started by the screens
 * themselves, answers 2); the crop runs in CropImage and answers request code 3.
 */
package com.mikelau.croperino;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * This stub has only prepareCamera and runCropImage; the Croperino library also has prepareGallery
 * and prepareChooser.
 */
public class Croperino {

    /** Starts the camera to take a picture into CroperinoFileUtil.getTempFile(), for request code 1. */
    public static void prepareCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(CroperinoFileUtil.getTempFile()));
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Crops file in place to aspectX:aspectY (CropImage), for request code 3. isScalable, color and bgColor
     * style the library's own crop screen; this stand-in crops the centre without a screen.
     */
    public static void runCropImage(File file, Activity activity, boolean isScalable, int aspectX, int aspectY, int color, int bgColor) {
        Intent intent = new Intent(activity, CropImage.class);
        intent.putExtra(CropImage.IMAGE_PATH, file.getPath());
        intent.putExtra(CropImage.ASPECT_X, aspectX);
        intent.putExtra(CropImage.ASPECT_Y, aspectY);
        activity.startActivityForResult(intent, 3);
    }
}
