/*
 * Tests of the club section run against the in-process Backend, whose JSON db the assertions also
 * read. They cover the club tab tiles, the promo banner, the VIP page for a member and a
 * non-member, the membership application form, and the rental list with its search, price, sort,
 * brand, filter and city pickers. opens checks the next started intent, and until and expect poll
 * so backend answers arrive before anything is asserted. Tests that post applications log in with
 * their own phone, and applications counts rows per phone, so each test sees only its own rows.
 */
package com.teltevex.luxurycar.jiuclub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.fragment.JiuClubFragment;
import com.teltevex.luxurycar.jiuclub.activity.ClubAppLiVIPActivity;
import com.teltevex.luxurycar.jiuclub.activity.ClubDetailActivity;
import com.teltevex.luxurycar.jiuclub.activity.ClubExperience;
import com.teltevex.luxurycar.jiuclub.activity.ClubVIPActivity;
import com.teltevex.luxurycar.jiuclub.bean.ExperienceList;
import com.teltevex.luxurycar.jiume.activity.PersonalInformationActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalMsgDetail;
import com.teltevex.luxurycar.jiumicro.activity.ClubShaiXuanActivity;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailCD;
import com.teltevex.luxurycar.jiuquality.activity.MymadeCar_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JiuClubTest extends AppDriver {

    /**
     * The p_id of every rental row in default order. The first expect and reset both compare the
     * list against it.
     */
    private static final String[] ALL = {"301", "302", "303", "304", "305", "306"};

    /**
     * Clears queued starts first, so nextStarted returns the intent from this click rather than
     * one left by an earlier tap. A null key skips the extra check.
     */
    private static void opens(Activity from, View tapped, Class<?> screen, String key, String value) {
        shadowOf(from).clearNextStartedActivities();
        click(tapped);
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, next.getStringExtra(key));
        }
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void clubTilesOpenTheirScreens() {
        // car_state "2" opens the club tab. Its tiles live in the view of the first child fragment
        // of JiuClubFragment, found by scanning the activity's fragments.
        HomeActivity home = open(HomeActivity.class, new Intent().putExtra("car_state", "2"));
        View tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof JiuClubFragment) {
                tab = f.getChildFragmentManager().getFragments().get(0).getView();
            }
        }
        opens(home, tab.findViewById(R.id.jiu_chen_club), ClubDetailActivity.class, null, null);
        opens(home, tab.findViewById(R.id.jiu_chen_vip), ClubVIPActivity.class, null, null);
        opens(home, tab.findViewById(R.id.jiu_chen_made), MymadeCar_Activity.class, null, null);
        opens(home, tab.findViewById(R.id.jiu_chen_luxury), ClubExperience.class, null, null);
        // The car tile starts no screen, so nextStarted yields null.
        click(tab.findViewById(R.id.jiu_chen_car));
        assertNull(nextStarted(home));
    }

    @Test
    public void promoBannerSlidesAndBackCloses() throws Exception {
        // Snapshot of the live threads, so that any Timer thread the banner starts can be told
        // apart from threads that already existed.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ClubDetailActivity> screen = Robolectric.buildActivity(ClubDetailActivity.class).setup();
        ClubDetailActivity promo = screen.get();
        SliderLayout banner = promo.findViewById(R.id.club_banner);
        // Reaching position 1 proves the automatic cycle has advanced at least once without any
        // touch.
        until(() -> banner.getCurrentPosition() == 1);
        click(promo, R.id.back);
        assertTrue(promo.isFinishing());
        // the banner's cycle timer ends with the screen
        screen.pause().stop().destroy();
        // Only Timer- threads created after the snapshot are checked. join gives each one up to a
        // second to end after destroy before it must be dead.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Timer-")) {
                t.join(1000);
                assertFalse(t.getName(), t.isAlive());
            }
        }
    }

    @Test
    public void vipPageShowsTheMemberCardOrTheOffer() throws Exception {
        // This user's black row has user_id "1", so once the backend answers the page shows the
        // member card.
        login("13800138000");
        ClubVIPActivity vip = open(ClubVIPActivity.class);
        until(() -> shown(vip, R.id.layout_is_vip) == View.VISIBLE);
        JsonObject member = null;
        for (JsonElement b : Backend.db.getAsJsonArray("black")) {
            if (b.getAsJsonObject().get("user_id").getAsString().equals("1")) {
                member = b.getAsJsonObject();
            }
        }
        assertEquals(member.get("black_name").getAsString(), text(vip, R.id.user_name));
        assertEquals("钻石会员", text(vip, R.id.vip_title));
        // The diamond title goes with the vip_state_3 badge, checked through the resource id the
        // background was created from.
        assertEquals(R.mipmap.vip_state_3, shadowOf(vip.findViewById(R.id.vip_state).getBackground()).getCreatedFromResId());
        for (int id : new int[]{R.id.heika_info_lay, R.id.huiyuanhuodong}) {
            assertEquals(View.VISIBLE, shown(vip, id));
        }
        for (int id : new int[]{R.id.layout_no_vip, R.id.heika_temp, R.id.to_action_vip_re}) {
            assertEquals(View.GONE, shown(vip, id));
        }
        ImageView avatar = vip.findViewById(R.id.jiu_user_head_img);
        // The avatar starts as the teltevex placeholder mipmap, so waiting for a different
        // drawable shows the user's picture has loaded.
        until(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.teltevex);
        AdapterView<?> pictures = vip.findViewById(R.id.list_vip);
        assertEquals(Backend.db.getAsJsonArray("hd").size(), pictures.getAdapter().getCount());
        shadowOf(vip).clearNextStartedActivities();
        // Position 1 is the second hd entry, so the detail screen must receive that entry's id,
        // with state "0".
        pictures.performItemClick(null, 1, 1);
        Intent detail = nextStarted(vip);
        assertEquals(PersonalMsgDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(Backend.db.getAsJsonArray("hd").get(1).getAsJsonObject().get("id").getAsString(), detail.getStringExtra("id"));
        assertEquals("0", detail.getStringExtra("state"));
        opens(vip, avatar, PersonalInformationActivity.class, "state", "2");
        opens(vip, vip.findViewById(R.id.to_user_info), PersonalInformationActivity.class, "state", "2");

        // This user is not a member. The offer layout replaces the card, the apply row shows and
        // the activities block hides.
        login("13700070001");
        ClubVIPActivity offer = open(ClubVIPActivity.class);
        until(() -> shown(offer, R.id.layout_no_vip) == View.VISIBLE && shown(offer, R.id.layout_is_vip) == View.GONE);
        assertEquals(View.VISIBLE, shown(offer, R.id.to_action_vip_re));
        assertEquals(View.GONE, shown(offer, R.id.huiyuanhuodong));
        // Each pair is a button and the states extra it sends: both black-card buttons send 1,
        // to_huang sends 2 and to_zuanshi sends 3.
        int[][] buttons = {{R.id.to_black_vip, 1}, {R.id.to_hei, 1}, {R.id.to_huang, 2}, {R.id.to_zuanshi, 3}};
        for (int[] button : buttons) {
            opens(offer, offer.findViewById(button[0]), ClubAppLiVIPActivity.class, "states", "" + button[1]);
        }
    }

    /**
     * The toast for each empty field, in the order the form checks them. EMPTY[i] names the field
     * that entries(phone).get(i) fills.
     */
    private static final String[] EMPTY = {"请填写名称", "请选择性别", "请选择婚否", "请填写手机号", "请填写联系人", "请填写联系人电话",
            "请填写身份证号", "请选择从事行业", "请填写公司地址", "请填写家庭地址"};

    /** The form's entries in the order it checks them. */
    private static List<Consumer<ClubAppLiVIPActivity>> entries(String phone) {
        // Each entry fills exactly one field. After the first i entries have run, field i is the
        // first one still missing.
        return Arrays.asList(
                f -> type(f, R.id.et_name, "赵敏"),
                f -> click(f, R.id.radio_nv),
                f -> click(f, R.id.radio_weihun),
                f -> type(f, R.id.ed_hk_phone, phone),
                f -> type(f, R.id.lianxiren, "赵父"),
                f -> type(f, R.id.lianxirendianhua, "13700070099"),
                f -> type(f, R.id.id_card, "110101199001011234"),
                JiuClubTest::pickIndustry,
                f -> type(f, R.id.gognsidizhi, "北京朝阳路1号"),
                f -> type(f, R.id.jiatingdizhi, "北京海淀路2号"));
    }

    /** Opens the industry wheel, turns it three places (金融) and confirms. */
    private static void pickIndustry(ClubAppLiVIPActivity form) {
        click(form, R.id.congshihangye);
        View dialog = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DialogLogin")).getView();
        View wheel = dialog.findViewById(R.id.loopView);
        // One wheel item is taken as 40dp, converted to pixels through the screen density.
        float item = 40 * wheel.getResources().getDisplayMetrics().density;
        // Each row is a time, an action and a number of items moved. The finger goes down at y 150
        // and moves three items up. It then holds still until almost two seconds have passed, so
        // the release comes at the same place with no speed behind it.
        long[][] moves = {{0, MotionEvent.ACTION_DOWN, 0}, {100, MotionEvent.ACTION_MOVE, 3}, {2000, MotionEvent.ACTION_MOVE, 3}, {2100, MotionEvent.ACTION_UP, 3}};
        for (long[] m : moves) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, m[0], (int) m[1], 10, 150 - m[2] * item, 0));
        }
        click(dialog.findViewById(R.id.tv_sure));
    }

    /**
     * Every application the backend holds for the phone. Tests compare its size before and after
     * submitting.
     */
    private static List<JsonObject> applications(String phone) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement a : Backend.db.getAsJsonArray("apply")) {
            if (a.getAsJsonObject().get("black_phone").getAsString().equals(phone)) {
                mine.add(a.getAsJsonObject());
            }
        }
        return mine;
    }

    /**
     * Casts the background to ColorDrawable, which the tier buttons use to show which tier is
     * selected.
     */
    private static int background(Activity a, int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void applicationChecksEachFieldThenPosts() throws Exception {
        login("13700070002");
        ClubAppLiVIPActivity form = open(ClubAppLiVIPActivity.class, new Intent().putExtra("states", "2"));
        // states "2" preselects btn_jin_car. Tapping the diamond button moves the highlight to it
        // and leaves b_jb as 3 in the posted row.
        assertEquals(0xFFFDDA31, background(form, R.id.btn_jin_car));
        click(form, R.id.btn_zuanshi_car);
        assertEquals(0xFFFDDA31, background(form, R.id.btn_zuanshi_car));
        assertEquals(0xFFFFFFFF, background(form, R.id.btn_jin_car));
        List<Consumer<ClubAppLiVIPActivity>> entries = entries("13700070002");
        // Each round presses submit with one more field filled. Exactly one new toast must appear,
        // naming the first empty field, before that field is filled in turn.
        for (int i = 0; i < EMPTY.length; i++) {
            int toasts = ShadowToast.shownToastCount();
            click(form, R.id.vip_up);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(EMPTY[i], toast());
            entries.get(i).accept(form);
        }
        assertEquals("金融", text(form, R.id.congshihangye));
        // After all ten refusals nothing may have been posted. The idle gives any stray request
        // time to land before the check.
        idle(300);
        assertTrue(applications("13700070002").isEmpty());
        click(form, R.id.vip_up);
        until(form::isFinishing);
        assertEquals("提交成功,正在审核", toast());
        JsonObject sent = applications("13700070002").get(0);
        // The posted row is checked field by field in one string: sex and marriage arrive as 2
        // each from the chosen radios, and b_jb is 3 from the diamond button.
        assertEquals("赵敏|2|2|金融|3|北京海淀路2号", sent.get("black_name").getAsString() + "|" + sent.get("sex").getAsString() + "|"
                + sent.get("marriage").getAsString() + "|" + sent.get("industry").getAsString() + "|" + sent.get("b_jb").getAsString()
                + "|" + sent.get("family_address").getAsString());
    }

    /**
     * Opens the form with states "1", fills every field and submits. Callers wait for the outcome
     * themselves.
     */
    private static ClubAppLiVIPActivity submitted(String phone) {
        ClubAppLiVIPActivity form = open(ClubAppLiVIPActivity.class, new Intent().putExtra("states", "1"));
        entries(phone).forEach(e -> e.accept(form));
        click(form, R.id.vip_up);
        return form;
    }

    @Test
    public void applicationUnderReviewOrRejectedStaysOpenWithItsToast() throws Exception {
        login("13700070003");
        ClubAppLiVIPActivity first = submitted("13700070003");
        until(first::isFinishing);
        // A second application from the same phone, made while the first is under review, is
        // refused with the 正在审核中 toast, so the count stays at 1.
        ClubAppLiVIPActivity again = submitted("13700070003");
        until(() -> "正在审核中".equals(toast()));
        assertEquals(1, applications("13700070003").size());
        // For this phone the backend answers with the rejection toast, and the phone ends up with
        // a single application row.
        login("13900139000");
        ClubAppLiVIPActivity rejected = submitted("13900139000");
        until(() -> "您的申请已驳回，请联系客服".equals(toast()));
        assertEquals(1, applications("13900139000").size());
        assertTrue(!again.isFinishing() && !rejected.isFinishing());
    }

    /**
     * Reads the p_id of every item the ListView's adapter holds, not only the rows laid out on
     * screen.
     */
    private static List<String> rows(ClubExperience list) {
        ListView rows = list.findViewById(R.id.list_wei);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            ids.add(((ExperienceList) rows.getItemAtPosition(i)).getP_id());
        }
        return ids;
    }

    /**
     * Polls until the rows match. On timeout, until's AssertionError is replaced by an
     * assertEquals that prints the expected and actual rows.
     */
    private static void expect(ClubExperience list, String... ids) throws Exception {
        try {
            until(() -> rows(list).equals(Arrays.asList(ids)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(ids), rows(list));
        }
    }

    private static void tap(Activity a, int... ids) {
        for (int id : ids) {
            click(a, id);
        }
    }

    /**
     * Picking the default sort must bring back all six rows, so the next filter starts from the
     * full list.
     */
    private static void reset(ClubExperience list) throws Exception {
        tap(list, R.id.club_paixu, R.id.moren_re);
        expect(list, ALL);
    }

    @Test
    public void rentalListFiltersAndOpensACar() throws Exception {
        ClubExperience list = open(ClubExperience.class);
        expect(list, ALL);
        TextView search = list.findViewById(R.id.club_sousuo);
        search.setText("Panamera");
        // The search runs on the IME search action, not on text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(list, "301");

        // 2000-4000元/日, then sorted
        reset(list);
        tap(list, R.id.club_jiage);
        // Moves the price slider's handles with AppDriver's drag, and yuegong_sub applies the
        // range. Only 301 and 305 remain.
        drag(list.findViewById(R.id.at_dragView_yurgong), 7, 1, 2);
        tap(list, R.id.yuegong_sub);
        expect(list, "301", "305");
        // Each row holds a sort option, the label it writes to tiaojian_text, and the expected
        // order. Highest price and newest both put 305 first.
        Object[][] sorts = {{R.id.jiage_gao_re, "价格最高", new String[]{"305", "301"}}, {R.id.jiage_di_re, "价格最低", new String[]{"301", "305"}},
                {R.id.zuixin_re, "发布最新", new String[]{"305", "301"}}};
        for (Object[] sort : sorts) {
            tap(list, R.id.club_paixu, (Integer) sort[0]);
            expect(list, (String[]) sort[2]);
            assertEquals(sort[1], text(list, R.id.tiaojian_text));
        }

        reset(list);
        tap(list, R.id.club_pinpai);
        chooseBrand(list, "奥迪", "奥迪A8L");
        expect(list, "305");
        assertEquals("奥迪A8L", text(list, R.id.pinpai_name));

        reset(list);
        tap(list, R.id.club_shaixuan);
        // The filter screen is opened with the intent the list started, so its result can be
        // handed back through receiveResult as the system would.
        Intent asked = nextStarted(list);
        ClubShaiXuanActivity filter = open(ClubShaiXuanActivity.class, asked);
        tap(filter, R.id.top_ling_shoufu, R.id.chakan);
        // top_ling_shoufu sends leibie 婚礼车队, and that leaves only 304.
        assertEquals("婚礼车队", shadowOf(filter).getResultIntent().getStringExtra("leibie"));
        shadowOf(list).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        expect(list, "304");

        reset(list);
        tap(list, R.id.to_city);
        chooseCity(list, "北京", "北京");
        expect(list, "301", "306");
        assertEquals("北京", text(list, R.id.city_name));
        shadowOf(list).clearNextStartedActivities();
        // After the city filter leaves 301 and 306, row 1 is 306. Its click must open CarDetailCD
        // with that car_id.
        clickRow(list.findViewById(R.id.list_wei), 1);
        Intent next = nextStarted(list);
        assertEquals(CarDetailCD.class.getName(), next.getComponent().getClassName());
        assertEquals("306", next.getStringExtra("car_id"));
    }

    @Test
    public void rentalPanelsToggleAndFilterPicksReachTheList() throws Exception {
        ClubExperience list = open(ClubExperience.class);
        int[][] panels = {{R.id.club_jiage, R.id.select_layout_yuegong}, {R.id.club_paixu, R.id.select_layout_paixu}};
        for (int[] panel : panels) {
            // Taps the header, the panel and the header again, and then expects the panel to be
            // visible. The last tap on the panel ends each round.
            tap(list, panel[0], panel[1], panel[0]);
            assertEquals(View.VISIBLE, shown(list, panel[1]));
            tap(list, panel[1]);
        }
        tap(list, R.id.club_shaixuan);
        ClubShaiXuanActivity filter = open(ClubShaiXuanActivity.class, nextStarted(list));
        RecyclerView grid = filter.findViewById(R.id.id_recycler_view);
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        // The second tap, on position 0, still leaves leibie as "1" in the result.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        click(filter, R.id.chakan);
        assertEquals("1", shadowOf(filter).getResultIntent().getStringExtra("leibie"));
        // 跑车 and 白色 picked while both 不限 chips still show from the start are sent; a right
        // handle dragged to 60 and back to 不限 leaves no upper bound
        tap(list, R.id.club_shaixuan);
        Intent chips = nextStarted(list);
        filter = open(ClubShaiXuanActivity.class, chips);
        tap(filter, R.id.s_paoche, R.id.baise);
        drag(filter.findViewById(R.id.at_dragView), 7, 0, 3);
        drag(filter.findViewById(R.id.at_dragView), 7, 0, 6);
        click(filter, R.id.chakan);
        Intent picked = shadowOf(filter).getResultIntent();
        // chexing and yanse arrive wrapped in single quotes. With no upper bound left, price_r is
        // 10000 and price_l is 1.
        assertEquals("'跑车'|'白色'|1|10000", picked.getStringExtra("chexing") + "|" + picked.getStringExtra("yanse") + "|"
                + picked.getStringExtra("price_l") + "|" + picked.getStringExtra("price_r"));
        shadowOf(list).receiveResult(chips, shadowOf(filter).getResultCode(), picked);
        expect(list, "304");

        // the daily-price panel reads in hundreds of 元, as the list filters
        assertEquals("日租价格（百元）", ((TextView) ((android.view.ViewGroup) list.findViewById(R.id.yuegong_zhanwei)).getChildAt(0)).getText().toString());
        // 0–20 keeps its upper bound after a drag back from 20–20
        tap(list, R.id.club_shaixuan);
        Intent asked = nextStarted(list);
        filter = open(ClubShaiXuanActivity.class, asked);
        drag(filter.findViewById(R.id.at_dragView), 7, 1, 1);
        drag(filter.findViewById(R.id.at_dragView), 7, 0, 1);
        click(filter, R.id.chakan);
        shadowOf(list).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The upper bound survives the drags, so only 306 passes.
        expect(list, "306");
    }
}
