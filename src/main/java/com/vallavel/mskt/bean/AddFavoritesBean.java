/*
 * Holds one nested record of two public strings, id and result.
 */
package com.vallavel.mskt.bean;

public class AddFavoritesBean {
    public AddFavoritesData data;

    public class AddFavoritesData {
        public String id;
        public String result;
    }
}
