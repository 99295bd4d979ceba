/*
 * Pairs a label with a mutable selected flag; a new instance has a null name and is unselected.
 */
package com.melnenia.im.bean;

/**
 * One choice of a multiple-choice list.
 */
public class MuiltSeleteBean {

    private String name;
    private boolean selete;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }
}
