/*
 * Shows the full configuration sheet of one car as a long table of text rows. onCreate reads the
 * car id from the launching Intent, sizes a status-bar filler view, binds every row's TextView in
 * initView and then calls initData. initData sends one GET request carrying that id and the
 * current user's phone. On success the handler parses the reply's "data" member with Gson into
 * HaoCarBean, takes its config object and writes each row: measured values are copied as text, and
 * coded values go through switches that turn digit strings into labels or into the marks "●" and
 * "-". The row fields are assigned only in initView and are read later by the response handler, so
 * initView has to run first.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuclub.bean.HaoCarBean;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint suppression only silences the warning lint gives for an Activity subclass it finds no
 * manifest entry for. It has no effect at run time.
 */
@SuppressLint("Registered")
public class CarDetailDetailCd extends BaseActivity {
    /**
     * Clickable header area. Its listener, set in initView, closes this screen.
     */
    private RelativeLayout back;
    /**
     * One TextView per specification row. Each is bound in initView to the layout view whose id
     * has exactly the same name, and each is written at most once per successful reply. Rows
     * filled from a plain getter show the server text unchanged. Rows filled from a switch show a
     * mapped label or mark, or keep their layout text when the code matches no case.
     */
    private TextView car_detail_changkuangao, zhouju, qianlunju, houlunju, zuixiaolidijianju, zhengchezhiliang,
            cheshenjiegou, chemenshu, zuoweishu, youxiangrongji, xinglixiangrongji, fadognjixinghao, pailaing, jinqixingqi, qigangpailiexingshi, qigangshu,
            qigangmenshu, gangjing, xingcehng, zuidamali, zuidagonglv, zuidagonglvzhaunsu, zuidaniuju, zuidaniujuzhuansu, fadongjiteyoujishu,
            ranliaoxingshi, ranyoubiaohao, gongyoufangshi, ganggaicailiao, gangticailiao, huanbaobiaozhun, dangweigeshu, biansuxiangleixing,
            qudongfangshi, siquxingshi, zhongyangchasujiegou, qianxuangualeixing, houxuangualeixing, zhulileixing, chetijiegou, qianzhidongqileixing,
            houzhidongqileixing, zhuchezhidongleixing, qianluntaiguige, houluntaiguige, beitaiguige, zhufujiashizuoanquanqinang, qianhoupaiceqinang,
            qianhoupaitoubuqinang, xibuqinang, taiyajiancezhuangzhi, lingtaiyajixuxingshi, anquandaiweijitishi, ertongzuoyi, fadongjidianzifangdao,
            cheneizhongkongsuo, yaokongyaoshi, wuyaoshiqidongxitong, wuyaoshijinruxitong, absfangbaosi, zhidonglifenpei, shachefuzhu, qianyinlikongzhi,
            cheshenwendingkongzhi, shangpofuzhu, zidongzhuche, doupohuanjiang, kebianxuanjia, kongqixuanjia, diandongtianchaung, quanjingtianchuang,
            yundongwaiguantaojian, lvhejinlunquan, diandongxihemen, cehuamen, diandonghoubeixiang, ganyinghoubeixiang, chedingxinglijia, zhenpifangxiangpan,
            fangxiangpantiaojie, fangxiangpandiandongtiaojie, fangxiangpanhuandang, fangxiangpanjiare, dingsuxunhang, qianhouzhucheleida,
            daocheshipinyingxiang, xingchediannaoxianshiping, quanyejingyibiaopan, zuoyicaizhi, zuoyigaoditiaojie, yaobuzhichengtiaojie, tunbuzhichengtiaojie,
            zhufujiashizuodiandongtiaojie, houpaizuoyidiandongtiaojie, qianpaizuoyijiare, qianhoupaizuoyitongfeng, gpsdaohangxitong, zhongkongtaicaisedaping,
            lanyachezaidianhua, weijieyinyuanjiekou, duomeitixitong, yangshengqishuliang, jinguangdeng, yuanguangdeng, rijianxingchedeng, zishiyingjinyuanguang,
            zidongtoudeng, zhuanxiangfuzhudeng, zhuanxiangtoudeng, qianwudeng, dadenggaoduketiao, qianhoudiandongchechuang, chechaungfangjiashougongneng,
            hsjddtj, hsjjr, nyhsjzdfxm, zybhzj, hys, gyys, hsjddzd, kongtiaopeizhifangfa, houpaidulikongtiao, houzuochufengkou, wendufenqukognzhi, cnkqtjhfgl,
            chezaibingxiang, zidongpacheruwei, fadognjiqitingjishu, bingxianfuzhu, chedaopianli, zhudongshache, zhengti, yeshi, zhongkongyejing, zishiyingxunhang,
            quanjingshexiangtou;
    /**
     * Car id taken from the "car_id" Intent extra and sent to the server under the key "hc_id".
     * getStringExtra gives null when the starting Intent carried no such extra.
     */
    private String car_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must come first so that BaseActivity and the framework finish their setup
        // before this screen inflates its views.
        super.onCreate(savedInstanceState);
        // Called before setContentView, with true as its first argument and this activity as its
        // second; what it does to the status bar is decided inside Utils.
        Utils.setStatusTextColor(true, this);
        // The layout must be inflated here, before any findViewById below; otherwise every lookup
        // in this method and in initView would return null.
        setContentView(R.layout.activity_car_detail_detail);
        // Read before initData runs, because the request built there puts this value in as a
        // parameter.
        car_id = getIntent().getStringExtra("car_id");
        // The filler view takes the place of the system status bar at the top of the layout. Its
        // height depends on the device, so it is set in code rather than in the layout.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires the filler's parent to be a LinearLayout. Any other parent type makes
        // this line throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The height comes straight from CommonUtils.getStatusBar. A device where that returns 72
        // gets a 72-pixel filler, and the width always spans the parent.
        lp.height = CommonUtils.getStatusBar(this);
        // Setting the params back makes the view request a new layout with the changed size.
        // Changing the fields of the params object alone does not start that.
        mStatusBar.setLayoutParams(lp);
        // initView must come before initData. The response handler writes to every row field, and
        // a field still unbound when the reply is handled would be null.
        initView();
        // The request is asynchronous, so onCreate returns at once and the rows keep their layout
        // text until the reply has been handled.
        initData();
    }

    private void initView() {
        // The cast requires the view with id back to be a RelativeLayout in
        // activity_car_detail_detail.
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends this activity, so the user goes back to whichever screen started it.
                // No result is set for that screen.
                finish();
            }
        });
        // Each lookup below casts to TextView, so each id must exist in the inflated layout and
        // name a TextView. A missing id leaves its field null, and that row's later setText call
        // then throws.
        car_detail_changkuangao = (TextView) findViewById(R.id.car_detail_changkuangao);
        zhouju = (TextView) findViewById(R.id.zhouju);
        qianlunju = (TextView) findViewById(R.id.qianlunju);
        houlunju = (TextView) findViewById(R.id.houlunju);
        zuixiaolidijianju = (TextView) findViewById(R.id.zuixiaolidijianju);
        zhengchezhiliang = (TextView) findViewById(R.id.zhengchezhiliang);
        cheshenjiegou = (TextView) findViewById(R.id.cheshenjiegou);
        chemenshu = (TextView) findViewById(R.id.chemenshu);
        zuoweishu = (TextView) findViewById(R.id.zuoweishu);
        youxiangrongji = (TextView) findViewById(R.id.youxiangrongji);
        xinglixiangrongji = (TextView) findViewById(R.id.xinglixiangrongji);
        fadognjixinghao = (TextView) findViewById(R.id.fadognjixinghao);
        pailaing = (TextView) findViewById(R.id.pailaing);
        jinqixingqi = (TextView) findViewById(R.id.jinqixingqi);
        qigangpailiexingshi = (TextView) findViewById(R.id.qigangpailiexingshi);
        qigangshu = (TextView) findViewById(R.id.qigangshu);
        qigangmenshu = (TextView) findViewById(R.id.qigangmenshu);
        gangjing = (TextView) findViewById(R.id.gangjing);
        xingcehng = (TextView) findViewById(R.id.xingcehng);
        zuidamali = (TextView) findViewById(R.id.zuidamali);
        zuidagonglv = (TextView) findViewById(R.id.zuidagonglv);
        zuidagonglvzhaunsu = (TextView) findViewById(R.id.zuidagonglvzhaunsu);
        zuidaniuju = (TextView) findViewById(R.id.zuidaniuju);
        zuidaniujuzhuansu = (TextView) findViewById(R.id.zuidaniujuzhuansu);
        fadongjiteyoujishu = (TextView) findViewById(R.id.fadongjiteyoujishu);
        ranliaoxingshi = (TextView) findViewById(R.id.ranliaoxingshi);
        ranyoubiaohao = (TextView) findViewById(R.id.ranyoubiaohao);
        gongyoufangshi = (TextView) findViewById(R.id.gongyoufangshi);
        ganggaicailiao = (TextView) findViewById(R.id.ganggaicailiao);
        gangticailiao = (TextView) findViewById(R.id.gangticailiao);
        huanbaobiaozhun = (TextView) findViewById(R.id.huanbaobiaozhun);
        dangweigeshu = (TextView) findViewById(R.id.dangweigeshu);
        biansuxiangleixing = (TextView) findViewById(R.id.biansuxiangleixing);
        qudongfangshi = (TextView) findViewById(R.id.qudongfangshi);
        siquxingshi = (TextView) findViewById(R.id.siquxingshi);
        zhongyangchasujiegou = (TextView) findViewById(R.id.zhongyangchasujiegou);
        qianxuangualeixing = (TextView) findViewById(R.id.qianxuangualeixing);
        houxuangualeixing = (TextView) findViewById(R.id.houxuangualeixing);
        zhulileixing = (TextView) findViewById(R.id.zhulileixing);
        chetijiegou = (TextView) findViewById(R.id.chetijiegou);
        qianzhidongqileixing = (TextView) findViewById(R.id.qianzhidongqileixing);
        houzhidongqileixing = (TextView) findViewById(R.id.houzhidongqileixing);
        zhuchezhidongleixing = (TextView) findViewById(R.id.zhuchezhidongleixing);
        // Field names and view ids match one to one throughout this method. Renaming a field
        // therefore also means renaming the id in the layout and in the R reference on the same
        // line.
        qianluntaiguige = (TextView) findViewById(R.id.qianluntaiguige);
        houluntaiguige = (TextView) findViewById(R.id.houluntaiguige);
        beitaiguige = (TextView) findViewById(R.id.beitaiguige);
        zhufujiashizuoanquanqinang = (TextView) findViewById(R.id.zhufujiashizuoanquanqinang);
        qianhoupaiceqinang = (TextView) findViewById(R.id.qianhoupaiceqinang);
        qianhoupaitoubuqinang = (TextView) findViewById(R.id.qianhoupaitoubuqinang);
        xibuqinang = (TextView) findViewById(R.id.xibuqinang);
        taiyajiancezhuangzhi = (TextView) findViewById(R.id.taiyajiancezhuangzhi);
        lingtaiyajixuxingshi = (TextView) findViewById(R.id.lingtaiyajixuxingshi);
        anquandaiweijitishi = (TextView) findViewById(R.id.anquandaiweijitishi);
        ertongzuoyi = (TextView) findViewById(R.id.ertongzuoyi);
        fadongjidianzifangdao = (TextView) findViewById(R.id.fadongjidianzifangdao);
        cheneizhongkongsuo = (TextView) findViewById(R.id.cheneizhongkongsuo);
        yaokongyaoshi = (TextView) findViewById(R.id.yaokongyaoshi);
        wuyaoshiqidongxitong = (TextView) findViewById(R.id.wuyaoshiqidongxitong);
        wuyaoshijinruxitong = (TextView) findViewById(R.id.wuyaoshijinruxitong);
        absfangbaosi = (TextView) findViewById(R.id.absfangbaosi);
        zhidonglifenpei = (TextView) findViewById(R.id.zhidonglifenpei);
        shachefuzhu = (TextView) findViewById(R.id.shachefuzhu);
        qianyinlikongzhi = (TextView) findViewById(R.id.qianyinlikongzhi);
        cheshenwendingkongzhi = (TextView) findViewById(R.id.cheshenwendingkongzhi);
        shangpofuzhu = (TextView) findViewById(R.id.shangpofuzhu);
        zidongzhuche = (TextView) findViewById(R.id.zidongzhuche);
        doupohuanjiang = (TextView) findViewById(R.id.doupohuanjiang);
        kebianxuanjia = (TextView) findViewById(R.id.kebianxuanjia);
        kongqixuanjia = (TextView) findViewById(R.id.kongqixuanjia);
        diandongtianchaung = (TextView) findViewById(R.id.diandongtianchaung);
        quanjingtianchuang = (TextView) findViewById(R.id.quanjingtianchuang);
        yundongwaiguantaojian = (TextView) findViewById(R.id.yundongwaiguantaojian);
        lvhejinlunquan = (TextView) findViewById(R.id.lvhejinlunquan);
        diandongxihemen = (TextView) findViewById(R.id.diandongxihemen);
        cehuamen = (TextView) findViewById(R.id.cehuamen);
        diandonghoubeixiang = (TextView) findViewById(R.id.diandonghoubeixiang);
        ganyinghoubeixiang = (TextView) findViewById(R.id.ganyinghoubeixiang);
        chedingxinglijia = (TextView) findViewById(R.id.chedingxinglijia);
        zhenpifangxiangpan = (TextView) findViewById(R.id.zhenpifangxiangpan);
        fangxiangpantiaojie = (TextView) findViewById(R.id.fangxiangpantiaojie);
        fangxiangpandiandongtiaojie = (TextView) findViewById(R.id.fangxiangpandiandongtiaojie);
        fangxiangpanhuandang = (TextView) findViewById(R.id.fangxiangpanhuandang);
        fangxiangpanjiare = (TextView) findViewById(R.id.fangxiangpanjiare);
        dingsuxunhang = (TextView) findViewById(R.id.dingsuxunhang);
        qianhouzhucheleida = (TextView) findViewById(R.id.qianhouzhucheleida);
        daocheshipinyingxiang = (TextView) findViewById(R.id.daocheshipinyingxiang);
        xingchediannaoxianshiping = (TextView) findViewById(R.id.xingchediannaoxianshiping);
        quanyejingyibiaopan = (TextView) findViewById(R.id.quanyejingyibiaopan);
        zuoyicaizhi = (TextView) findViewById(R.id.zuoyicaizhi);
        zuoyigaoditiaojie = (TextView) findViewById(R.id.zuoyigaoditiaojie);
        yaobuzhichengtiaojie = (TextView) findViewById(R.id.yaobuzhichengtiaojie);
        tunbuzhichengtiaojie = (TextView) findViewById(R.id.tunbuzhichengtiaojie);
        zhufujiashizuodiandongtiaojie = (TextView) findViewById(R.id.zhufujiashizuodiandongtiaojie);
        houpaizuoyidiandongtiaojie = (TextView) findViewById(R.id.houpaizuoyidiandongtiaojie);
        qianpaizuoyijiare = (TextView) findViewById(R.id.qianpaizuoyijiare);
        qianhoupaizuoyitongfeng = (TextView) findViewById(R.id.qianhoupaizuoyitongfeng);
        gpsdaohangxitong = (TextView) findViewById(R.id.gpsdaohangxitong);
        zhongkongtaicaisedaping = (TextView) findViewById(R.id.zhongkongtaicaisedaping);
        lanyachezaidianhua = (TextView) findViewById(R.id.lanyachezaidianhua);
        weijieyinyuanjiekou = (TextView) findViewById(R.id.weijieyinyuanjiekou);
        duomeitixitong = (TextView) findViewById(R.id.duomeitixitong);
        yangshengqishuliang = (TextView) findViewById(R.id.yangshengqishuliang);
        jinguangdeng = (TextView) findViewById(R.id.jinguangdeng);
        yuanguangdeng = (TextView) findViewById(R.id.yuanguangdeng);
        rijianxingchedeng = (TextView) findViewById(R.id.rijianxingchedeng);
        zishiyingjinyuanguang = (TextView) findViewById(R.id.zishiyingjinyuanguang);
        zidongtoudeng = (TextView) findViewById(R.id.zidongtoudeng);
        zhuanxiangfuzhudeng = (TextView) findViewById(R.id.zhuanxiangfuzhudeng);
        zhuanxiangtoudeng = (TextView) findViewById(R.id.zhuanxiangtoudeng);
        qianwudeng = (TextView) findViewById(R.id.qianwudeng);
        dadenggaoduketiao = (TextView) findViewById(R.id.dadenggaoduketiao);
        qianhoudiandongchechuang = (TextView) findViewById(R.id.qianhoudiandongchechuang);
        chechaungfangjiashougongneng = (TextView) findViewById(R.id.chechaungfangjiashougongneng);
        // The ids bound here use the same short names as their fields. They are filled near the
        // end of the response handler, in an order that differs from this one.
        hsjddtj = (TextView) findViewById(R.id.hsjddtj);
        hsjjr = (TextView) findViewById(R.id.hsjjr);
        nyhsjzdfxm = (TextView) findViewById(R.id.nyhsjzdfxm);
        zybhzj = (TextView) findViewById(R.id.zybhzj);
        hys = (TextView) findViewById(R.id.hys);
        gyys = (TextView) findViewById(R.id.gyys);
        hsjddzd = (TextView) findViewById(R.id.hsjddzd);
        kongtiaopeizhifangfa = (TextView) findViewById(R.id.kongtiaopeizhifangfa);
        houpaidulikongtiao = (TextView) findViewById(R.id.houpaidulikongtiao);
        houzuochufengkou = (TextView) findViewById(R.id.houzuochufengkou);
        wendufenqukognzhi = (TextView) findViewById(R.id.wendufenqukognzhi);
        cnkqtjhfgl = (TextView) findViewById(R.id.cnkqtjhfgl);
        chezaibingxiang = (TextView) findViewById(R.id.chezaibingxiang);
        zidongpacheruwei = (TextView) findViewById(R.id.zidongpacheruwei);
        fadognjiqitingjishu = (TextView) findViewById(R.id.fadognjiqitingjishu);
        bingxianfuzhu = (TextView) findViewById(R.id.bingxianfuzhu);
        chedaopianli = (TextView) findViewById(R.id.chedaopianli);
        zhudongshache = (TextView) findViewById(R.id.zhudongshache);
        zhengti = (TextView) findViewById(R.id.zhengti);
        yeshi = (TextView) findViewById(R.id.yeshi);
        zhongkongyejing = (TextView) findViewById(R.id.zhongkongyejing);
        zishiyingxunhang = (TextView) findViewById(R.id.zishiyingxunhang);
        // Last binding. After it, every TextView field declared at the top holds a view, which the
        // response handler relies on.
        quanjingshexiangtou = (TextView) findViewById(R.id.quanjingshexiangtou);
    }

    private void initData() {
        // The action on the server is chosen by the query already in the string. The car id and
        // phone are added separately through RequestParams when the GET is sent.
        String URL = "https://api.example/web/hc.php?m=hc_det";//好车详情
        // The request carries two parameters: the car id under "hc_id" and the user's phone under
        // "user_phone".
        RequestParams params = new RequestParams();
        params.put("hc_id", car_id);
        // The phone is read from the shared UserInfo object each time this screen opens, so the
        // value sent is whatever that object holds at that moment.
        params.put("user_phone", UserInfo.newInstance().getPhone());
        // JsonHttpResponseHandler parses the body before it calls back: a JSON object body reaches
        // onSuccess(JSONObject) below, and errors go to the onFailure overload. The handler is
        // created on the main thread inside onCreate, and loopj posts callbacks to the thread that
        // created the handler, so the setText calls below run on the UI thread.
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // Logs the whole reply at error level under the tag "TAG", so the raw
                // configuration shows in logcat every time the screen loads.
                Log.e("TAG", response.toString());
                try {
                    // getString throws JSONException when the reply has no "data" member; control
                    // then jumps to the catch and no row is written. When "data" holds a nested
                    // object, org.json returns that object's JSON text, which is the form Gson
                    // reads next. For example, {"data":{...}} yields the inner braces as one
                    // string.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    // A new Gson instance maps the text onto HaoCarBean by its declared field
                    // names. Members of the reply that the bean does not declare are skipped.
                    HaoCarBean carBean = gson.fromJson(data, HaoCarBean.class);
                    // Every row below reads from this one config object. Nothing else in carBean
                    // is used on this screen.
                    HaoCarBean.CarConfigBean car_config = carBean.getCar_config();
                    // Logs the config object's toString, so the output depends on whether and how
                    // the bean overrides toString.
                    Log.e("TAG", car_config.toString());
                    // These six rows copy the server strings unchanged. No units or formatting are
                    // added here, so a reply of "2850" shows as exactly "2850".
                    car_detail_changkuangao.setText(car_config.getCar_ckg());
                    zhouju.setText(car_config.getCar_wheelbase());
                    qianlunju.setText(car_config.getCar_front_wheelbase());
                    houlunju.setText(car_config.getCar_after_wheelbase());
                    zuixiaolidijianju.setText(car_config.getCar_clearance());
                    zhengchezhiliang.setText(car_config.getCar_weight());
                    // Coded fields arrive as digit strings and are mapped to labels by String
                    // switches. A String switch on null throws NullPointerException, and the
                    // JSONException catch below does not cover that, so the bean starts every
                    // field as "" and a code the reply leaves out matches no case. A code with no
                    // matching case, such as "8" here,
                    // leaves the row's current text unchanged. In this switch "0" is shown as the
                    // literal "0", unlike the other coded rows.
                    switch (car_config.getCar_structure()) { //车身结构
                        case "0":
                            cheshenjiegou.setText("0");
                            break;
                        case "1":
                            // The remaining codes "1" to "7" each pick a body-style label. For
                            // example, a reply of "3" writes "SUV" and "7" writes "跑车".
                            cheshenjiegou.setText("两厢车");
                            break;
                        case "2":
                            cheshenjiegou.setText("三厢车");
                            break;
                        case "3":
                            cheshenjiegou.setText("SUV");
                            break;
                        case "4":
                            cheshenjiegou.setText("MPV");
                            break;
                        case "5":
                            cheshenjiegou.setText("掀背车");
                            break;
                        case "6":
                            cheshenjiegou.setText("旅行车");
                            break;
                        case "7":
                            cheshenjiegou.setText("跑车");
                            break;
                    }
                    // Door count, seat count and the tank, trunk, engine and cylinder rows up to
                    // torque speed are copied as sent. A reply of "5" from getCar_doornum shows
                    // just "5".
                    chemenshu.setText(car_config.getCar_doornum());
                    zuoweishu.setText(car_config.getCar_seatnum());
                    youxiangrongji.setText(car_config.getCar_tank());
                    xinglixiangrongji.setText(car_config.getCar_trunk());
                    fadognjixinghao.setText(car_config.getCar_engine());
                    pailaing.setText(car_config.getCar_displacement());
                    jinqixingqi.setText(car_config.getCar_intake());
                    qigangpailiexingshi.setText(car_config.getCar_cylinder_array());
                    qigangshu.setText(car_config.getCar_cylinders());
                    qigangmenshu.setText(car_config.getCar_cylinder_valve());
                    gangjing.setText(car_config.getCar_bore());
                    xingcehng.setText(car_config.getCar_trip());
                    zuidamali.setText(car_config.getCar_horsepower());
                    zuidagonglv.setText(car_config.getCar_powerful());
                    zuidagonglvzhaunsu.setText(car_config.getCar_powerful_speed());
                    zuidaniuju.setText(car_config.getCar_torque());
                    zuidaniujuzhuansu.setText(car_config.getCar_torque_speed());
                    // The first two-state row: code "1" writes "●", code "2" writes "-", and any
                    // other code, "0" included, leaves the row as the layout set it. From the
                    // airbag rows onward, every switch uses this same pair except seat material
                    // and air-conditioning control.
                    switch (car_config.getCar_engine_tec()) {//发动机特有技术
                        case "1":
                            fadongjiteyoujishu.setText("●");
                            break;
                        case "2":
                            fadongjiteyoujishu.setText("-");
                            break;
                    }
                    // Fuel type: "0" writes an empty string, which blanks the row, while a code
                    // with no case keeps the layout text. So "0" and an unknown code such as "9"
                    // show differently, and "4" writes "电动".
                    switch (car_config.getCar_fuel()) {//燃料形式
                        case "0":
                            ranliaoxingshi.setText("");
                            break;
                        case "1":
                            ranliaoxingshi.setText("汽油");
                            break;
                        case "2":
                            ranliaoxingshi.setText("柴油");
                            break;

                        case "3":
                            ranliaoxingshi.setText("油电混合");
                            break;
                        case "4":
                            ranliaoxingshi.setText("电动");
                            break;
                    }
                    // Fuel grade has the same shape: "0" blanks the row and "1" to "3" pick a
                    // grade label. For example, "2" writes "95号".
                    switch (car_config.getCar_fuel_grade()) {//燃油标号
                        case "0":
                            ranyoubiaohao.setText("");
                            break;
                        case "1":
                            ranyoubiaohao.setText("92号");
                            break;
                        case "2":
                            ranyoubiaohao.setText("95号");
                            break;

                        case "3":
                            ranyoubiaohao.setText("97号");
                            break;

                    }
                    // Supply mode also blanks on "0" and has labels only for "1" to "3". A reply
                    // of "4" keeps whatever text the layout gave this row.
                    switch (car_config.getCar_supply()) {//供油方式
                        case "0":
                            gongyoufangshi.setText("");
                            break;
                        case "1":
                            gongyoufangshi.setText("多点电喷");
                            break;

                        case "2":
                            gongyoufangshi.setText("单点电喷");
                            break;
                        case "3":
                            gongyoufangshi.setText("化油器");
                            break;

                    }

                    // Cylinder-head material follows the same "0"-blanks rule. "1" writes "铸铝" and
                    // "3" writes "合金铸铁".
                    switch (car_config.getCar_cylinder_head()) {//缸盖材料
                        case "0":
                            ganggaicailiao.setText("");
                            break;
                        case "1":
                            ganggaicailiao.setText("铸铝");
                            break;

                        case "2":
                            ganggaicailiao.setText( "灰铸铁");
                            break;

                        case "3":
                            ganggaicailiao.setText("合金铸铁");
                            break;
                    }
                    // This row is filled as plain text from getCar_bodies even though it sits
                    // between two coded rows. Only switched rows need a code table.
                    gangticailiao.setText(car_config.getCar_bodies());
                    // Emission standard: "0" blanks the row, "1" gives "国V", "2" gives "国VI" and
                    // "3" gives "欧V". Any higher code leaves the layout text.
                    switch (car_config.getCar_environment()) {//环保标准
                        case "0":
                            huanbaobiaozhun.setText("");
                            break;
                        case "1":
                            huanbaobiaozhun.setText("国V");
                            break;

                        case "2":
                            huanbaobiaozhun.setText("国VI");
                            break;

                        case "3":
                            huanbaobiaozhun.setText("欧V");
                            break;

                    }
                    // Gear count is plain text, while the gearbox type right after it is a coded
                    // value.
                    dangweigeshu.setText(car_config.getCar_gearsnum());
                    // Gearbox type maps "1" to "手动", "2" to "自动" and "3" to "手自一体".
                    // Air-conditioning control near the end uses the same first two labels for the
                    // same two codes.
                    switch (car_config.getCar_gearbox()) {//变速箱类型
                        case "0":
                            biansuxiangleixing.setText("");
                            break;
                        case "1":
                            biansuxiangleixing.setText("手动");
                            break;
                        case "2":
                            biansuxiangleixing.setText("自动");
                            break;

                        case "3":
                            biansuxiangleixing.setText("手自一体");
                            break;

                    }
                    // Drive layout differs from the fuel group: "0" writes "-" instead of blanking
                    // the row. The front and rear suspension, steering assist and body-frame
                    // switches below follow this same "0" rule.
                    switch (car_config.getCar_drive()) {//驱动方式
                        case "0":
                            qudongfangshi.setText("-");
                            break;
                        case "1":
                            qudongfangshi.setText("前置前驱");
                            break;
                        case "2":
                            qudongfangshi.setText("后置后驱");
                            break;
                        case "3":
                            qudongfangshi.setText("前后四驱");
                            break;

                    }
                    // Both this switch and the next one use the mark pair, so these rows show "●"
                    // or "-" rather than a named type.
                    switch (car_config.getCar_four_drive()) {//四驱形式
                        case "1":
                            siquxingshi.setText("●");
                            break;
                        case "2":
                            siquxingshi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_differential()) {//中央差速器结构
                        case "1":
                            zhongyangchasujiegou.setText("●");
                            break;
                        case "2":
                            zhongyangchasujiegou.setText("-");
                            break;
                    }
                    // Front suspension has the widest table of the "-" group, "0" to "4". A reply
                    // of "4" writes "双横臂式".
                    switch (car_config.getCar_front_hung()) {//前悬挂类型
                        case "0":
                            qianxuangualeixing.setText("-");
                            break;
                        case "1":
                            qianxuangualeixing.setText("麦弗逊式");
                            break;

                        case "2":
                            qianxuangualeixing.setText("多连杆");
                            break;

                        case "3":
                            qianxuangualeixing.setText("双叉臂");
                            break;

                        case "4":
                            qianxuangualeixing.setText("双横臂式");
                            break;

                    }
                    // Rear suspension has cases only for "0" to "2". A reply of "3" matches no
                    // case and keeps the layout text.
                    switch (car_config.getCar_after_hung()) {//后悬挂类型
                        case "0":
                            houxuangualeixing.setText("-");
                            break;
                        case "1":
                            houxuangualeixing.setText("连杆式");
                            break;

                        case "2":
                            houxuangualeixing.setText("摆臂式");
                            break;

                    }
                    // Steering assist: "0" writes "-", and "1" to "3" each name an assist type,
                    // for example "2" writes "电子液压助力".
                    switch (car_config.getCar_power()) {//助力类型
                        case "0":
                            zhulileixing.setText("-");
                            break;
                        case "1":
                            zhulileixing.setText("电动助力");
                            break;

                        case "2":
                            zhulileixing.setText("电子液压助力");
                            break;

                        case "3":
                            zhulileixing.setText("机械式液压");
                            break;

                    }
                    // Body frame: "0" writes "-" as well, "1" writes "承载式" and "3" writes "半承载式".
                    switch (car_config.getCar_train()) {//车体结构
                        case "0":
                            chetijiegou.setText("-");
                            break;
                        case "1":
                            chetijiegou.setText("承载式");
                            break;

                        case "2":
                            chetijiegou.setText("非承载式");
                            break;

                        case "3":
                            chetijiegou.setText("半承载式");
                            break;

                    }
                    // Brakes, the front and rear tyres and the spare are plain text again, copied
                    // as the server sends them.
                    qianzhidongqileixing.setText(car_config.getCar_front_braking());
                    houzhidongqileixing.setText(car_config.getCar_after_braking());
                    zhuchezhidongleixing.setText(car_config.getCar_parking_braking());
                    qianluntaiguige.setText(car_config.getCar_front_tyre());
                    houluntaiguige.setText(car_config.getCar_after_tyre());
                    beitaiguige.setText(car_config.getCar_spare());
                    // From here on, each switch writes only its own row, so an unknown code in one
                    // row leaves only that row unchanged. If any statement throws, the method
                    // stops there, with earlier rows filled and later rows untouched.
                    switch (car_config.getCar_main_airbags()) {//主/副驾驶座安全气囊
                        case "1":
                            zhufujiashizuoanquanqinang.setText("●");
                            break;
                        case "2":
                            zhufujiashizuoanquanqinang.setText("-");
                            break;
                    }
                    // Same mark pair. A reply of "1" from getCar_front_after_airbags writes "●"
                    // into qianhoupaiceqinang.
                    switch (car_config.getCar_front_after_airbags()) {//前／后排侧气囊
                        case "1":
                            qianhoupaiceqinang.setText("●");
                            break;
                        case "2":
                            qianhoupaiceqinang.setText("-");
                            break;
                    }
                    // A reply of "2" from getCar_head_airbags writes "-". A reply of "0" leaves
                    // the row as the layout had it.
                    switch (car_config.getCar_head_airbags()) {//前／后排头部气囊（气帘）
                        case "1":
                            qianhoupaitoubuqinang.setText("●");
                            break;
                        case "2":
                            qianhoupaitoubuqinang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_knee_airbags()) {//膝部气囊
                        case "1":
                            xibuqinang.setText("●");
                            break;
                        case "2":
                            xibuqinang.setText("-");
                            break;
                    }
                    // The tyre rows read getCar_tire and getCar_zero_tire separately, so each row
                    // can show a different mark.
                    switch (car_config.getCar_tire()) {//胎压监测装置
                        case "1":
                            taiyajiancezhuangzhi.setText("●");
                            break;
                        case "2":
                            taiyajiancezhuangzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_zero_tire()) {//零胎压继续行驶
                        case "1":
                            lingtaiyajixuxingshi.setText("●");
                            break;
                        case "2":
                            lingtaiyajixuxingshi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_seatbelt()) {//安全带未系提示
                        case "1":
                            anquandaiweijitishi.setText("●");
                            break;
                        case "2":
                            anquandaiweijitishi.setText("-");
                            break;
                    }
                    // getCar_isofix feeds the ertongzuoyi row. The getter and field names differ,
                    // but the pairing is fixed here.
                    switch (car_config.getCar_isofix()) {//ISOFIX儿童座椅接口
                        case "1":
                            ertongzuoyi.setText("●");
                            break;
                        case "2":
                            ertongzuoyi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_electronic()) {//发动机电子防盗
                        case "1":
                            fadongjidianzifangdao.setText("●");
                            break;
                        case "2":
                            fadongjidianzifangdao.setText("-");
                            break;
                    }
                    switch (car_config.getCar_controls_lock()) {//车内中控锁
                        case "1":
                            cheneizhongkongsuo.setText("●");
                            break;
                        case "2":
                            cheneizhongkongsuo.setText("-");
                            break;
                    }
                    switch (car_config.getCar_remote()) {//遥控钥匙
                        case "1":
                            yaokongyaoshi.setText("●");
                            break;
                        case "2":
                            yaokongyaoshi.setText("-");
                            break;
                    }
                    // Keyless start and keyless entry are separate getters and separate rows. Each
                    // follows the same "1" gives "●", "2" gives "-" rule.
                    switch (car_config.getCar_no_lock_start_system()) {//无钥匙启动系统
                        case "1":
                            wuyaoshiqidongxitong.setText("●");
                            break;
                        case "2":
                            wuyaoshiqidongxitong.setText("-");
                            break;
                    }
                    switch (car_config.getCar_no_lock_entered_system()) {//无钥匙进入系统
                        case "1":
                            wuyaoshijinruxitong.setText("●");
                            break;
                        case "2":
                            wuyaoshijinruxitong.setText("-");
                            break;
                    }
                    // The braking and stability rows from getCar_abs down to getCar_hdc all use
                    // the mark pair. None of them has a case for "0".
                    switch (car_config.getCar_abs()) {//ABS防抱死
                        case "1":
                            absfangbaosi.setText("●");
                            break;
                        case "2":
                            absfangbaosi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_ebd()) {//制动力分配（EBD/CBC等）
                        case "1":
                            zhidonglifenpei.setText("●");
                            break;
                        case "2":
                            zhidonglifenpei.setText("-");
                            break;
                    }
                    switch (car_config.getCar_bea()) {//刹车辅助（EBA/BAS/BA等）
                        case "1":
                            shachefuzhu.setText("●");
                            break;
                        case "2":
                            shachefuzhu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_thrust()) {//牵引力控制（ASR/TCS/TRC等）
                        case "1":
                            qianyinlikongzhi.setText("●");
                            break;
                        case "2":
                            qianyinlikongzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_stability()) {//车身稳定控制（ESP/DSC/VSC等）
                        case "1":
                            cheshenwendingkongzhi.setText("●");
                            break;
                        case "2":
                            cheshenwendingkongzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_uphill()) {//上坡辅助
                        case "1":
                            shangpofuzhu.setText("●");
                            break;
                        case "2":
                            shangpofuzhu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_parking_accord()) {//自动驻车
                        case "1":
                            zidongzhuche.setText("●");
                            break;
                        case "2":
                            zidongzhuche.setText("-");
                            break;
                    }
                    switch (car_config.getCar_hdc()) {//陡坡缓降
                        case "1":
                            doupohuanjiang.setText("●");
                            break;
                        case "2":
                            doupohuanjiang.setText("-");
                            break;
                    }
                    // Variable and air suspension are read from two different getters, so one can
                    // show "●" while the other shows "-".
                    switch (car_config.getCar_suspension()) {//可变悬架
                        case "1":
                            kebianxuanjia.setText("●");
                            break;
                        case "2":
                            kebianxuanjia.setText("-");
                            break;
                    }
                    switch (car_config.getCar_air_suspension()) {//空气悬架
                        case "1":
                            kongqixuanjia.setText("●");
                            break;
                        case "2":
                            kongqixuanjia.setText("-");
                            break;
                    }
                    // getCar_skylight_electric and getCar_skylight_view fill diandongtianchaung
                    // and quanjingtianchuang in that order.
                    switch (car_config.getCar_skylight_electric()) {//电动天窗
                        case "1":
                            diandongtianchaung.setText("●");
                            break;
                        case "2":
                            diandongtianchaung.setText("-");
                            break;
                    }
                    switch (car_config.getCar_skylight_view()) {//全景天窗
                        case "1":
                            quanjingtianchuang.setText("●");
                            break;
                        case "2":
                            quanjingtianchuang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_exercise()) {//运动外观套件
                        case "1":
                            yundongwaiguantaojian.setText("●");
                            break;
                        case "2":
                            yundongwaiguantaojian.setText("-");
                            break;
                    }
                    switch (car_config.getCar_alloy_rim()) {//铝合金轮圈
                        case "1":
                            lvhejinlunquan.setText("●");
                            break;
                        case "2":
                            lvhejinlunquan.setText("-");
                            break;
                    }
                    // Door and trunk rows: a reply of "1" from getCar_electric_trunk writes "●"
                    // into diandonghoubeixiang.
                    switch (car_config.getCar_electric_suction()) {//电动吸合门
                        case "1":
                            diandongxihemen.setText("●");
                            break;
                        case "2":
                            diandongxihemen.setText("-");
                            break;
                    }
                    switch (car_config.getCar_sideslip()) {//侧滑门
                        case "1":
                            cehuamen.setText("●");
                            break;
                        case "2":
                            cehuamen.setText("-");
                            break;
                    }
                    switch (car_config.getCar_electric_trunk()) {//电动后备箱
                        case "1":
                            diandonghoubeixiang.setText("●");
                            break;
                        case "2":
                            diandonghoubeixiang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_induced_trunk()) {//感应后备箱
                        case "1":
                            ganyinghoubeixiang.setText("●");
                            break;
                        case "2":
                            ganyinghoubeixiang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_rackover()) {//车顶行李架
                        case "1":
                            chedingxinglijia.setText("●");
                            break;
                        case "2":
                            chedingxinglijia.setText("-");
                            break;
                    }
                    // The steering-wheel rows from getCar_wheel_naughty to getCar_wheel_heating
                    // each test their own getter, so all five are set independently.
                    switch (car_config.getCar_wheel_naughty()) {//真皮方向盘
                        case "1":
                            zhenpifangxiangpan.setText("●");
                            break;
                        case "2":
                            zhenpifangxiangpan.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel()) {//方向盘调节
                        case "1":
                            fangxiangpantiaojie.setText("●");
                            break;
                        case "2":
                            fangxiangpantiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel_electric()) {//方向盘电动调节
                        case "1":
                            fangxiangpandiandongtiaojie.setText("●");
                            break;
                        case "2":
                            fangxiangpandiandongtiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel_shift()) {//方向盘换挡
                        case "1":
                            fangxiangpanhuandang.setText("●");
                            break;
                        case "2":
                            fangxiangpanhuandang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel_heating()) {//方向盘加热
                        case "1":
                            fangxiangpanjiare.setText("●");
                            break;
                        case "2":
                            fangxiangpanjiare.setText("-");
                            break;
                    }
                    // Cruise control here reads getCar_cruise_control. Adaptive cruise near the
                    // end reads getCar_adaptable_cruise and fills a different row.
                    switch (car_config.getCar_cruise_control()) {//定速巡航
                        case "1":
                            dingsuxunhang.setText("●");
                            break;
                        case "2":
                            dingsuxunhang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_parking_radar()) {//前后驻车雷达
                        case "1":
                            qianhouzhucheleida.setText("●");
                            break;
                        case "2":
                            qianhouzhucheleida.setText("-");
                            break;
                    }
                    switch (car_config.getCar_reversing_image()) {//倒车视频影像
                        case "1":
                            daocheshipinyingxiang.setText("●");
                            break;
                        case "2":
                            daocheshipinyingxiang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_display()) {//行车电脑显示屏
                        case "1":
                            xingchediannaoxianshiping.setText("●");
                            break;
                        case "2":
                            xingchediannaoxianshiping.setText("-");
                            break;
                    }
                    switch (car_config.getCar_dashboard()) {//全液晶仪表盘
                        case "1":
                            quanyejingyibiaopan.setText("●");
                            break;
                        case "2":
                            quanyejingyibiaopan.setText("-");
                            break;
                    }
                    // Seat material is one of only two switches after the airbags that write
                    // words. It has no "0" case, so a "0" keeps the layout text instead of
                    // blanking the row as the fuel rows do.
                    switch (car_config.getCar_seat_material()) {//座椅材料
                        case "1":
                            zuoyicaizhi.setText("真皮");
                            break;
                        case "2":
                            zuoyicaizhi.setText("人造革");
                            break;

                        case "3":
                            zuoyicaizhi.setText("织物座椅");
                            break;
                    }
                    switch (car_config.getCar_seat_height()) {//座椅高低调节
                        case "1":
                            zuoyigaoditiaojie.setText("●");
                            break;
                        case "2":
                            zuoyigaoditiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_lumbar_support()) {//腰部支撑调节
                        case "1":
                            yaobuzhichengtiaojie.setText("●");
                            break;
                        case "2":
                            yaobuzhichengtiaojie.setText("-");
                            break;
                    }
                    // The value from getCar_shoulder_support is written into the
                    // tunbuzhichengtiaojie view. The code fixes that pairing, whatever the names
                    // suggest.
                    switch (car_config.getCar_shoulder_support()) {//肩部支撑调节
                        case "1":
                            tunbuzhichengtiaojie.setText("●");
                            break;
                        case "2":
                            tunbuzhichengtiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_seat_electric()) {//主副驾驶座电动调节
                        case "1":
                            zhufujiashizuodiandongtiaojie.setText("●");
                            break;
                        case "2":
                            zhufujiashizuodiandongtiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_row_seat_electric()) {//后排座椅电动调节
                        case "1":
                            houpaizuoyidiandongtiaojie.setText("●");
                            break;
                        case "2":
                            houpaizuoyidiandongtiaojie.setText("-");
                            break;
                    }
                    // getCar_around_seat_heating fills qianpaizuoyijiare and
                    // getCar_around_seat_aeration fills qianhoupaizuoyitongfeng.
                    switch (car_config.getCar_around_seat_heating()) {//前后排座椅加热
                        case "1":
                            qianpaizuoyijiare.setText("●");
                            break;
                        case "2":
                            qianpaizuoyijiare.setText("-");
                            break;
                    }
                    switch (car_config.getCar_around_seat_aeration()) {//前后排座椅通风
                        case "1":
                            qianhoupaizuoyitongfeng.setText("●");
                            break;
                        case "2":
                            qianhoupaizuoyitongfeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_gps()) {//GPS导航系统
                        case "1":
                            gpsdaohangxitong.setText("●");
                            break;
                        case "2":
                            gpsdaohangxitong.setText("-");
                            break;
                    }
                    switch (car_config.getCar_console_colour()) {//中控台彩色大屏幕
                        case "1":
                            zhongkongtaicaisedaping.setText("●");
                            break;
                        case "2":
                            zhongkongtaicaisedaping.setText("-");
                            break;
                    }
                    switch (car_config.getCar_bluetooth()) {//蓝牙车载电话
                        case "1":
                            lanyachezaidianhua.setText("●");
                            break;
                        case "2":
                            lanyachezaidianhua.setText("-");
                            break;
                    }
                    switch (car_config.getCar_source()) {//外接音源接口
                        case "1":
                            weijieyinyuanjiekou.setText("●");
                            break;
                        case "2":
                            weijieyinyuanjiekou.setText("-");
                            break;
                    }
                    switch (car_config.getCar_multimedia_system()) {//多媒体系统
                        case "1":
                            duomeitixitong.setText("●");
                            break;
                        case "2":
                            duomeitixitong.setText("-");
                            break;
                    }
                    // getCar_speaker uses the same two marks as the other rows, so this row shows
                    // "●" or "-" and never a number from the reply.
                    switch (car_config.getCar_speaker()) {//扬声器数量
                        case "1":
                            yangshengqishuliang.setText("●");
                            break;
                        case "2":
                            yangshengqishuliang.setText("-");
                            break;
                    }
                    // The lighting rows from getCar_dipped_lights to getCar_adjustable_headlights
                    // each use the mark pair; "2" from getCar_high_beam writes "-".
                    switch (car_config.getCar_dipped_lights()) {//近光灯
                        case "1":
                            jinguangdeng.setText("●");
                            break;
                        case "2":
                            jinguangdeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_high_beam()) {//远光灯
                        case "1":
                            yuanguangdeng.setText("●");
                            break;
                        case "2":
                            yuanguangdeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_daytime_driving()) {//日间行车灯
                        case "1":
                            rijianxingchedeng.setText("●");
                            break;
                        case "2":
                            rijianxingchedeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_adaptable_dipped_lights()) {//自适应近光灯
                        case "1":
                            zishiyingjinyuanguang.setText("●");
                            break;
                        case "2":
                            zishiyingjinyuanguang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_headlamp()) {//自动头灯
                        case "1":
                            zidongtoudeng.setText("●");
                            break;
                        case "2":
                            zidongtoudeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_auxiliary_lamp()) {//转向辅助灯
                        case "1":
                            zhuanxiangfuzhudeng.setText("●");
                            break;
                        case "2":
                            zhuanxiangfuzhudeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_headlights()) {//转向头灯
                        case "1":
                            zhuanxiangtoudeng.setText("●");
                            break;
                        case "2":
                            zhuanxiangtoudeng.setText("-");
                            break;
                    }
                    // getCar_lamp_fog fills the qianwudeng row.
                    switch (car_config.getCar_lamp_fog()) {//前/后雾灯
                        case "1":
                            qianwudeng.setText("●");
                            break;
                        case "2":
                            qianwudeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_adjustable_headlights()) {//大灯高度可调
                        case "1":
                            dadenggaoduketiao.setText("●");
                            break;
                        case "2":
                            dadenggaoduketiao.setText("-");
                            break;
                    }
                    // Window rows: "1" from getCar_electric_window writes "●" into
                    // qianhoudiandongchechuang, and getCar_hand_function drives the next row.
                    switch (car_config.getCar_electric_window()) {//前/后电动车窗
                        case "1":
                            qianhoudiandongchechuang.setText("●");
                            break;
                        case "2":
                            qianhoudiandongchechuang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_hand_function()) {//车窗防夹手功能
                        case "1":
                            chechaungfangjiashougongneng.setText("●");
                            break;
                        case "2":
                            chechaungfangjiashougongneng.setText("-");
                            break;
                    }
                    // The switches do not follow the order in which the fields are declared; for
                    // example getCar_electric_folding sets hsjddzd after the dazzling row. Each
                    // switch still touches only its own view, so reordering them does not change
                    // what is shown.
                    switch (car_config.getCar_rearview_mirror()) {//后视镜电动调节
                        case "1":
                            hsjddtj.setText("●");
                            break;
                        case "2":
                            hsjddtj.setText("-");
                            break;
                    }
                    switch (car_config.getCar_mirror_heating()) {//后视镜加热
                        case "1":
                            hsjjr.setText("●");
                            break;
                        case "2":
                            hsjjr.setText("-");
                            break;
                    }
                    switch (car_config.getCar_dazzling()) {//内/外后视镜自动防眩目
                        case "1":
                            nyhsjzdfxm.setText("●");
                            break;
                        case "2":
                            nyhsjzdfxm.setText("-");
                            break;
                    }
                    switch (car_config.getCar_electric_folding()) {//后视镜电动折叠
                        case "1":
                            hsjddzd.setText("●");
                            break;
                        case "2":
                            hsjddzd.setText("-");
                            break;
                    }
                    // getCar_sun_visor fills zybhzj, and the next two switches fill hys and gyys
                    // from getCar_rear_Wiper and getCar_induction_wiper.
                    switch (car_config.getCar_sun_visor()) {//太阳挡遮阳板
                        case "1":
                            zybhzj.setText("●");
                            break;
                        case "2":
                            zybhzj.setText("-");
                            break;
                    }
                    switch (car_config.getCar_rear_Wiper()) {//后雨刷
                        case "1":
                            hys.setText("●");
                            break;
                        case "2":
                            hys.setText("-");
                            break;
                    }
                    switch (car_config.getCar_induction_wiper()) {//感应雨刷
                        case "1":
                            gyys.setText("●");
                            break;
                        case "2":
                            gyys.setText("-");
                            break;
                    }
                    // The second switch after the airbags that writes words: "1" gives "手动" and
                    // "2" gives "自动", the same labels gearbox codes "1" and "2" produce.
                    switch (car_config.getCar_conditioner_control()) {//空调控制方式
                        case "1":
                            kongtiaopeizhifangfa.setText("手动");
                            break;
                        case "2":
                            kongtiaopeizhifangfa.setText("自动");
                            break;
                    }
                    // Rear air-conditioning, rear vents, climate zones and air filtering all use
                    // the mark pair; a "0" in any of them leaves the layout text.
                    switch (car_config.getCar_independent_conditioning()) {//后排独立空调
                        case "1":
                            houpaidulikongtiao.setText("●");
                            break;
                        case "2":
                            houpaidulikongtiao.setText("-");
                            break;
                    }
                    switch (car_config.getCar_vent()) {//后座出风口
                        case "1":
                            houzuochufengkou.setText("●");
                            break;
                        case "2":
                            houzuochufengkou.setText("-");
                            break;
                    }
                    switch (car_config.getCar_temperature()) {//温度分区控制
                        case "1":
                            wendufenqukognzhi.setText("●");
                            break;
                        case "2":
                            wendufenqukognzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_pollen()) {//车内空气调节/花粉过滤
                        case "1":
                            cnkqtjhfgl.setText("●");
                            break;
                        case "2":
                            cnkqtjhfgl.setText("-");
                            break;
                    }
                    switch (car_config.getCar_refrigerator()) {//车载冰箱
                        case "1":
                            chezaibingxiang.setText("●");
                            break;
                        case "2":
                            chezaibingxiang.setText("-");
                            break;
                    }
                    // The driver-assist rows from getCar_automatic_parking through
                    // getCar_active_brake each use the mark pair, and none has a case for "0".
                    switch (car_config.getCar_automatic_parking()) {//自动泊车入位
                        case "1":
                            zidongpacheruwei.setText("●");
                            break;
                        case "2":
                            zidongpacheruwei.setText("-");
                            break;
                    }
                    switch (car_config.getCar_engine_start_stop()) {//发动机启停技术
                        case "1":
                            fadognjiqitingjishu.setText("●");
                            break;
                        case "2":
                            fadognjiqitingjishu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_parallel_auxiliary()) {//并线辅助
                        case "1":
                            bingxianfuzhu.setText("●");
                            break;
                        case "2":
                            bingxianfuzhu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_warning_system()) {//车道偏离预警系统
                        case "1":
                            chedaopianli.setText("●");
                            break;
                        case "2":
                            chedaopianli.setText("-");
                            break;
                    }
                    switch (car_config.getCar_active_brake()) {//主动刹车/主动安全系统
                        case "1":
                            zhudongshache.setText("●");
                            break;
                        case "2":
                            zhudongshache.setText("-");
                            break;
                    }
                    // getCar_steering_system fills zhengti, and getCar_vision_system in the next
                    // switch fills yeshi.
                    switch (car_config.getCar_steering_system()) {//整体主动转向系统
                        case "1":
                            zhengti.setText("●");
                            break;
                        case "2":
                            zhengti.setText("-");
                            break;
                    }
                    switch (car_config.getCar_vision_system()) {//夜视系统
                        case "1":
                            yeshi.setText("●");
                            break;
                        case "2":
                            yeshi.setText("-");
                            break;
                    }
                    // getCar_liquid_crystal fills zhongkongyejing, a separate row from the
                    // console-screen row set earlier from getCar_console_colour.
                    switch (car_config.getCar_liquid_crystal()) {//中控液晶屏
                        case "1":
                            zhongkongyejing.setText("●");
                            break;
                        case "2":
                            zhongkongyejing.setText("-");
                            break;
                    }
                    switch (car_config.getCar_adaptable_cruise()) {//自适应巡航
                        case "1":
                            zishiyingxunhang.setText("●");
                            break;
                        case "2":
                            zishiyingxunhang.setText("-");
                            break;
                    }
                    // This is the last switch. Once it finishes, every row that received a known
                    // code or a plain value has been written for this reply.
                    switch (car_config.getCar_camera_panorama()) {//全景摄像头
                        case "1":
                            quanjingshexiangtou.setText("●");
                            break;
                        case "2":
                            quanjingshexiangtou.setText("-");
                            break;
                    }
                } catch (JSONException e) {
                    // Only the JSONException from reading "data" can reach this catch. The stack
                    // trace goes to the log, and since no row was written, every row keeps its
                    // layout text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                // This only defers to the library's default. No row is changed, so after a failed
                // request the screen keeps the text from the layout.
                super.onFailure(throwable, s);
            }
        });
    }
}
