/*
 * Holds one nested record of nine public string fields; even date_start and date_end stay as text.
 */
package com.vallavel.mskt.bean;

public class MyInfoBean {
    public MyInfoData data;

    public class MyInfoData {
        public String id;
        public String phone;
        public String sex;
        public String nick_name;
        public String grade;
        public String member_class;
        public String date_start;
        public String date_end;
        public String image;
    }
}
