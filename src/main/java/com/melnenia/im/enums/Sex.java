/*
 * Sex values with int codes in sexKey: NO_KNOW -1, MAN 2, WOMAN 1.
 */
package com.melnenia.im.enums;

public enum Sex {
    NO_KNOW(-1), MAN(2),WOMAN(1);

    public int sexKey = -1;

    private Sex(int key){
        sexKey = key;
    }
}
