/*
 * Holds a count and a list of entries whose fields are all public strings.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class ClickBookBean {
    public ClickBookData data;

    public class ClickBookData {
        /**
         * An int, not a string, so it reads 0 until assigned.
         */
        public int total;
        public List<ClickBookListBean> lists;
    }

    public class ClickBookListBean {
        public String click_book_version;
        public String click_total;
        public String desc;
        public String has_click;
        public String has_video;
        public String id;
        public String is_bookrack;
        public String name;
        public String thumb;
    }
}
