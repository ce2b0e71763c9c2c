/*
 * Holds a header with price and flags, all strings, plus a list of entries that each carry their
 * own strings and one boolean starting false.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class CourseGetListsBean {

    public CourseGetListsData data;

    public class CourseGetListsData {
        public String book_name;
        public String book_desc;
        public String is_bookrack;
        public String is_buy;
        public String price;
        public String bookrack_id;
        public List<CourseGetListsDataLists> lists;
    }

    public class CourseGetListsDataLists {
        /**
         * The only non-string field of the entry; it starts false for every new instance.
         */
        public boolean isSele = false;
        public String id;
        public String name;
        public String thumb;
        public String is_favorites;
        public String duration;
        public String video_url;
        public String video_id;
        public String favority_id;
        public String is_free;
        public String free_length;
        public String click_total;
    }
}
