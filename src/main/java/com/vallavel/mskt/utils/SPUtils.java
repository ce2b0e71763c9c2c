/*
 * Reads and writes single values in the private SharedPreferences file lycp. The typed accessor is
 * chosen from the runtime class of the value or default passed in, covering String, Integer,
 * Boolean, Float and Long.
 */
package com.vallavel.mskt.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static final String FILE_NAME = "lycp";

    /**
     * object must be non-null, since its class picks the putter. A value of any other type writes
     * nothing, though commit still runs.
     */
    public static void setParam(Context context, String key, Object object){
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(type)){
            editor.putString(key, (String) object);
        }else if("Integer".equals(type)){
            editor.putInt(key, (Integer) object);
        }else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean) object);
        }else if("Float".equals(type)){
            editor.putFloat(key, (Float) object);
        }else if("Long".equals(type)){
            editor.putLong(key, (Long) object);
        }
        // commit writes synchronously and blocks until the file is saved.
        editor.commit();//提交修改
    }

    /**
     * The default's class decides which getter runs, so its type must match the stored type; for
     * example, getParam(ctx, "staff_id", "") returns a String. Unsupported default types return
     * null.
     */
    public static Object getParam(Context context, String key, Object defaultObject){
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        if ("String".equals(type)){
            return sp.getString(key,(String) defaultObject);
        }else if("Integer".equals(type)){
            return sp.getInt(key,(Integer) defaultObject);
        }else if("Boolean".equals(type)){
            return sp.getBoolean(key,(Boolean)defaultObject);
        }else if("Float".equals(type)){
            return sp.getFloat(key,(Float)defaultObject);
        }else if("Long".equals(type)){
            return sp.getLong(key,(Long)defaultObject);
        }

        return null;
    }
}
