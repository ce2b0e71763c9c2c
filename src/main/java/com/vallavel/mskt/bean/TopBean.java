/*
 * Holds a list of entries with three strings and a boolean starting false.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class TopBean {
    public List<TopData> data;

    public class TopData {
        public String id;
        public String name;
        public String thumb;
        public boolean isClick = false;
    }
}
