// Stand-in for ImagePicker (com.lcw.library.imagepicker): opens the picker screen over the device's
// pictures (and videos), and returns the chosen paths to onActivityResult under "selectItems".
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

public final class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();
    private static ImageLoader imageLoader;
    private final Intent options = new Intent();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** The loader set last, or null for the picker's own. */
    public static ImageLoader imageLoader() {
        return imageLoader;
    }

    public ImagePicker setTitle(String title) {
        options.putExtra(ImagePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        options.putExtra(ImagePickerActivity.EXTRA_CAMERA, show);
        return this;
    }

    public ImagePicker showImage(boolean show) {
        options.putExtra(ImagePickerActivity.EXTRA_IMAGES, show);
        return this;
    }

    public ImagePicker showVideo(boolean show) {
        options.putExtra(ImagePickerActivity.EXTRA_VIDEOS, show);
        return this;
    }

    /** Pictures and videos cannot be chosen together. */
    public ImagePicker setSingleType(boolean single) {
        options.putExtra(ImagePickerActivity.EXTRA_SINGLE_TYPE, single);
        return this;
    }

    public ImagePicker setMaxCount(int max) {
        options.putExtra(ImagePickerActivity.EXTRA_MAX, max);
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(options).setClass(activity, ImagePickerActivity.class);
        activity.startActivityForResult(intent.putExtra(ImagePickerActivity.EXTRA_RESULT_KEY, "selectItems"), requestCode);
    }
}
