/*
 * Holds a three-level tree: a header with a list of entries, and each entry with its own list of
 * images whose sizes are kept as strings.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class CourseClickBookBean {
    public CourseClickBookData data;

    public class CourseClickBookData {
        public String book_name;
        public String book_desc;
        public String is_bookrack;
        public List<CourseClickBookLists> lists;
    }

    public class CourseClickBookLists {
        /**
         * Starts false on every new entry and is the only field that is not a string or a list.
         */
        public boolean isSele = false;
        public String id;
        public String name;
        public String desc;
        public String is_free;
        public List<CourseClickBookImage> images;
    }

    public class CourseClickBookImage {
        public String id;
        public String image_url;
        public String width;
        public String height;
    }
}
