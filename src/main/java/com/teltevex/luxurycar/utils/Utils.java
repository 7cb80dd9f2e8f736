/*
 * Static helpers for the status bar's light-bar flag, for second-based timestamps shown as dates,
 * and for emptying a bean's String fields by reflection.
 */
package com.teltevex.luxurycar.utils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    /**
     * 设置状态栏文字及图标颜色，dark为true时为深色
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other system UI flags are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 秒级时间戳转为日期，如2018-05-20
     */
    public static String times_live(String time) {
        // Seconds become milliseconds; the date uses the default time zone, and a non-numeric
        // string throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(time) * 1000L));
    }

    /**
     * 把对象自己的String字段都设为""：Gson经无参构造建对象，回复里缺的字段就读作""而不是null
     */
    public static void blankStrings(Object bean) {
        // getDeclaredFields lists only the object's own class, so inherited String fields are left
        // as they are.
        for (Field f : bean.getClass().getDeclaredFields()) {
            if (f.getType() == String.class) {
                try {
                    f.setAccessible(true);
                    f.set(bean, "");
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
