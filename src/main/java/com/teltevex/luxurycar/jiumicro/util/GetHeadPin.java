/*
 * Turns Chinese text into toneless lowercase pinyin with pinyin4j, and takes an uppercase first
 * letter from a string's first character.
 */
package com.teltevex.luxurycar.jiumicro.util;

import net.sourceforge.pinyin4j.PinyinHelper;

public class GetHeadPin {
    // 地名、品牌里取末个读音的多音字（长沙、重庆、厦门、蔚来）
    private static final String LAST_READING = "长重厦蔚";

    // 汉字转拼音（小写，无声调），其他字符不变
    public static String getPinYin(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
            // Characters that pinyin4j cannot read come back as null and are kept as they are;
            // readings lose everything outside a–z, such as the tone digit.
            sb.append(py != null
                    ? py[LAST_READING.indexOf(c) >= 0 ? py.length - 1 : 0].replaceAll("[^a-z]", "") : String.valueOf(c));
        }
        return sb.toString();
    }

    // 首字母（一个大写字母）
    public static String getPinYinHeadChar(String str) {
        return getPinYin(str.substring(0, 1)).substring(0, 1).toUpperCase();
    }
}
