/*
 * Holds one nested record of nine public strings; userkey is the field not in MyInfoBean's record,
 * which has grade instead.
 */
package com.vallavel.mskt.bean;

public class UserBean {
    public UserData data;

    public class UserData {

        public String id;
        public String phone;
        public String userkey;
        public String sex;
        public String nick_name;
        public String member_class;
        public String date_start;
        public String date_end;
        public String image;
    }
}
