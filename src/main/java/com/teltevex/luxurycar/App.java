/*
 * Holds process-wide state: on start it stores itself as a static instance and context and sets up
 * the shared image loader with defaults. It tracks live activities, which BaseActivity adds in
 * onCreate and removes in onDestroy, so exitApp can finish them all and then kill the process.
 */
package com.teltevex.luxurycar;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    public static Context applicationContext;
    private static App instance;
    /**
     * 打开着的Activity，exitApp时全部关闭
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static App getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity并结束进程
     */
    public void exitApp() {
        // Iterates over a copy so that removeActivity, reached from a finishing activity, cannot
        // change the list while it is being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
