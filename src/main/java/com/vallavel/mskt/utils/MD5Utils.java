/*
 * Hashes a string with MD5 and returns it as 32 lowercase hex characters, or an empty string if
 * hashing fails.
 */
package com.vallavel.mskt.utils;

import java.security.MessageDigest;

public class MD5Utils {
    public static String digest(String content){
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(content.getBytes());
            StringBuilder sb = new StringBuilder();
            for(byte b: bytes){
                // Masking with 0xff turns the signed byte into 0..255. Byte 0x0a gives "a", so a
                // leading 0 is added to keep two digits.
                String hex = Integer.toHexString(b & 0xff);
                if(hex.length() < 2) {
                    sb.append(0);
                }

                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
