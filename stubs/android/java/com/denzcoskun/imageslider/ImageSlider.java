/*
 * Small stand-in for the ImageSlideshow library's ImageSlider view (com.denzcoskun.imageslider), written from
 * the app's callers only: setImageList shows the given slides, one image per page of a ViewPager, loaded with
 * Glide.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ViewPager pager;

    public ImageSlider(Context context, AttributeSet attrs) {
        // attrs only reach FrameLayout here, so slider attributes the ImageSlideshow library
        // reads, such as auto cycling, have no effect, and no page indicator is drawn.
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SlideModel slide = imageList.get(position);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(slide.getCenterCrop() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
                Glide.with(image).load(slide.getImageUrl()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
