// Stand-in for an Android device, which can't be had here: Robolectric hosts the app. It starts the backend
// stand-in, launches the LAUNCHER activity as the launcher would, follows the activities it opens, then
// prints the activity shown and saves a picture of its screen to target/screen.png.
package com.teltevex.luxurycar.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppDriver {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(pkg, launcher.activityInfo.name);
        Activity shown = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        ViewPager guide = (ViewPager) shown.findViewById(R.id.viewpager_flash);
        if (guide.getVisibility() == View.VISIBLE) {
            // first run: swipe to the last guide page and tap its enter button, as the user would
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            idle(100);
            click(shown, R.id.tv_flash);
        }
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle(200);
            Intent next = nextStarted(shown);
            if (next != null) {
                shown = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                end = Math.min(end, System.currentTimeMillis() + 4000);
            }
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity shown: " + shown.getClass().getName());
    }
}
