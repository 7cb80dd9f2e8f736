/*
 * Exercises the me tab of HomeActivity and the screens reached from it against the in-process
 * Backend, whose JSON db the tests read and write directly. Helpers post backend write actions as
 * raw form requests, seed one car of each of three types per action, find db rows by key, drive
 * the profile edit screens, and answer the permission, gallery and crop requests of an avatar
 * change. Tests log in, seed data, open screens and wait with until for asynchronous posts before
 * comparing on-screen text, the user_sp preferences, the UserInfo and BlackUserInfo singletons,
 * and db rows. Each test uses its own phone number, so lookups by phone find only that test's
 * rows.
 */
package com.teltevex.luxurycar.jiume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.bean.BlackUserInfo;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.fragment.JiuMeFragment;
import com.teltevex.luxurycar.jiuclub.activity.ClubVIPActivity;
import com.teltevex.luxurycar.jiume.activity.*;
import com.teltevex.luxurycar.jiume.bean.MyColl;
import com.teltevex.luxurycar.jiuquality.activity.CarDetail;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailCD;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailWei;
import com.teltevex.luxurycar.utils.CountDownButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab, login, profile and the car lists of the me tab. */
public class MeTest extends AppDriver {

    /**
     * Each entry finishes a form that ends in car_type=, giving the type and then the car id.
     * Entry i therefore has type i+1, and the list tests rely on exactly one car of each type.
     */
    private static final String[] CARS = {"1&car_id=101", "2&car_id=201", "3&car_id=301"};

    private static SharedPreferences userSp() {
        // Reads the same preferences file the login is stored in, so tests can check what a login
        // or logout leaves behind.
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_sp", Context.MODE_PRIVATE);
    }

    /** Taps 我的 and returns the tab's view. */
    private static View meTab(HomeActivity home) {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        // The idle lets the tab switch run before the fragments are searched. Index 4 is the fifth
        // tab, and its JiuMeFragment shows its content through its first child fragment, whose
        // view is returned.
        idle(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof JiuMeFragment) {
                return f.getChildFragmentManager().getFragments().get(0).getView();
            }
        }
        // Reaching this line means no JiuMeFragment was attached after the tab switch.
        throw new AssertionError("no me tab");
    }

    /**
     * Reads a text view from any view, such as the tab's fragment view, where the AppDriver helper
     * takes an activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A write action of the backend, sent as the detail screens send it. */
    private static void post(String action, String form) throws Exception {
        // The action goes in the m query parameter and the form goes in the body as UTF-8. Reading
        // the input stream completes the request and waits for the reply, whose body is discarded.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/web/made.php?m=" + action).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        c.getInputStream().close();
    }

    /** Favourites, browse records and appointments of the logged-in user, one car of each kind. */
    private static void addCars(String... actions) throws Exception {
        // The id is sent both as uid and as user_id. The form ends with an open car_type=, so with
        // CARS[1] an add_car_sc post carries car_type=2&car_id=201. Three actions make nine posts.
        String user = "uid=" + UserInfo.newInstance().getId() + "&user_id=" + UserInfo.newInstance().getId()
                + "&user_phone=" + UserInfo.newInstance().getPhone() + "&area_id=1&car_type=";
        for (String action : actions) {
            for (String car : CARS) {
                post(action, user + car);
            }
        }
    }

    private static List<JsonObject> rows(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Backend.db.getAsJsonArray(list)) {
            // Values are compared as strings, and every row of the list must have the key.
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject user(String phone) {
        // Throws when no user has the phone, and takes the first match if several do.
        return rows("users", "user_phone", phone).get(0);
    }

    /** Opens an edit screen from the info screen. */
    private static Activity edit(ActivityController<PersonalInformationActivity> info, int row) throws Exception {
        // The clicked row starts the editor, and follow opens it so the test can type and submit
        // in it.
        click(info.get(), row);
        return follow(info.get());
    }

    /** Submits the edit and comes back to the info screen as the system would. */
    private static void submit(ActivityController<PersonalInformationActivity> info, Activity editor, int button) throws Exception {
        click(editor, button);
        // The test waits until the editor finishes before going on, so its save has been handled.
        // Pausing and resuming the kept controller then replays a return to the info screen, after
        // which the tests expect its fields to show the edit.
        until(editor::isFinishing);
        info.pause().resume();
    }

    /** Picks an avatar from the gallery and crops it, as the system screens would answer. */
    private static void pickAvatar(Activity info) throws Exception {
        // The one-argument form expects the success toast.
        pickAvatar(info, "提交成功");
    }

    private static void pickAvatar(Activity info, String result) throws Exception {
        click(info, R.id.to_huan_head);
        // The first tap must only ask for camera and storage permissions. Robolectric records that
        // request as a started activity with the permission action, which the next assertion
        // checks, so no picker has opened yet.
        assertTrue(Arrays.asList(shadowOf(info).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)));
        assertEquals("no picker before the permissions", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(info).getNextStartedActivityForResult().intent.getAction());
        // Once the permissions are granted, the second tap must open the gallery with ACTION_PICK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        click(info, R.id.to_huan_head);
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answering the pick with a content uri must lead the app to start the crop action.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop answer carries a 340 by 340 bitmap filled with one colour in its "data" extra.
        Bitmap photo = Bitmap.createBitmap(340, 340, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        // Toasts are reset first, so until waits for the toast of this upload and not for an older
        // one with the same text.
        ShadowToast.reset();
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        until(() -> result.equals(toast()));
    }

    /** The backend serves the uploaded picture as the JPEG the app made. */
    private static void assertUploaded(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // JPEG data starts with the bytes 0xFF 0xD8, so the first two bytes together with the
        // content type show that a JPEG was stored and served.
        assertEquals("image/jpeg", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void meTabShowsTheUserAndItsCountsAndOpensItsScreens() throws Exception {
        // The field is private, so reflection is needed to clear it. This happens before
        // HomeActivity opens, so the tab starts with no user and zero counts.
        java.lang.reflect.Field user = UserInfo.class.getDeclaredField("ourInstance");
        user.setAccessible(true);
        user.set(null, null); // a fresh start: nobody and no counts
        HomeActivity home = open(HomeActivity.class);
        View tab = meTab(home);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.user_to_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.jiu_user_info_re).getVisibility());
        // The three counts are joined into one string so a single assertion covers them all.
        assertEquals("0 0 0", text(tab, R.id.d1) + " " + text(tab, R.id.d2) + " " + text(tab, R.id.d3));
        click(tab.findViewById(R.id.user_to_login));
        assertEquals(UserLoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        String phone = "13700080001";
        login(phone);
        // Nine posts give three cars each as appointments, favourites and browse records.
        addCars("allotted", "add_car_sc", "add_car_ll");
        // One favourite is removed and a fourth appointment is added, so the counts become 4
        // appointments, 2 favourites and 3 browse records. Because they all differ, each badge is
        // tied to its own list: d1 4, d2 2, d3 3.
        post("del_car_cs", "user_phone=" + phone + "&car_type=" + CARS[0]);
        post("allotted", "user_id=" + UserInfo.newInstance().getId() + "&user_phone=" + phone + "&area_id=1&car_type=2&car_id=202");
        login(phone);
        home = open(HomeActivity.class);
        tab = meTab(home);
        assertEquals(View.GONE, tab.findViewById(R.id.user_to_login).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.jiu_user_info_re).getVisibility());
        assertEquals("用户0001", text(tab, R.id.user_name));
        assertEquals(phone, text(tab, R.id.text_user_phone));
        assertEquals("4", text(tab, R.id.d1));
        assertEquals("2", text(tab, R.id.d2));
        assertEquals("3", text(tab, R.id.d3));

        // The rows and screens arrays match by index, and each click must start the screen at the
        // same index. Only the info row also checks for the "state" extra "1".
        int[] rows = {R.id.jiu_user_info_re, R.id.to_yuyue, R.id.to_mycoll, R.id.lilanjilu, R.id.person_re_setting, R.id.person_re_contract,
                R.id.person_re_staging, R.id.person_re_vio, R.id.person_re_val, R.id.person_re_feed, R.id.me_data};
        Class<?>[] screens = {PersonalInformationActivity.class, MyRecavationActivity.class, MyCollectionActivity.class, BrowseRecordActivity.class,
                PersonalSetting.class, PersonalContract.class, PersonalStaging.class, PersonalViolation.class, PersonalValuation.class,
                PersonalFeedBack.class, PersonalDate.class};
        for (int i = 0; i < rows.length; i++) {
            click(tab.findViewById(rows[i]));
            Intent next = nextStarted(home);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) {
                assertEquals("1", next.getStringExtra("state"));
            }
        }

        // 退出登录 in 设置, then back to 我的: the login entry and "0" again
        click(open(PersonalSetting.class), R.id.out_user);
        tab = meTab(open(HomeActivity.class));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.user_to_login).getVisibility());
        assertEquals("0 0 0", text(tab, R.id.d1) + " " + text(tab, R.id.d2) + " " + text(tab, R.id.d3));
    }

    @Test
    public void loginWithTheSmsCodeKeepsTheUserAndTheMeTabShowsThem() throws Exception {
        // An empty id means nobody is logged in when the test starts.
        UserInfo.newInstance().setId("");
        final String phone = "13700080002";
        HomeActivity home = open(HomeActivity.class);
        View tab = meTab(home);
        click(tab.findViewById(R.id.user_to_login));
        // The tab starts login for a result. The test opens that intent itself and later delivers
        // the result back to home.
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        final UserLoginActivity login = open(UserLoginActivity.class, started.intent);
        type(login, R.id.phone_num, phone);
        CountDownButton send = (CountDownButton) login.findViewById(R.id.countDownButton);
        click(send);
        assertFalse(send.isEnabled());
        // The button disables itself and counts down, showing 60秒 at first and 59秒 one second
        // later.
        assertEquals("60秒", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒", send.getText().toString());
        // The backend keeps each sent code under its phone in the sms object, and the test reads
        // it there as a user would read the message.
        until(() -> Backend.db.getAsJsonObject("sms").has(phone));
        idle(500);
        type(login, R.id.phone_code, Backend.db.getAsJsonObject("sms").get(phone).getAsString());
        click(login, R.id.user_to_login);
        until(login::isFinishing);

        // After a successful login, user_sp must hold the user_id the backend created and the
        // phone.
        assertEquals(user(phone).get("user_id").getAsString(), userSp().getString("user_id", ""));
        assertEquals(phone, userSp().getString("user_phone", ""));
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The result delivered is RESULT_CANCELED with no data, yet the tab must still show the
        // user.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(50);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.jiu_user_info_re).getVisibility());
        assertEquals("用户0002", text(tab, R.id.user_name));
        assertEquals(phone, text(tab, R.id.text_user_phone));
    }

    @Test
    public void anEmptyPhoneOrCodeOrAWrongCodeLogsNobodyIn() throws Exception {
        UserInfo.newInstance().setId("");
        final String phone = "13700080009";
        UserLoginActivity login = open(UserLoginActivity.class);
        // With no phone typed, send shows 请输入手机号 and the button stays enabled, so no countdown has
        // started.
        click(login, R.id.countDownButton);
        assertEquals("请输入手机号", toast());
        assertTrue(login.findViewById(R.id.countDownButton).isEnabled());
        ShadowToast.reset();
        click(login, R.id.user_to_login);
        assertEquals("请输入手机号", toast());

        type(login, R.id.phone_num, phone);
        click(login, R.id.user_to_login);
        assertEquals("请输入正确的验证码", toast());
        ShadowToast.reset();
        type(login, R.id.phone_code, "123456"); // no fixed code stands in for the one sent
        click(login, R.id.user_to_login);
        idle(300);
        assertEquals("请输入正确的验证码", toast());
        click(login, R.id.countDownButton);
        until(() -> Backend.db.getAsJsonObject("sms").has(phone));
        idle(500);
        // The code is chosen so it always differs from the one sent: if 654321 was sent, 654320 is
        // typed instead.
        String wrong = Backend.db.getAsJsonObject("sms").get(phone).getAsString().equals("654321") ? "654320" : "654321";
        ShadowToast.reset();
        type(login, R.id.phone_code, wrong);
        click(login, R.id.user_to_login);
        assertEquals("请输入正确的验证码", toast());

        idle(300);
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        // A failed login must store no id and create no users row for the phone.
        assertFalse(userSp().contains("user_id"));
        assertTrue(rows("users", "user_phone", phone).isEmpty());
    }

    @Test
    public void profileEditsComeBackChangedAndTheAvatarIsUploaded() throws Exception {
        String phone = "13700080003", changed = "13700080013";
        login(phone);
        HomeActivity home = open(HomeActivity.class);
        click(meTab(home).findViewById(R.id.jiu_user_info_re));
        // Building the controller directly keeps the handle that submit needs for pause and
        // resume.
        ActivityController<PersonalInformationActivity> info = Robolectric.buildActivity(PersonalInformationActivity.class, nextStarted(home)).setup();
        idle(300);
        assertEquals("用户0003", text(info.get(), R.id.text_user_name));
        assertEquals(phone, text(info.get(), R.id.text_user_phone));
        assertEquals("女", text(info.get(), R.id.text_user_sex));

        Activity nick = edit(info, R.id.to_nick_name);
        type(nick, R.id.name, "张三");
        submit(info, nick, R.id.update_name);
        Activity gender = edit(info, R.id.to_gender);
        // Submitting before a gender is chosen shows 请选择性别, keeps the editor open and leaves the
        // stored sex at "0", which the info screen shows as 女.
        click(gender, R.id.update_sex);
        assertEquals("请选择性别", toast());
        idle(300);
        assertFalse(gender.isFinishing());
        assertEquals("0", user(phone).get("sex").getAsString());
        click(gender, R.id.update_sex_n);
        // Choosing update_sex_n shows n_yes and hides v_yes. Submitting then stores sex "1", shown
        // as 男.
        assertEquals(View.VISIBLE, gender.findViewById(R.id.n_yes).getVisibility());
        assertEquals(View.GONE, gender.findViewById(R.id.v_yes).getVisibility());
        submit(info, gender, R.id.update_sex);
        Activity tel = edit(info, R.id.tophone);
        type(tel, R.id.text_user_phone, changed);
        submit(info, tel, R.id.update_phone);
        assertEquals("张三", text(info.get(), R.id.text_user_name));
        assertEquals("男", text(info.get(), R.id.text_user_sex));
        assertEquals(changed, text(info.get(), R.id.text_user_phone));
        // The user is found under the changed phone, so the phone edit rewrote the users row.
        JsonObject u = user(changed);
        assertEquals("张三", u.get("username").getAsString());
        assertEquals("1", u.get("sex").getAsString());

        pickAvatar(info.get());
        // The stored url must be the same in the users row, the UserInfo singleton and user_sp.
        String url = user(changed).get("userpic").getAsString();
        assertTrue(url.contains("/upload/head/"));
        assertEquals(url, UserInfo.newInstance().getUserpic());
        assertEquals(url, userSp().getString("user_head", ""));
        assertUploaded(url);
    }

    @Test
    public void anAvatarThatCannotBeStoredIsNotSent() throws Exception {
        String phone = "13700080008";
        login(phone);
        String before = user(phone).get("userpic").getAsString();
        // A plain file created where the myheader folder would go keeps the app from writing the
        // picture there. createNewFile returns true only if nothing existed at that path.
        File folder = new File(Environment.getExternalStorageDirectory(), "myheader");
        assertTrue("storage the app can't write to", folder.createNewFile());
        // The "state" extra "1" matches what the me tab's info row sends.
        PersonalInformationActivity info = open(PersonalInformationActivity.class, new Intent().putExtra("state", "1"));
        pickAvatar(info, "提交失败");
        idle(300);
        assertFalse(info.isFinishing());
        assertEquals(before, user(phone).get("userpic").getAsString());
        assertEquals(before, UserInfo.newInstance().getUserpic());
    }

    @Test
    public void vipProfileEditsGoToTheMemberAndComeBackChanged() throws Exception {
        String phone = "13700080004", changed = "13700080014";
        login(phone);
        // nothing in the app makes a member (applications wait for the club), so the member is put in the backend's state
        JsonObject member = new JsonObject();
        for (String[] kv : new String[][]{{"id", "80004"}, {"user_id", UserInfo.newInstance().getId()}, {"black_name", "赵六"},
                {"black_phone", phone}, {"sex", "2"}, {"black_pic", "http://server.example/upload/head/vip1.jpg"}, {"b_jb", "1"}}) {
            member.addProperty(kv[0], kv[1]);
        }
        // The member object itself is added to the black array. The later assertions read the
        // edits straight from this object, so they expect the backend to change that row in place.
        Backend.db.getAsJsonArray("black").add(member);
        Activity vip = open(ClubVIPActivity.class);
        // The club screen loads the member into BlackUserInfo asynchronously, and the info screen
        // is opened only after that.
        until(() -> "赵六".equals(BlackUserInfo.newInstance().getBlack_name()));
        click(vip, R.id.to_user_info);
        ActivityController<PersonalInformationActivity> info = Robolectric.buildActivity(PersonalInformationActivity.class, nextStarted(vip)).setup();
        assertEquals("赵六", text(info.get(), R.id.text_user_name));
        assertEquals(phone, text(info.get(), R.id.text_user_phone));
        // The member's sex "2" must show as 女.
        assertEquals("女", text(info.get(), R.id.text_user_sex));

        Activity nick = edit(info, R.id.to_nick_name);
        type(nick, R.id.name, "孙七");
        submit(info, nick, R.id.update_name);
        Activity gender = edit(info, R.id.to_gender);
        click(gender, R.id.update_sex_n);
        submit(info, gender, R.id.update_sex);
        Activity tel = edit(info, R.id.tophone);
        type(tel, R.id.text_user_phone, changed);
        submit(info, tel, R.id.update_phone);
        assertEquals("孙七", text(info.get(), R.id.text_user_name));
        assertEquals("男", text(info.get(), R.id.text_user_sex));
        assertEquals(changed, text(info.get(), R.id.text_user_phone));
        assertEquals("孙七", member.get("black_name").getAsString());
        assertEquals("1", member.get("sex").getAsString());
        assertEquals(changed, member.get("black_phone").getAsString());
        // The user's own name is unchanged, so edits made from the club screen reach only the
        // member row.
        assertEquals("用户0004", user(phone).get("username").getAsString());

        pickAvatar(info.get());
        String url = member.get("black_pic").getAsString();
        assertTrue(url.contains("/upload/head/"));
        assertEquals(url, BlackUserInfo.newInstance().getBlack_pic());
        assertUploaded(url);
    }

    @Test
    public void carListsShowAllThreeKindsOpenTheirDetailAndEmpty() throws Exception {
        String phone = "13700080005";
        login(phone);
        addCars("add_car_sc", "allotted", "add_car_ll");
        Class<?>[] screens = {MyCollectionActivity.class, MyRecavationActivity.class, BrowseRecordActivity.class};
        // Each entry names a list's db array and the key and value that select this user's rows:
        // sc and ll by phone, yy by uid. The order matches screens.
        String[][] lists = {{"sc", "user_phone", phone}, {"yy", "uid", UserInfo.newInstance().getId()}, {"ll", "user_phone", phone}};
        Class<?>[] details = {CarDetail.class, CarDetailWei.class, CarDetailCD.class};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = open(screens[i].asSubclass(Activity.class));
            final ListView list = (ListView) screen.findViewById(R.id.list_coll);
            until(() -> list.getAdapter() != null && list.getChildCount() == 3);
            for (int p = 0; p < 3; p++) {
                MyColl car = (MyColl) list.getAdapter().getItem(p);
                assertEquals(car.getCar_info().getP_allname(), text(list.getChildAt(p), R.id.textView));
                list.performItemClick(list.getChildAt(p), p, p);
                Intent next = nextStarted(screen);
                // car_type 1, 2 or 3 picks the detail screen at index type minus one, so type 2
                // opens CarDetailWei. The car_id extra must match the row.
                assertEquals(details[Integer.parseInt(car.getCar_type()) - 1].getName(), next.getComponent().getClassName());
                assertEquals(car.getCar_id(), next.getStringExtra("car_id"));
            }
            assertEquals(3, rows(lists[i][0], lists[i][1], lists[i][2]).size());
            // Clearing must empty both the adapter and this user's db rows. After all three lists
            // are cleared, every count on UserInfo must read "0".
            click(screen, R.id.qingkong);
            until(() -> list.getAdapter().getCount() == 0);
            assertTrue(rows(lists[i][0], lists[i][1], lists[i][2]).isEmpty());
        }
        assertEquals("0", UserInfo.newInstance().getCar_sc_count());
        assertEquals("0", UserInfo.newInstance().getCar_yy_count());
        assertEquals("0", UserInfo.newInstance().getCar_ll_count());
    }

    @Test
    public void aListMixingCarKindsScrollsWithEachRowInItsOwnLayout() throws Exception {
        login("13700080006");
        // For kind 2 and n 4 the car_id is "204", so there are 18 distinct cars, six of each type.
        for (int n = 1; n <= 6; n++) {
            for (int kind = 1; kind <= 3; kind++) {
                post("add_car_sc", "uid=" + UserInfo.newInstance().getId() + "&user_phone=13700080006&car_type=" + kind + "&car_id=" + kind + "0" + n);
            }
        }
        MyCollectionActivity screen = open(MyCollectionActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_coll);
        until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(18, list.getAdapter().getCount());
        // Fewer children than items means row views are reused, which is what lets a wrong layout
        // show up.
        assertTrue("rows must be recycled", list.getChildCount() < 18);
        // Jumping between positions out of order makes views of one car type get reused for rows
        // of another.
        for (int p : new int[]{17, 0, 9, 4, 14}) {
            list.setSelection(p);
            idle(50);
            for (int c = 0; c < list.getChildCount(); c++) {
                MyColl car = (MyColl) list.getAdapter().getItem(list.getFirstVisiblePosition() + c);
                assertEquals(car.getCar_info().getP_allname(), text(list.getChildAt(c), R.id.textView));
                // Only rows for car type 2 contain textView12, so each row's layout must match its
                // car's type after reuse.
                assertEquals(car.getCar_type().equals("2"), list.getChildAt(c).findViewById(R.id.textView12) != null);
            }
        }
    }

    @Test
    public void settingsLogOutOpenAboutAndClearTheCache() throws Exception {
        login("13700080007");
        HomeActivity home = open(HomeActivity.class);
        click(meTab(home).findViewById(R.id.person_re_setting));
        PersonalSetting setting = follow(home);
        click(setting, R.id.qingchuhuancun);
        assertEquals("清除缓存", toast());
        click(setting, R.id.to_about);
        PersonalAboutMe about = follow(setting);
        assertFalse(text(about, R.id.about_name).isEmpty());

        assertEquals(View.VISIBLE, setting.findViewById(R.id.out_user).getVisibility());
        click(setting, R.id.out_user);
        // Logout must clear the id and user_sp, start login in a fresh task, finish settings, and
        // make a reopened settings hide the logout row.
        assertEquals("", UserInfo.newInstance().getId());
        assertFalse(userSp().contains("user_id"));
        Intent next = nextStarted(setting);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        // Only these two flags are masked, so other flags on the intent don't affect the check.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
        assertTrue(setting.isFinishing());
        assertEquals(View.GONE, open(PersonalSetting.class).findViewById(R.id.out_user).getVisibility());
    }

    @Test
    public void personalCollectionOpens() {
        PersonalCollection screen = open(PersonalCollection.class);
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.fillStatusBarView));
    }
}
