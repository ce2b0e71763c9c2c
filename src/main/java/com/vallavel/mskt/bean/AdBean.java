/*
 * Wraps a list of entries, each holding four public string fields and no logic.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class AdBean {
    public List<AdData> data;

    public class AdData {
        public String title;
        public String type;
        public String url;
        public String link;
    }
}
