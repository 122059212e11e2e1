package com.calmemex.dyjtsj.sample.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calmemex.dyjtsj.utils.Utils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The raw path resolves to no picture, so it goes first and Glide's picture stays
        imageView.setImageURI(Uri.parse((String)path));
        Glide.with(context).load(Utils.hostUrl((String) path)).into(imageView);
    }
}
