/*
 * Distinct request codes that tell apart which launched screen returned a result: picture
 * selection or address selection.
 */
package com.melnenia.im.utils.key;

public interface ForResultCode {
    public static final int SELETE_PIC = 0x11;//选图
    public static final int MAP_VAVEL=0x12;//地址选择
}
