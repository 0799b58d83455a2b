/*
 * Small stand-in for the ImageSlideshow library's SlideModel (com.denzcoskun.imageslider.models), written from
 * the app's callers only: one slide of an ImageSlider, an image URL and whether it is centre-cropped.
 */
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;
    private final boolean centerCrop;

    public SlideModel(String imageUrl, boolean centerCrop) {
        this.imageUrl = imageUrl;
        this.centerCrop = centerCrop;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getCenterCrop() {
        return centerCrop;
    }
}
