/*
 * Holds a total kept as a string and a list of entries, each a flat set of public string fields
 * with no logic.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class FavoritesBean {
    public FavoritesData data;

    public class FavoritesData {
        public String total;
        public List<FavoritesLists> lists;
    }

    public class FavoritesLists {
        public String result;
        public String type;
        public String id;
        public String name;
        public String thumb;
        public String book_id;
        public String book_name;
        public String click_total;
    }
}
