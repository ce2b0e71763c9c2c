/*
 * Pairs a string id with an int number that defaults to 0.
 */
package com.vallavel.mskt.bean;

public class ProductBean {
    public String id;
    public int number;
}
