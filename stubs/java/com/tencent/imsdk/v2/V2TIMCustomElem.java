package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's custom message element: the payload bytes the app defines.
 */
public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
