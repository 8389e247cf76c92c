/*
 * Three static helpers, each starting a Glide request bound to the given context. The first is a
 * plain load with the head_bg placeholder, the second an uncached load, and the third a bitmap
 * load drawn as a circle.
 */
package com.zenmelin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zenmelin.eduapp.R;

/**
 * Image loading through Glide.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // head_bg shows until the image arrives; Glide's default disk and memory caching apply.
        Glide.with(context).load(url).placeholder(R.drawable.head_bg).into(imageView);
    }

    /**
     * The splash ad: no cache, since the same address may carry a new picture.
     */
    public static void loadAdvertising(Context context, String url, ImageView imageView) {
        // Skips both the disk and the memory cache, so every call fetches from url again.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
    }

    public static void loadCircleHeadImage(Context context, String url, final ImageView imageView) {
        // asBitmap decodes to a Bitmap, so setResource receives a bitmap it can wrap; head_bg is
        // shown until then.
        Glide.with(context).load(url).asBitmap().placeholder(R.drawable.head_bg).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                // setCircular crops the drawable to a circle whose diameter is the bitmap's
                // shorter side.
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }
}
