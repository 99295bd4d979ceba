// Stand-in for ImagePicker (com.lcw.library.imagepicker): how the picker loads pictures; the app gives
// its own (setImageLoader).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    /** A grid thumbnail. */
    void loadImage(ImageView imageView, String imagePath);

    /** A large preview. */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
