/*
 * Tree node for pickers: each entry's name is its wheel text, and its children are the next level
 * down.
 */
package com.vallavel.mskt.bean;

import com.zyyoona7.wheel.IWheelEntity;

import java.util.List;

//省市区
public class AreaEntry implements IWheelEntity {
    public String name;
    public List<AreaEntry> children;

    public List<AreaEntry> getChildren() {
        return children;
    }

    @Override
    public String getWheelText() {
        return name;
    }
}
