/*
 * Small stand-in for the Croperino library's CroperinoConfig (com.mikelau.croperino), written from the app's
 * callers only: creating it sets the name and folder of the temp image that CroperinoFileUtil prepares.
 */
package com.mikelau.croperino;

/**
 * This stub lacks the library's REQUEST_TAKE_PHOTO, REQUEST_PICK_FILE and REQUEST_CROP_PHOTO
 * constants.
 */
public class CroperinoConfig {
    static String imageName;
    static String rawDirectory;

    /** directory is the folder below external storage; rawDirectory is its full path, where the file goes. */
    public CroperinoConfig(String imageName, String directory, String rawDirectory) {
        CroperinoConfig.imageName = imageName;
        CroperinoConfig.rawDirectory = rawDirectory;
    }
}
