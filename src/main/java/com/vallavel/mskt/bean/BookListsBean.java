/*
 * Holds a result with a total kept as a string and a list of entries whose flags and counts are
 * all strings, so callers must parse or compare them as text.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class BookListsBean {
    public BookListsData data;

    public class BookListsData {
        public String total;
        public List<ListsBean> lists;
    }

    public class ListsBean {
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
