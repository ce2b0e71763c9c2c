/*
 * Static helpers for lenient number parsing, blank checks, width-limited truncation and line
 * splitting, list joining, OkHttp request bodies and phone masking. Each parser catches its own
 * exception and returns a fixed fallback instead of throwing.
 */
package com.vallavel.mskt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StringUtils {
    public static  int String2Int(String str){
        int i;
        try{
            // Any parse failure, null included, yields -1, unlike toInt, which falls back to 0.
            i = Integer.valueOf(str);
        }catch(Exception e){
            i = -1;
        }
        return i;
    }
    /**
     * Returns the string value as an Int value.
     *
     * @param v
     *            A string value.
     */
    public static Integer toInt(String v) {
        Integer result = 0;

        try {
            result = Integer.valueOf(v);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Returns the string value as a Long value.
     *
     * @param v
     *            A string value.
     */
    public static Long toLong(String v) {
        Long result = 0L;

        try {
            result = Long.valueOf(v);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Returns the string value as a float value.
     *
     * @param v
     *            A string value.
     */
    public static Float toFloat(String v) {
        Float result = 0f;

        // Null and empty input skip parsing and keep the 0 fallback.
        if (v != null && v.length() > 0) {
            try {
                result = Float.valueOf(v);
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    /**
     * Returns the string value as an double value.
     *
     * @param v
     *            A string value.
     */
    public static Double toDouble(String v) {
        Double result = 0D;

        try {
            result = Double.valueOf(v);
        } catch (Exception ignored) {
        }

        return result;
    }


    /**
     * 检查字符串是否为空，null和空格都视为空 null <br>
     * true <br>
     * " " <br>
     * true <br>
     * "" <br>
     * true <br>
     *
     * @param v
     *            A string value.
     */
    public static boolean isEmpty(String v) {
        boolean result = false;

        if (v == null) {
            v = "";
        } else {
            // Only plain spaces are removed; tabs and other whitespace stay.
            v = v.replaceAll(" ", "");
        }

        try {
            if (TextUtils.isEmpty(v)) {
                result = true;
            } else {
                // Numeric text also counts as empty when below 0.00001, so "0", "0.000" and
                // negatives such as "-5" return true. Non-numeric text like "abc" throws here and
                // returns false.
                Double value = Double.valueOf(v);
                if (value < 0.00001) {
                    result = true;
                }
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    public static String subString(String str, int max) {
        // -1 means no width limit. Any other max of zero or below leaves maxLen at 0 and returns
        // an empty string.
        if(max == -1){
            max = Integer.MAX_VALUE;
        }
        int maxLen = 0;
        if (str != null && max > 0) {
            float len = 0;
            for (int i = 0; i < str.length(); i += Character.charCount(str.codePointAt(i))) {
                int code = str.codePointAt(i);

                // Printable ASCII from 33 to 127 counts as half a unit, and every other code
                // point, the space included, counts as one. With max 2, "abcdef" reaches 2.5 at e
                // and returns "abcd".
                if (code > 32 && code <= 127) {
                    len += 0.5;
                } else if (code == 10 || code == 13) {
                    maxLen=i;
                    break;
                } else {
                    len += 1;
                }
                if (len > max) {
                    break;
                }
                // maxLen is in UTF-16 chars and advances by whole code points, so surrogate pairs
                // are never split.
                maxLen = i + Character.charCount(code);
            }

        }
        return str!= null ? str.substring(0, maxLen > str.length() ? str.length() : maxLen) : "";
    }

    public static String[] subString(String str, int line, int max) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < line; i++) {
            String s = subString(str, max);
            // The last of two or more pieces gets a trailing dot; a single requested line gets
            // none.
            if(i == line - 1 && i > 0) s += ".";
            list.add(s);
            str = str.substring(Math.min(str.length(), s.length()), str.length());
            // Drops one line break left at the cut so the next piece starts on the following
            // line's text.
            if(str.startsWith("\r\n")){
                str = str.substring(2, str.length());
            }else if(str.startsWith("\r")){
                str = str.substring(1, str.length());
            }else if(str.startsWith("\n")){
                str = str.substring(1, str.length());
            }
            if(str.length() == 0){
                break;
            }
        }
        String[] rs = new String[list.size()];
        for (int i = 0; i < rs.length; i++) {
            rs[i] = list.get(i);
        }
        return rs;
    }


    /**
     * 避免出现 "null"字符串
     *
     * @param msg
     */
    public static String getString(String msg) {
        if(TextUtils.isEmpty(msg)) return "";
        else return msg;
    }

    /*
   * list<String>转为String，跳过空项，之间用逗号隔开
   * */
    public static String listToString(List<String> list) {
        StringBuilder buffer = new StringBuilder();
        String str = "";
        if (list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Null and empty items are skipped, so ["a", "", "b"] becomes "a,b".
                    if(!TextUtils.isEmpty(list.get(i))){
                        buffer.append(list.get(i)).append(",");
                    }
                }
                if (buffer.toString().length() > 0) {
                    // Removes the trailing comma; if nothing was appended, the result stays empty.
                    str = buffer.toString().substring(0, buffer.length() - 1);
                }

            }
        }
        return str;
    }

    /*
     * 上传参数格式化
     * */
    public static RequestBody getBody(Object object) {
        // Objects that are neither String nor File return null.
        RequestBody requestBody = null;
        if (object instanceof String) {
            MediaType mediaType = MediaType.parse("text/plain");
            requestBody = RequestBody.create(mediaType, (String) object);
        } else if (object instanceof File) {
            File file = (File) object;
            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        }
        return requestBody;
    }


    /**
     * 隐藏手机号中间四位
     * */
    public static String hidePhone(Context context, String phone){
        String hidePhone;
        // Only 11-character numbers are masked, for example 13812345678 becomes 138****5678.
        // Anything else comes back unchanged and a toast is shown.
        if(!TextUtils.isEmpty(phone) && phone.length() == 11){
            //确认手机号有效
            hidePhone = phone.substring(0, 3) + "****" +  phone.substring(7, 11);
        }else{
            hidePhone = phone;
            Toast.makeText(context,"手机号格式不正确",Toast.LENGTH_SHORT).show();
        }
        return hidePhone;
    }
}
