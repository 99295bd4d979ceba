/*
 * Detail-view modes, each carrying an int code in TYPE; DEFAULT is -1.
 */
package com.melnenia.im.enums;

public enum  DynamicDetailType {

    DEFAULT(-1),
    THUMBS(1),
    COMMENT(2);

    public int TYPE = -1;
    private DynamicDetailType(int type){
        TYPE = type;
    }
}
