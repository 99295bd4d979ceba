package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the chat UI kit's Glide image engine.
 */
public class GlideEngine {
    /** Loads a resource id, a Uri, a url or a file into the view. */
    public static void loadImage(ImageView imageView, Object model) {
        Glide.with(imageView.getContext()).load(model).into(imageView);
    }
}
