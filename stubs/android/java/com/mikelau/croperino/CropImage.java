/*
 * Small stand-in for the Croperino library's crop screen (com.mikelau.croperino.CropImage), written from the
 * app's callers only: it cuts the largest centred part of the given aspect out of the image file, writes it
 * back over the same file and finishes with RESULT_OK (RESULT_CANCELED when the file can't be read or written).
 */
package com.mikelau.croperino;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {
    static final String IMAGE_PATH = "image-path";
    static final String ASPECT_X = "aspectX";
    static final String ASPECT_Y = "aspectY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(IMAGE_PATH);
        Bitmap image = BitmapFactory.decodeFile(path);
        setResult(RESULT_CANCELED);
        if (image != null) {
            int aspectX = getIntent().getIntExtra(ASPECT_X, 1);
            int aspectY = getIntent().getIntExtra(ASPECT_Y, 1);
            int width = image.getWidth();
            int height = image.getHeight();
            if (width * aspectY > height * aspectX) {
                width = Math.max(1, height * aspectX / aspectY);
            } else {
                height = Math.max(1, width * aspectY / aspectX);
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            try (FileOutputStream out = new FileOutputStream(path)) {
                cropped.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                setResult(RESULT_OK);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
