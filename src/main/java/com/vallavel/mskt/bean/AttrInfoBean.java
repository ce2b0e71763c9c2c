/*
 * Holds a list of entries, each with a name, an id and its own list of values, and each value can
 * serve as a wheel entry.
 */
package com.vallavel.mskt.bean;

import com.zyyoona7.wheel.IWheelEntity;

import java.util.List;

public class AttrInfoBean {
    public List<AttrInfoData> data;

    public class AttrInfoData {
        public String attr_id;
        public String attr_name;
        public List<AttrValue> attr_value;
    }

    public class AttrValue implements IWheelEntity {
        public String value;
        public String value_id;
        public String attr_id;
        public String attr_value_id;

        @Override
        public String getWheelText() {
            return value;
        }
    }
}
