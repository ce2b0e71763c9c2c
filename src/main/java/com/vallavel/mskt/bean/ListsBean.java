/*
 * Holds a list of groups, each with a name, an int thumb, a boolean starting false and its own
 * nested list of entries with string fields.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class ListsBean {

    public List<ListsData> data;

    public class ListsData {
        public String id;
        public String name;
        /**
         * An int here, unlike the string thumb of the nested entries.
         */
        public int thumb;
        public boolean isClick = false;
        public List<BooksBean> books;
    }

    public class BooksBean {
        public String category_id;
        public String click_book_version;
        public String click_total;
        public String desc;
        public String has_click;
        public String has_video;
        public String id;
        public String is_bookrack;
        public String is_buy;
        public String name;
        public String thumb;
    }
}
