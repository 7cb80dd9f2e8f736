/*
 * Maps a name to an index label from its first character.
 */
package com.teltevex.luxurycar.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {
    /**
     * An ASCII letter gives its upper case, so "bmw" gives "B". "1x" gives "热门". Empty, null, "0"
     * or any other first character, such as a Chinese one, gives "定位".
     */
    public static String getFirstLetter(String name){
        if(TextUtils.isEmpty(name)){
            return "定位";
        }
        String str = name.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if(pattern.matcher(str).matches()){
            return str.toUpperCase();
        }else{
            if("0".equals(str)){
                return "定位";
            }else if("1".equals(str)){
                return "热门";
            }else {
                return "定位";
            }
        }
    }
}
