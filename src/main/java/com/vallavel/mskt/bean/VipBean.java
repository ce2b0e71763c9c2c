/*
 * Holds a total kept as a string and a list of entries whose price is also a string.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class VipBean {
    public VipData data;

    public class VipData {
        public String total;
        public List<VipLists> lists;
    }

    public class VipLists {
        public String id;
        public String name;
        public String thumb;
        public String desc;
        public String price;
    }
}
