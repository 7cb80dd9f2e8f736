/*
 * Base for Robolectric tests that drive the app against Backend, which is started once per test
 * class. startBackend swaps the shared HTTP client's thread pool for one that records each
 * request, and forgetRequests clears that record before every test. The static helpers open
 * activities as the system would, then run the main looper in real time so that answers from
 * worker threads reach the screens. The rest click, type, read text, follow started intents and
 * hand picker results back to callers.
 */
package com.teltevex.luxurycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.teltevex.luxurycar.jiume.activity.UserLoginActivity;
import com.teltevex.luxurycar.utils.HttpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: activities started as the system starts them, the main looper
 * idled while the backend stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {

    /** The app's requests, held until the next test: loopj 1.4.4 holds a sent request's handler only weakly, so a garbage collection while a screen loads could drop its answer. */
    private static final List<Runnable> sent = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
        // HttpUtil's client is a static field reached by reflection, so get(null) reads it, and
        // the new pool then serves every later request through it.
        Field client = HttpUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        ((AsyncHttpClient) client.get(null)).setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
            @Override
            public Future<?> submit(Runnable request) {
                synchronized (sent) {
                    // Holding the request here keeps it reachable until forgetRequests runs.
                    sent.add(request);
                }
                return super.submit(request);
            }
        });
    }

    @Before
    public void forgetRequests() {
        synchronized (sent) {
            sent.clear();
        }
    }

    /** Creates, starts and resumes the activity with the intent, then lets it load. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, in that order.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 300 ms lets requests sent during onCreate or onResume come back before the test reads
        // the screen.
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
            // getNextStartedActivity removes each intent it returns, so intents with no component,
            // such as implicit ones, are used up and skipped.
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
        // The class is loaded from the intent's component and opened with that same intent, so its
        // extras reach the new activity.
        return (T) open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Runs the main looper for about ms milliseconds, so background answers reach it. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            // Runs what is queued on the main looper, then sleeps 20 ms so worker threads can post
            // more; idle(300) drains about 15 times, plus once after the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, at most ten seconds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each 50 ms idle, so a condition that already holds costs
        // no waiting.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(50);
        }
    }

    public static void click(View view) {
        // performClick calls the click listener directly, with no touch events.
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
        // The countdown button sends the SMS request, and Backend stores the code under the phone
        // number in its sms object.
        click(login, R.id.countDownButton);
        until(() -> Backend.db.has("sms") && Backend.db.getAsJsonObject("sms").has(phone));
        idle(500); // the answer reaches the screen
        type(login, R.id.phone_code, Backend.db.getAsJsonObject("sms").get(phone).getAsString());
        click(login, R.id.user_to_login);
        // Login is complete once the screen calls finish.
        until(login::isFinishing);
    }

    /** Taps a row of a ListView (a position the adapter holds), laid out or not. */
    public static void clickRow(android.widget.ListView list, int position) {
        // getChildAt counts from the first visible row, so an unlaid list or an off-screen row
        // gives null, and the item listener then gets a null view.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle(50);
    }

    /** Picks an area, then its city, in the CityActivity the caller has just started for result, and hands the result back. */
    public static void chooseCity(Activity caller, String area, String city) throws Exception {
        Intent asked = nextStarted(caller);
        com.teltevex.luxurycar.activity.CityActivity picker = open(com.teltevex.luxurycar.activity.CityActivity.class, asked);
        // ltv lists the areas and ltv_s the cities of the tapped area; each list is waited on
        // until its adapter holds rows, and a name that no row matches clicks nothing.
        for (int id : new int[]{R.id.ltv, R.id.ltv_s}) {
            android.widget.ListView list = (android.widget.ListView) picker.findViewById(id);
            String name = id == R.id.ltv ? area : city;
            until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((com.teltevex.luxurycar.bean.CityBean) list.getAdapter().getItem(i)).getB_name().equals(name)) {
                    clickRow(list, i);
                    break;
                }
            }
        }
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to the caller's onActivityResult by hand.
        shadowOf(caller).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(50);
    }

    /** Picks a brand, then its series, in the PinPaiJingActivity the caller has just started for result, and hands the result back. */
    public static void chooseBrand(Activity caller, String brand, String series) throws Exception {
        Intent asked = nextStarted(caller);
        com.teltevex.luxurycar.jiuquality.activity.PinPaiJingActivity picker = open(com.teltevex.luxurycar.jiuquality.activity.PinPaiJingActivity.class, asked);
        for (String name : new String[]{brand, series}) {
            android.widget.ListView list = (android.widget.ListView) picker.findViewById(name.equals(brand) ? R.id.ltv : R.id.ltv_s);
            until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            for (int i = 0; i < list.getCount(); i++) {
                if (((com.teltevex.luxurycar.jiumicro.PinPai) list.getItemAtPosition(i)).getB_name().equals(name)) {
                    clickRow(list, i);
                    break;
                }
            }
        }
        shadowOf(caller).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(50);
    }

    /** Drags an ATDragView of the given number of stops: the left thumb from the first stop to left, then the right one from the last stop to right. */
    public static void drag(View slider, int stops, int left, int right) {
        // Lets a pending layout finish first, since the stop spacing depends on the slider's
        // width.
        idle(50);
        // Mirrors ATDragView.x: a 20dp inset on each side and step = (width - 40dp) / (stops - 1),
        // for example 100 for width 440, density 1 and 5 stops.
        float d = slider.getResources().getDisplayMetrics().density, step = (slider.getWidth() - 40 * d) / (stops - 1);
        for (int[] move : new int[][]{{0, left}, {stops - 1, right}}) {
            // ACTION_DOWN on a thumb's own stop makes the view pick that thumb, and ACTION_UP at
            // the target moves it there and fires dragFinished.
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20 * d + move[0] * step, 10, 0));
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 20 * d + move[1] * step, 10, 0));
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked, so idle needs no throws clause.
            throw new RuntimeException(e);
        }
    }
}
