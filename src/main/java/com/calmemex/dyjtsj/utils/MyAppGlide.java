package com.calmemex.dyjtsj.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide加载图片设置
 */
@GlideModule
public final class MyAppGlide extends AppGlideModule {
}
