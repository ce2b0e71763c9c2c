/*
 * Holds one nested record with two strings, result and url.
 */
package com.vallavel.mskt.bean;

public class ImageBean {
    public ImageData data;

    public class ImageData {
        public String result;
        public String url;
    }
}
