/*
 * Fields of a text-link custom message; the default version 0 is not drawn.
 */
package com.melnenia.im.imconfig.helper;

public class CustomHelloMessage {
    public String businessID = "text_link";
    public String text = "自定义消息！";
    public String link = "https://www.baidu.com";
    public int version = 0;

    public CustomHelloMessage() {
    }
}
