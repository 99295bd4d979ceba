package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Stand-in for the IM SDK's group @-mention record: which message (by its sequence in the
 * conversation) mentions the logged-in user. Serializable because ChatInfo carries it.
 */
public class V2TIMGroupAtInfo implements Serializable {
    public static final int AT_TYPE_AT_ME = 1;
    public static final int AT_TYPE_AT_ALL = 2;
    public static final int AT_TYPE_AT_ALL_AT_ME = 3;

    private final long seq;
    private final int atType;

    V2TIMGroupAtInfo(long seq, int atType) {
        this.seq = seq;
        this.atType = atType;
    }

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
