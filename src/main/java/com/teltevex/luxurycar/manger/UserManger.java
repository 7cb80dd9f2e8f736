/*
 * Reads, writes and clears the stored UserInfo through UserSp, and decides login state from the
 * stored id.
 */
package com.teltevex.luxurycar.manger;

import com.teltevex.luxurycar.App;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.db.sp.UserSp;

public class UserManger {

    /**
     * 用户是否登陆
     * @param userInfo 读取到的用户信息会写入此对象
     */
    public boolean isLogined(UserInfo userInfo) {
        // Fills the caller's object first. getId() is then called without a null check, so the
        // read must leave the id non-null.
        readData(userInfo);
        //若没有读取到用户ID，说明用户未登录
        if (userInfo.getId().equals("")) {
            return false;
        } else {
            //用户已经登陆
            return true;
        }
    }

    //读取，写入，清除
    public void readData(UserInfo userInfo) {
        UserSp userSp = new UserSp(App.applicationContext);
        userSp.read(userInfo);
    }

    public void writeData(UserInfo userInfo) {
        UserSp userSp = new UserSp(App.applicationContext);
        userSp.write(userInfo);
    }

    /**
     * Clears all stored user data but keeps the phone number.
     */
    public void clearDataExceptPhone() {
        UserInfo userInfo = UserInfo.newInstance();
        UserSp userSp = new UserSp(App.getInstance());
        // The phone must be read before clear() runs, or it would be gone.
        userInfo.setPhone(userSp.read().getPhone());
        userInfo.setId("");
        userSp.clear();
        // 清空后只写回手机号
        userSp.getSP().edit().putString("user_phone", userInfo.getPhone()).commit();
    }

}
