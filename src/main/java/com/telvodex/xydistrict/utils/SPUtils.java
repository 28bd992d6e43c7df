/*
 * Key-value storage backed by one private SharedPreferences file, opened through the application
 * context on every call. Strings are stored directly. Objects go through Java serialization and
 * Base64 and are saved as ordinary strings under the same keys. A missing key and a stored empty
 * string look the same: getString returns "" and getObj returns null.
 */
package com.telvodex.xydistrict.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.telvodex.xydistrict.application.XYApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地存储，全部存在一个 SharedPreferences 文件里。
 */
public class SPUtils {

    private static final String FILE_NAME = "xydistrict";

    private static SharedPreferences getSP() {
        return XYApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有时返回 ""
     */
    public static String getString(String key) {
        return getSP().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getSP().edit().putString(key, value).apply();
    }

    /**
     * 保存对象（需实现 Serializable），以 Base64 字符串存储
     */
    public static void putObj(String key, Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.close();
            // If serialization throws, for example because the object is not Serializable, the
            // exception is printed and nothing is written.
            putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取对象，没有时返回 null
     */
    public static Object getObj(String key) {
        String str = getString(key);
        if (str.equals("")) {
            return null;
        }
        try {
            // Decoding uses the same Base64 flags as encoding. A corrupt or incompatible value
            // prints its exception and yields null, like a missing key.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes every key in the file, including objects saved with putObj.
     */
    public static void clear() {
        getSP().edit().clear().apply();
    }
}
