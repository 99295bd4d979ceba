package com.melnenia.im.bean;

/**
 * One category tab of the order hall.
 */
public class TabBean {

    private String name;
    private int id;

    public TabBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
