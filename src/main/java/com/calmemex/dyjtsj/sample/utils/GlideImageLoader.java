package com.calmemex.dyjtsj.sample.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private static final String HOST = System.getProperty("dyjtsj.host", "203.0.113.10");

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(((String) path).replace("203.0.113.10", HOST)).into(imageView);
        imageView.setImageURI(Uri.parse((String)path));
    }
}
