/*
 * Glide's CircleCrop with a constructor that takes a Context; all cropping comes from CircleCrop.
 */
package com.melnenia.im.views;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 圆形图片：居中裁剪成圆
 */
public class GlideCircleTransform extends CircleCrop {

    public GlideCircleTransform(Context context) {
    }
}
