/*
 * Callback that delivers a ShareInfoBean on success, or a failure with no payload.
 */
package com.melnenia.im.interfaces;

import com.melnenia.im.bean.ShareInfoBean;

public interface ShareInterface {
    void success(ShareInfoBean shareInfo);

    void fail();
}
