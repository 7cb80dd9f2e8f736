package com.teltevex.luxurycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.teltevex.luxurycar.jiume.activity.UserLoginActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: activities started as the system starts them, the main looper
 * idled while the backend stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Creates, starts and resumes the activity with the intent, then lets it load. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return activity;
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    /** The next activity of this app that the given one started, or null; system screens are passed over. */
    public static Intent nextStarted(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Opens the next activity of this app that the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = nextStarted(from);
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return (T) open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Runs the main looper for about ms milliseconds, so background answers reach it. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, at most ten seconds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(50);
        }
    }

    public static void click(View view) {
        view.performClick();
        idle(50);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen with the SMS code the backend sends, and returns to the test. */
    public static void login(String phone) throws Exception {
        final UserLoginActivity login = open(UserLoginActivity.class);
        type(login, R.id.phone_num, phone);
        click(login, R.id.countDownButton);
        until(() -> Backend.db.has("sms") && Backend.db.getAsJsonObject("sms").has(phone));
        idle(500); // the answer reaches the screen
        type(login, R.id.phone_code, Backend.db.getAsJsonObject("sms").get(phone).getAsString());
        click(login, R.id.user_to_login);
        until(login::isFinishing);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
