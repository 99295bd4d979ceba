// Stand-in for ImageSelector (com.donkingliang.imageselector): picks pictures from the device through
// the picker screen of the ImagePicker stand-in, and returns their paths to onActivityResult under
// "select_result".
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;

public final class ImageSelector {

    private ImageSelector() {
    }

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static final class ImageSelectorBuilder {
        private boolean useCamera, single;
        private int maxSelectCount = 9;

        public ImageSelectorBuilder useCamera(boolean use) {
            useCamera = use;
            return this;
        }

        /** One picture, returned as soon as it is tapped. */
        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int count) {
            maxSelectCount = count;
            return this;
        }

        /** The picker has no preview screen: a tap always chooses. */
        public ImageSelectorBuilder canPreview(boolean preview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                    .putExtra(ImagePickerActivity.EXTRA_CAMERA, useCamera)
                    .putExtra(ImagePickerActivity.EXTRA_MAX, single ? 1 : maxSelectCount)
                    .putExtra(ImagePickerActivity.EXTRA_TITLE, "选择图片")
                    .putExtra(ImagePickerActivity.EXTRA_RESULT_KEY, "select_result"), requestCode);
        }
    }
}
