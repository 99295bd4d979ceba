/*
 * Adapts the image picker's loader interface to Glide. Each load is bound to the ImageView's
 * context, so the request is tied to the screen that holds the view.
 */
package com.melnenia.im.imconfig;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.melnenia.im.base.ImApplicaion;

/**
 * 图片选择器用 Glide 加载图片：网格缩略图居中裁剪，预览图完整显示。
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application context because clearing the memory cache is global to Glide, not
        // per view.
        Glide.get(ImApplicaion.INSTANCE).clearMemory();
    }
}
