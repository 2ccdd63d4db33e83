package com.jalvatro.huanke.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 文件说明:
 * Glide初始化
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {
}
