/*
 * Saves and restores a UserInfo in the "user_sp" preferences file, with one string entry per
 * field. write stores only non-empty fields and commits synchronously, so an empty field leaves
 * the earlier stored value in place. read copies back only the keys that exist. clear wipes the
 * whole file.
 */
package com.teltevex.luxurycar.db.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltevex.luxurycar.bean.UserInfo;

/**
 * 用户存储数据库
 */
public class UserSp extends BaseSp<UserInfo> {


    public UserSp(Context context) {
        super(context, "user_sp");

    }

    @Override
    public void read(UserInfo userInfo) {
        if (userInfo == null) {
            userInfo = UserInfo.newInstance();
        }

        // Each field is guarded by contains, so a key never written leaves the object's current
        // value instead of replacing it with the empty default.
        if (getSP().contains("user_id")) {
            userInfo.setId(getSP().getString("user_id", ""));
        }

        if (getSP().contains("user_phone")) {
            userInfo.setPhone(getSP().getString("user_phone", ""));
        }
        if (getSP().contains("user_name")) {
            userInfo.setUsername(getSP().getString("user_name", ""));
        }
        if (getSP().contains("user_sex")) {
            userInfo.setSex(getSP().getString("user_sex", ""));
        }
        if (getSP().contains("Car_sc_count")){
            userInfo.setCar_sc_count(getSP().getString("Car_sc_count",""));
        }
        if (getSP().contains("Car_ll_count")){
            userInfo.setCar_ll_count(getSP().getString("Car_ll_count",""));
        }
        if (getSP().contains("Car_yy_count")){
            userInfo.setCar_yy_count(getSP().getString("Car_yy_count",""));
        }
        if (getSP().contains("user_head")){
            userInfo.setUserpic(getSP().getString("user_head",""));
        }

    }

    @Override
    public UserInfo read() {
        // Starts from a fresh instance, so any field with no stored key keeps whatever newInstance
        // sets.
        UserInfo userInfo = UserInfo.newInstance();
        read(userInfo);
        return userInfo;

    }

    @Override
    public void write(UserInfo userInfo) {
        SharedPreferences.Editor editor = getSP().edit();
        // Empty values are skipped rather than written. Saving a user whose phone is empty keeps
        // the phone saved earlier, and only clear removes stored values.
        if (!userInfo.getId().equals("")) {
            editor.putString("user_id", userInfo.getId());
        }
        if (!userInfo.getPhone().equals("")) {
            editor.putString("user_phone", userInfo.getPhone());
        }
        if (!userInfo.getUsername().equals("")) {
            editor.putString("user_name", userInfo.getUsername());
        }
        if (!userInfo.getSex().equals("")) {
            editor.putString("user_sex", userInfo.getSex());
        }
        if (!userInfo.getCar_sc_count().equals("")){
            editor.putString("Car_sc_count", userInfo.getCar_sc_count());
        }
        if (!userInfo.getCar_ll_count().equals("")){
            editor.putString("Car_ll_count", userInfo.getCar_ll_count());
        }
        if (!userInfo.getCar_yy_count().equals("")){
            editor.putString("Car_yy_count", userInfo.getCar_yy_count());
        }
        if (!userInfo.getUserpic().equals("")){
            editor.putString("user_head", userInfo.getUserpic());
        }

        // commit blocks until the edits are written, so a read right after sees them.
        editor.commit();

    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = getSP().edit();
        // Removes every key in the file, not only the user fields listed above.
        editor.clear();
        editor.commit();
    }
}
