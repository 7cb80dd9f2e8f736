/*
 * Keeps app-wide values in an AppInfo object that an AppSp store reads and writes. isFristLogin
 * and updateLastVersionCode both compare or record the installed versionCode against the stored
 * last version code. Every write first reads the whole stored AppInfo, changes one field, and
 * writes the whole object back, so fields that were not changed keep their values.
 */
package com.teltevex.luxurycar.manger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.teltevex.luxurycar.bean.AppInfo;
import com.teltevex.luxurycar.db.sp.AppSp;
import com.teltevex.luxurycar.interfaces.NetCallBack;

public class AppManager {
    private Context mContext;
    private static AppManager appManager;

    private NetCallBack netCallBack;

    public AppManager() {
    }

    public AppManager(Context mContext) {
        this.mContext = mContext;
    }

    public AppManager(Context mContext, NetCallBack netCallBack) {
        this.mContext = mContext;
        this.netCallBack = netCallBack;
    }

    /**
     * True when the installed version differs from the one stored last. Example: stored "5" and
     * installed 6 gives "6", which does not equal "5", so true; stored "6" gives false. A null
     * stored value also gives true, because equals(null) is false.
     */
    public boolean isFristLogin(Context context) {
        boolean isFrist = false;
        AppInfo appInfo = new AppInfo();
        readData(context, appInfo);

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Turns the int into text so that it can be compared with the stored String.
            String currentVersionCode = info.versionCode + "";
            if (currentVersionCode.equals(appInfo.getLastVersionCode())) {
                isFrist = false;
            } else {
                isFrist = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isFrist = true;
        }
        return isFrist;
    }

    public void updateLastVersionCode(Context context) {

        // Reads the stored values first, like writeDataOnlyUmengDeivceToken, so that only the
        // version code changes when the data is written back.
        AppInfo appInfo = new AppInfo();
        readData(context, appInfo);
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            String currentVersionCode = info.versionCode + "";
            appInfo.setLastVersionCode(currentVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Runs even when the lookup failed, and then writes the stored values back unchanged.
        writeData(context, appInfo);
    }

    /**
     * Fills the object the caller passes in and returns that same object, so the return value can
     * be ignored. A new AppSp is made on each call.
     */
    public AppInfo readData(Context context, AppInfo appInfo) {
        AppSp appSp = new AppSp(context);
        appSp.read(appInfo);
        return appInfo;
    }

    public void writeData(Context context, AppInfo appInfo) {
        AppSp appSp = new AppSp(context);
        appSp.write(appInfo);
    }

    /**
     * Reads first so that every stored field except the token is written back as it was.
     */
    public void writeDataOnlyUmengDeivceToken(Context context, String token) {
        AppSp appSp = new AppSp(context);
        AppInfo appInfo = new AppInfo();
        readData(context, appInfo);
        appInfo.setUmengDeivceToken(token);
        appSp.write(appInfo);
    }
}
