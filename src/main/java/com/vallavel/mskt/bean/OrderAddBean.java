/*
 * Holds one nested record of eight public string fields, total and status included, all as text
 * with no parsing or checks.
 */
package com.vallavel.mskt.bean;

public class OrderAddBean {
    public OrderAddData data;

    public class OrderAddData {
        public String order_no;
        public String order_pintuan_id;
        public String payment_method;
        public String total;
        public String order_status;
        public String payment_code;
        public String pintuan_id;
        public String paymentInfo;
    }
}
