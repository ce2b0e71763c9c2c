/*
 * Holds the two public string fields attr_id and attr_value_id, with no logic.
 */
package com.vallavel.mskt.bean;

public class AttrBean {
    public String attr_id;
    public String attr_value_id;
}
