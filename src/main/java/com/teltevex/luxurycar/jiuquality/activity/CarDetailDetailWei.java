/*
 * Shows one car's full specification sheet. It takes the car id from the launching intent, fetches
 * that car's detail from a web endpoint and writes the reply into a screen of labelled TextViews.
 * onCreate inflates the layout and sizes the status-bar filler, then calls initView, which binds
 * the back button and the TextViews, and after it initData, which sends the request. That order
 * matters because the success callback writes into the fields that initView sets. Gson parses the
 * reply's data member into MicroDetailBean, and its car_config part supplies every specification
 * value. Measurements go into views unchanged, while coded values pass through switch tables that
 * turn a code into a Chinese label or into a ● or - mark.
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
import com.teltevex.luxurycar.jiumicro.bean.MicroDetailBean;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses Android Lint's "Registered" check, which flags Activity subclasses it cannot match to
 * a manifest entry. The annotation only silences that warning and has no effect at run time.
 */
@SuppressLint("Registered")
public class CarDetailDetailWei extends BaseActivity {

    /**
     * Title-bar back control. The click listener set in initView calls finish, so the activity
     * closes without setting any result and the previous screen shows again.
     */
    private RelativeLayout back;
    /**
     * Holds the car's display name, which comes from the bean's top level rather than from
     * car_config. Like every TextView field below, it is written only inside the request's success
     * callback, so until a reply arrives it shows whatever text the layout gives it.
     */
    private TextView car_name;
    /**
     * Receives getCar_ckg unchanged. This and the other plain measurement views get the getter's
     * value passed straight to setText with no unit or format handling, so the text looks exactly
     * as the server sent it.
     */
    private TextView car_detail_changkuangao;
    private TextView zhouju;
    private TextView qianlunju;
    private TextView houlunju;
    private TextView zuixiaolidijianju;
    private TextView zhengchezhiliang;
    /**
     * Filled through the getCar_structure code table in the callback: code "3" shows SUV, "4"
     * shows MPV and "7" shows 跑车, instead of the raw digit.
     */
    private TextView cheshenjiegou;
    private TextView chemenshu;
    private TextView zuoweishu;
    private TextView youxiangrongji;
    private TextView xinglixiangrongji;
    private TextView fadognjixinghao;
    private TextView pailaing;
    private TextView jinqixingqi;
    private TextView qigangpailiexingshi;
    private TextView qigangshu;
    private TextView qigangmenshu;
    private TextView gangjing;
    private TextView xingcehng;
    private TextView zuidamali;
    private TextView zuidagonglv;
    private TextView zuidagonglvzhaunsu;
    private TextView zuidaniuju;
    private TextView zuidaniujuzhuansu;
    /**
     * Shows a ● or - mark decoded from getCar_engine_tec, never the code itself.
     */
    private TextView fadongjiteyoujishu;
    private TextView ranliaoxingshi;
    private TextView ranyoubiaohao;
    private TextView gongyoufangshi;
    private TextView ganggaicailiao;
    private TextView gangticailiao;
    private TextView huanbaobiaozhun;
    private TextView dangweigeshu;
    private TextView biansuxiangleixing;
    private TextView qudongfangshi;
    private TextView siquxingshi;
    private TextView zhongyangchasujiegou;
    private TextView qianxuangualeixing;
    private TextView houxuangualeixing;
    private TextView zhulileixing;
    private TextView chetijiegou;
    private TextView qianzhidongqileixing;
    private TextView houzhidongqileixing;
    private TextView zhuchezhidongleixing;
    private TextView qianluntaiguige;
    private TextView houluntaiguige;
    private TextView beitaiguige;
    private TextView zhufujiashizuoanquanqinang;
    private TextView qianhoupaiceqinang;
    private TextView qianhoupaitoubuqinang;
    private TextView xibuqinang;
    private TextView taiyajiancezhuangzhi;
    private TextView lingtaiyajixuxingshi;
    private TextView anquandaiweijitishi;
    private TextView ertongzuoyi;
    private TextView fadongjidianzifangdao;
    private TextView cheneizhongkongsuo;
    private TextView yaokongyaoshi;
    private TextView wuyaoshiqidongxitong;
    private TextView wuyaoshijinruxitong;
    private TextView absfangbaosi;
    private TextView zhidonglifenpei;
    private TextView shachefuzhu;
    private TextView qianyinlikongzhi;
    private TextView cheshenwendingkongzhi;
    private TextView shangpofuzhu;
    private TextView zidongzhuche;
    private TextView doupohuanjiang;
    private TextView kebianxuanjia;
    private TextView kongqixuanjia;
    private TextView diandongtianchaung;
    private TextView quanjingtianchuang;
    private TextView yundongwaiguantaojian;
    private TextView lvhejinlunquan;
    private TextView diandongxihemen;
    private TextView cehuamen;
    private TextView diandonghoubeixiang;
    private TextView ganyinghoubeixiang;
    private TextView chedingxinglijia;
    private TextView zhenpifangxiangpan;
    private TextView fangxiangpantiaojie;
    private TextView fangxiangpandiandongtiaojie;
    private TextView fangxiangpanhuandang;
    private TextView fangxiangpanjiare;
    private TextView dingsuxunhang;
    private TextView qianhouzhucheleida;
    private TextView daocheshipinyingxiang;
    private TextView xingchediannaoxianshiping;
    private TextView quanyejingyibiaopan;
    /**
     * Gets a text label from getCar_seat_material rather than a ● or - mark. Its table has cases
     * for codes 1 to 3 only.
     */
    private TextView zuoyicaizhi;
    private TextView zuoyigaoditiaojie;
    private TextView yaobuzhichengtiaojie;
    private TextView tunbuzhichengtiaojie;
    private TextView zhufujiashizuodiandongtiaojie;
    private TextView houpaizuoyidiandongtiaojie;
    private TextView qianpaizuoyijiare;
    private TextView qianhoupaizuoyitongfeng;
    private TextView gpsdaohangxitong;
    private TextView zhongkongtaicaisedaping;
    private TextView lanyachezaidianhua;
    private TextView weijieyinyuanjiekou;
    private TextView duomeitixitong;
    private TextView yangshengqishuliang;
    private TextView jinguangdeng;
    private TextView yuanguangdeng;
    private TextView rijianxingchedeng;
    private TextView zishiyingjinyuanguang;
    private TextView zidongtoudeng;
    private TextView zhuanxiangfuzhudeng;
    private TextView zhuanxiangtoudeng;
    private TextView qianwudeng;
    private TextView dadenggaoduketiao;
    private TextView qianhoudiandongchechuang;
    private TextView chechaungfangjiashougongneng;
    /**
     * Bound in initView and filled from getCar_rearview_mirror. It is one of the abbreviated-name
     * views that receive the mirror and wiper flags.
     */
    private TextView hsjddtj;
    private TextView hsjjr;
    private TextView nyhsjzdfxm;
    private TextView hsjddzd;
    private TextView zybhzj;
    private TextView hys;
    private TextView gyys;
    /**
     * Shows 手动 or 自动 decoded from getCar_conditioner_control. It is one of the few views below the
     * flag section that get words instead of ● or -.
     */
    private TextView kongtiaopeizhifangfa;
    private TextView houpaidulikongtiao;
    private TextView houzuochufengkou;
    private TextView wendufenqukognzhi;
    private TextView cnkqtjhfgl;
    private TextView chezaibingxiang;
    private TextView zidongpacheruwei;
    private TextView fadognjiqitingjishu;
    private TextView bingxianfuzhu;
    private TextView chedaopianli;
    private TextView zhudongshache;
    private TextView zhengti;
    private TextView yeshi;
    private TextView zhongkongyejing;
    private TextView zishiyingxunhang;
    private TextView quanjingshexiangtou;
    /**
     * Id string read from the "car_id" intent extra in onCreate and sent as the zc_id request
     * parameter. getStringExtra returns null when the launching intent carries no such extra.
     */
    private String car_id;

    /**
     * Runs the screen's whole setup in order: status bar text setting, layout inflation, reading
     * the id, sizing the filler view, binding views, and finally starting the request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires every onCreate override to call through to the superclass, here
        // BaseActivity. If it never does, the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        // Inflates the detail layout. findViewById returns null for every id until this has run,
        // so the filler lookup below and all of initView depend on this line coming first.
        setContentView(R.layout.activity_car_detail_detail);
        // Read before initData because the request parameters are built from car_id. Moving this
        // below initData would send zc_id as null.
        car_id = getIntent().getStringExtra("car_id");
        // The filler view's height is set at run time to the value CommonUtils.getStatusBar
        // returns for this activity, instead of a fixed size from the layout.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast assumes the filler's parent in the layout is a LinearLayout. A different parent
        // produces another LayoutParams subclass, and this line would throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height in pixels, taken from CommonUtils.getStatusBar for this activity. Only the height
        // is computed; the width is simply forced to MATCH_PARENT above.
        lp.height = CommonUtils.getStatusBar(this);
        // Handing the modified params back through setLayoutParams makes the view request a new
        // layout pass. Changing the object from getLayoutParams alone does not schedule one.
        mStatusBar.setLayoutParams(lp);
        // initView runs before initData so every field already holds its bound view before any
        // request goes out. The callback calls setText on those fields with no null checks.
        initView();
        initData();
    }

    /**
     * Binds the back button and each TextView field to its view by id, casting each result to the
     * field's type. An id missing from the inflated layout yields null here and a
     * NullPointerException later in the callback. A view of an incompatible class throws
     * ClassCastException at once.
     */
    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        // The anonymous listener keeps a reference to this activity for as long as the back view
        // holds it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the activity. It sets no result, so a caller waiting on
                // startActivityForResult receives RESULT_CANCELED.
                finish();
            }
        });
        // Binding order here does not matter: each findViewById lookup is independent and only
        // reads the inflated hierarchy.
        car_name = (TextView) findViewById(R.id.car_name);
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
        // The abbreviated-name views for the mirror, sun visor and wiper flags are bound here.
        // hsjddzd is assigned a few lines later than its declaration order, which makes no
        // difference.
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
        // Last binding. This view receives getCar_camera_panorama, the final flag written in the
        // callback.
        quanjingshexiangtou = (TextView) findViewById(R.id.quanjingshexiangtou);
    }

    /**
     * Builds a request keyed by car id and phone number and hands it to HttpUtil.get with an
     * anonymous JsonHttpResponseHandler, then returns at once. Views change only when onSuccess
     * runs later. Nothing here stops a second call from sending a second request, and each reply
     * would rewrite the same views.
     */
    private void initData() {
        // The m query parameter is fixed inside the URL string. The other two parameters come from
        // the RequestParams object built below.
        String URL = "https://api.example/web/zc.php?m=zc_det";
        RequestParams params = new RequestParams();
        // Carries the id read from the intent. The request always includes this key, whatever
        // car_id holds.
        params.put("zc_id", car_id);
        // The phone number comes from the UserInfo object that newInstance returns at the moment
        // the request is built, not when the reply arrives.
        params.put("user_phone", UserInfo.newInstance().getPhone());
        // The loopj handler is created here on the main thread, inside onCreate's call chain.
        // loopj delivers its callbacks on the looper of the thread that created the handler, which
        // is what allows onSuccess to call setText directly.
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                // Runs the base handler's success logic before this class's own parsing.
                super.onSuccess(response);
                // Logs the whole reply at error level under the tag "TAG". It runs before any
                // parsing, so the raw text reaches the log even when parsing fails below.
                Log.e("TAG", response.toString());
                // Views are updated one statement at a time. If an exception stops the block
                // partway, the views written before it keep their new text and the rest keep their
                // layout text.
                try {
                    // Throws JSONException when the reply has no "data" member, which sends
                    // control to the catch block with no view changed. Android's JSONObject turns
                    // a nested object stored under data into its JSON text, which Gson then
                    // parses.
                    String data = response.getString("data");
                    // A new Gson instance is built for each reply. It maps JSON member names onto
                    // MicroDetailBean's fields by reflection.
                    Gson gson = new Gson();
                    // Malformed data text makes Gson throw JsonSyntaxException. That exception is
                    // unchecked and is not a JSONException, so the catch block below does not
                    // handle it.
                    MicroDetailBean microDetailBean = gson.fromJson(data, MicroDetailBean.class);
                    // Set before car_config is read. If the reply lacks car_config, the name still
                    // appears, and the toString call on the next lines then stops the rest of the
                    // block with a NullPointerException.
                    car_name.setText(microDetailBean.getP_allname());
                    // Every value written below, plain or decoded, comes from this one nested
                    // object.
                    MicroDetailBean.CarConfigBean car_config = microDetailBean.getCar_config();
                    // The log line depends on the bean's toString. With a null car_config it
                    // throws here, before any specification view is written.
                    Log.e("TAG", car_config.toString());
                    // The six measurements from here on pass through unchanged; only the coded
                    // fields further down get translated.
                    car_detail_changkuangao.setText(car_config.getCar_ckg());
                    zhouju.setText(car_config.getCar_wheelbase());
                    qianlunju.setText(car_config.getCar_front_wheelbase());
                    houlunju.setText(car_config.getCar_after_wheelbase());
                    zuixiaolidijianju.setText(car_config.getCar_clearance());
                    zhengchezhiliang.setText(car_config.getCar_weight());
                    // A switch on a String calls hashCode on it, so the bean starts every field as
                    // "" and a code the reply leaves out matches no case. A code outside the listed cases
                    // matches nothing, and the view keeps its previous text. Here "0" is shown as
                    // the literal digit "0", unlike the later lookups, where "0" becomes an empty
                    // string or "-".
                    switch (car_config.getCar_structure()) {
                        case "0":
                            cheshenjiegou.setText("0");
                            break;
                        // Codes 1 to 7 name body styles. For example, "1" shows 两厢车 and "2" shows
                        // 三厢车, so the digit never reaches the view except in the "0" case.
                        case "1":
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
                    // Door count, seat count, tank and trunk figures, engine and displacement
                    // values go in as text from the bean, with no table.
                    chemenshu.setText(car_config.getCar_doornum());
                    zuoweishu.setText(car_config.getCar_seatnum());
                    youxiangrongji.setText(car_config.getCar_tank());
                    xinglixiangrongji.setText(car_config.getCar_trunk());
                    fadognjixinghao.setText(car_config.getCar_engine());
                    pailaing.setText(car_config.getCar_displacement());
                    jinqixingqi.setText(car_config.getCar_intake());
                    // Cylinder layout, count, valves, bore and stroke values are copied straight
                    // through. They are not decoded even though some of them look like codes.
                    qigangpailiexingshi.setText(car_config.getCar_cylinder_array());
                    qigangshu.setText(car_config.getCar_cylinders());
                    qigangmenshu.setText(car_config.getCar_cylinder_valve());
                    gangjing.setText(car_config.getCar_bore());
                    xingcehng.setText(car_config.getCar_trip());
                    // The power and torque figures, with their speeds, are also passed through
                    // unchanged, ending the plain engine block before the first flag switch.
                    zuidamali.setText(car_config.getCar_horsepower());
                    zuidagonglv.setText(car_config.getCar_powerful());
                    zuidagonglvzhaunsu.setText(car_config.getCar_powerful_speed());
                    zuidaniuju.setText(car_config.getCar_torque());
                    zuidaniujuzhuansu.setText(car_config.getCar_torque_speed());
                    // feature flags: "1" means fitted (●), "2" means not fitted (-)
                    switch (car_config.getCar_engine_tec()) {
                        case "1":
                            fadongjiteyoujishu.setText("●");
                            break;
                        case "2":
                            fadongjiteyoujishu.setText("-");
                            break;
                    }
                    // Fuel type table with codes 0 to 4. For example, "3" shows 油电混合 and "4" shows
                    // 电动. Code "0" clears the view to empty text instead of leaving the layout's
                    // text. A code such as "5" matches no case and changes nothing.
                    switch (car_config.getCar_fuel()) {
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
                    // Fuel grade: the code is an index, not the grade. "1" shows 92号, "2" shows
                    // 95号 and "3" shows 97号, so a reply of "2" never displays the digit 2.
                    switch (car_config.getCar_fuel_grade()) {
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
                    // Supply method table: "1" shows 多点电喷, "2" shows 单点电喷 and "3" shows 化油器. As in
                    // the fuel tables, "0" writes empty text.
                    switch (car_config.getCar_supply()) {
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
                    // Cylinder head material: "1" shows 铸铝, "2" shows 灰铸铁 and "3" shows 合金铸铁.
                    // Other codes leave the view untouched.
                    switch (car_config.getCar_cylinder_head()) {
                        case "0":
                            ganggaicailiao.setText("");
                            break;
                        case "1":
                            ganggaicailiao.setText("铸铝");
                            break;
                        case "2":
                            ganggaicailiao.setText("灰铸铁");
                            break;
                        case "3":
                            ganggaicailiao.setText("合金铸铁");
                            break;
                    }
                    // Unlike the cylinder-head value just above, getCar_bodies is shown as the
                    // server sends it, with no code table.
                    gangticailiao.setText(car_config.getCar_bodies());
                    // Emission standard: "1" shows 国V, "2" shows 国VI and "3" shows 欧V, while "0"
                    // clears the text.
                    switch (car_config.getCar_environment()) {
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
                    // Gear count is shown directly. The gearbox type that follows is decoded.
                    dangweigeshu.setText(car_config.getCar_gearsnum());
                    // Gearbox: "1" shows 手动, "2" shows 自动 and "3" shows 手自一体. The same words 手动
                    // and 自动 reappear later for the conditioner codes 1 and 2.
                    switch (car_config.getCar_gearbox()) {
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
                    // Drive layout: "0" shows "-" here, the same mark the flag switches use for an
                    // absent feature, while "1" to "3" give text labels such as 前后四驱 for "3".
                    switch (car_config.getCar_drive()) {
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
                    // Flag switches have no case for "0". A reply of "0" here leaves the layout's
                    // text, whereas the drive table above turns "0" into "-".
                    switch (car_config.getCar_four_drive()) {
                        case "1":
                            siquxingshi.setText("●");
                            break;
                        case "2":
                            siquxingshi.setText("-");
                            break;
                    }
                    // Another two-case flag, fed by getCar_differential. Only "1" and "2" change
                    // the view.
                    switch (car_config.getCar_differential()) {
                        case "1":
                            zhongyangchasujiegou.setText("●");
                            break;
                        case "2":
                            zhongyangchasujiegou.setText("-");
                            break;
                    }
                    // Front suspension knows five codes, 0 to 4. "1" shows 麦弗逊式 and "4" shows
                    // 双横臂式, and "0" shows "-".
                    switch (car_config.getCar_front_hung()) {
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
                    // Rear suspension only knows codes 0 to 2. A "3" matches no case here even
                    // though the front table above accepts it, so the view keeps its layout text.
                    switch (car_config.getCar_after_hung()) {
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
                    // Power assistance: "1" shows 电动助力, "2" shows 电子液压助力 and "3" shows 机械式液压. "0"
                    // shows "-".
                    switch (car_config.getCar_power()) {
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
                    // Body construction: "1" shows 承载式, "2" shows 非承载式 and "3" shows 半承载式, with
                    // "0" as "-". This is the last text table before the flag run.
                    switch (car_config.getCar_train()) {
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
                    // The brake types for front, rear and parking, and the three tyre specs, are
                    // plain strings copied as they are.
                    qianzhidongqileixing.setText(car_config.getCar_front_braking());
                    houzhidongqileixing.setText(car_config.getCar_after_braking());
                    zhuchezhidongleixing.setText(car_config.getCar_parking_braking());
                    qianluntaiguige.setText(car_config.getCar_front_tyre());
                    houluntaiguige.setText(car_config.getCar_after_tyre());
                    beitaiguige.setText(car_config.getCar_spare());
                    // Four airbag flags follow, from getCar_main_airbags,
                    // getCar_front_after_airbags, getCar_head_airbags and getCar_knee_airbags.
                    // Each writes only its own view.
                    switch (car_config.getCar_main_airbags()) {
                        case "1":
                            zhufujiashizuoanquanqinang.setText("●");
                            break;
                        case "2":
                            zhufujiashizuoanquanqinang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_front_after_airbags()) {
                        case "1":
                            qianhoupaiceqinang.setText("●");
                            break;
                        case "2":
                            qianhoupaiceqinang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_head_airbags()) {
                        case "1":
                            qianhoupaitoubuqinang.setText("●");
                            break;
                        case "2":
                            qianhoupaitoubuqinang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_knee_airbags()) {
                        case "1":
                            xibuqinang.setText("●");
                            break;
                        case "2":
                            xibuqinang.setText("-");
                            break;
                    }
                    // Tyre flags from getCar_tire and getCar_zero_tire. Each switch is
                    // independent, so one unknown code does not affect the other.
                    switch (car_config.getCar_tire()) {
                        case "1":
                            taiyajiancezhuangzhi.setText("●");
                            break;
                        case "2":
                            taiyajiancezhuangzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_zero_tire()) {
                        case "1":
                            lingtaiyajixuxingshi.setText("●");
                            break;
                        case "2":
                            lingtaiyajixuxingshi.setText("-");
                            break;
                    }
                    // getCar_seatbelt and getCar_isofix flags. A null value from either getter
                    // would throw NullPointerException from the switch itself, since a String
                    // switch calls hashCode.
                    switch (car_config.getCar_seatbelt()) {
                        case "1":
                            anquandaiweijitishi.setText("●");
                            break;
                        case "2":
                            anquandaiweijitishi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_isofix()) {
                        case "1":
                            ertongzuoyi.setText("●");
                            break;
                        case "2":
                            ertongzuoyi.setText("-");
                            break;
                    }
                    // Lock and key group: getCar_electronic, getCar_controls_lock, getCar_remote
                    // and the two no-lock system getters, each a two-case flag.
                    switch (car_config.getCar_electronic()) {
                        case "1":
                            fadongjidianzifangdao.setText("●");
                            break;
                        case "2":
                            fadongjidianzifangdao.setText("-");
                            break;
                    }
                    switch (car_config.getCar_controls_lock()) {
                        case "1":
                            cheneizhongkongsuo.setText("●");
                            break;
                        case "2":
                            cheneizhongkongsuo.setText("-");
                            break;
                    }
                    switch (car_config.getCar_remote()) {
                        case "1":
                            yaokongyaoshi.setText("●");
                            break;
                        case "2":
                            yaokongyaoshi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_no_lock_start_system()) {
                        case "1":
                            wuyaoshiqidongxitong.setText("●");
                            break;
                        case "2":
                            wuyaoshiqidongxitong.setText("-");
                            break;
                    }
                    switch (car_config.getCar_no_lock_entered_system()) {
                        case "1":
                            wuyaoshijinruxitong.setText("●");
                            break;
                        case "2":
                            wuyaoshijinruxitong.setText("-");
                            break;
                    }
                    // Braking and stability aids follow, from getCar_abs through getCar_hdc: eight
                    // flags written in a fixed order, each to a distinct view.
                    switch (car_config.getCar_abs()) {
                        case "1":
                            absfangbaosi.setText("●");
                            break;
                        case "2":
                            absfangbaosi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_ebd()) {
                        case "1":
                            zhidonglifenpei.setText("●");
                            break;
                        case "2":
                            zhidonglifenpei.setText("-");
                            break;
                    }
                    switch (car_config.getCar_bea()) {
                        case "1":
                            shachefuzhu.setText("●");
                            break;
                        case "2":
                            shachefuzhu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_thrust()) {
                        case "1":
                            qianyinlikongzhi.setText("●");
                            break;
                        case "2":
                            qianyinlikongzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_stability()) {
                        case "1":
                            cheshenwendingkongzhi.setText("●");
                            break;
                        case "2":
                            cheshenwendingkongzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_uphill()) {
                        case "1":
                            shangpofuzhu.setText("●");
                            break;
                        case "2":
                            shangpofuzhu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_parking_accord()) {
                        case "1":
                            zidongzhuche.setText("●");
                            break;
                        case "2":
                            zidongzhuche.setText("-");
                            break;
                    }
                    switch (car_config.getCar_hdc()) {
                        case "1":
                            doupohuanjiang.setText("●");
                            break;
                        case "2":
                            doupohuanjiang.setText("-");
                            break;
                    }
                    // Two suspension flags, from getCar_suspension and getCar_air_suspension.
                    // These are marks, not the text tables used for front and rear suspension
                    // above.
                    switch (car_config.getCar_suspension()) {
                        case "1":
                            kebianxuanjia.setText("●");
                            break;
                        case "2":
                            kebianxuanjia.setText("-");
                            break;
                    }
                    switch (car_config.getCar_air_suspension()) {
                        case "1":
                            kongqixuanjia.setText("●");
                            break;
                        case "2":
                            kongqixuanjia.setText("-");
                            break;
                    }
                    // Skylight flags from getCar_skylight_electric and getCar_skylight_view.
                    switch (car_config.getCar_skylight_electric()) {
                        case "1":
                            diandongtianchaung.setText("●");
                            break;
                        case "2":
                            diandongtianchaung.setText("-");
                            break;
                    }
                    switch (car_config.getCar_skylight_view()) {
                        case "1":
                            quanjingtianchuang.setText("●");
                            break;
                        case "2":
                            quanjingtianchuang.setText("-");
                            break;
                    }
                    // Exterior flags from getCar_exercise through getCar_rackover. That covers
                    // eight switches, including the door and trunk getters.
                    switch (car_config.getCar_exercise()) {
                        case "1":
                            yundongwaiguantaojian.setText("●");
                            break;
                        case "2":
                            yundongwaiguantaojian.setText("-");
                            break;
                    }
                    switch (car_config.getCar_alloy_rim()) {
                        case "1":
                            lvhejinlunquan.setText("●");
                            break;
                        case "2":
                            lvhejinlunquan.setText("-");
                            break;
                    }
                    switch (car_config.getCar_electric_suction()) {
                        case "1":
                            diandongxihemen.setText("●");
                            break;
                        case "2":
                            diandongxihemen.setText("-");
                            break;
                    }
                    switch (car_config.getCar_sideslip()) {
                        case "1":
                            cehuamen.setText("●");
                            break;
                        case "2":
                            cehuamen.setText("-");
                            break;
                    }
                    switch (car_config.getCar_electric_trunk()) {
                        case "1":
                            diandonghoubeixiang.setText("●");
                            break;
                        case "2":
                            diandonghoubeixiang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_induced_trunk()) {
                        case "1":
                            ganyinghoubeixiang.setText("●");
                            break;
                        case "2":
                            ganyinghoubeixiang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_rackover()) {
                        case "1":
                            chedingxinglijia.setText("●");
                            break;
                        case "2":
                            chedingxinglijia.setText("-");
                            break;
                    }
                    // Steering-wheel group: getCar_wheel_naughty, getCar_wheel,
                    // getCar_wheel_electric, getCar_wheel_shift and getCar_wheel_heating, each
                    // decoded to ● or -.
                    switch (car_config.getCar_wheel_naughty()) {
                        case "1":
                            zhenpifangxiangpan.setText("●");
                            break;
                        case "2":
                            zhenpifangxiangpan.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel()) {
                        case "1":
                            fangxiangpantiaojie.setText("●");
                            break;
                        case "2":
                            fangxiangpantiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel_electric()) {
                        case "1":
                            fangxiangpandiandongtiaojie.setText("●");
                            break;
                        case "2":
                            fangxiangpandiandongtiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel_shift()) {
                        case "1":
                            fangxiangpanhuandang.setText("●");
                            break;
                        case "2":
                            fangxiangpanhuandang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_wheel_heating()) {
                        case "1":
                            fangxiangpanjiare.setText("●");
                            break;
                        case "2":
                            fangxiangpanjiare.setText("-");
                            break;
                    }
                    // getCar_cruise_control flag. The adaptive cruise value is handled separately
                    // near the end, through getCar_adaptable_cruise.
                    switch (car_config.getCar_cruise_control()) {
                        case "1":
                            dingsuxunhang.setText("●");
                            break;
                        case "2":
                            dingsuxunhang.setText("-");
                            break;
                    }
                    // Parking radar and reversing image flags. Their views are bound in initView
                    // just after the cruise view.
                    switch (car_config.getCar_parking_radar()) {
                        case "1":
                            qianhouzhucheleida.setText("●");
                            break;
                        case "2":
                            qianhouzhucheleida.setText("-");
                            break;
                    }
                    switch (car_config.getCar_reversing_image()) {
                        case "1":
                            daocheshipinyingxiang.setText("●");
                            break;
                        case "2":
                            daocheshipinyingxiang.setText("-");
                            break;
                    }
                    // Display and dashboard flags from getCar_display and getCar_dashboard.
                    switch (car_config.getCar_display()) {
                        case "1":
                            xingchediannaoxianshiping.setText("●");
                            break;
                        case "2":
                            xingchediannaoxianshiping.setText("-");
                            break;
                    }
                    switch (car_config.getCar_dashboard()) {
                        case "1":
                            quanyejingyibiaopan.setText("●");
                            break;
                        case "2":
                            quanyejingyibiaopan.setText("-");
                            break;
                    }
                    // Seat material is the only table here with no "0" case. "1" shows 真皮, "2"
                    // shows 人造革 and "3" shows 织物座椅, while "0" leaves the layout text instead of
                    // clearing it.
                    switch (car_config.getCar_seat_material()) {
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
                    // Seat adjustment flags from getCar_seat_height, getCar_lumbar_support and
                    // getCar_shoulder_support.
                    switch (car_config.getCar_seat_height()) {
                        case "1":
                            zuoyigaoditiaojie.setText("●");
                            break;
                        case "2":
                            zuoyigaoditiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_lumbar_support()) {
                        case "1":
                            yaobuzhichengtiaojie.setText("●");
                            break;
                        case "2":
                            yaobuzhichengtiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_shoulder_support()) {
                        case "1":
                            tunbuzhichengtiaojie.setText("●");
                            break;
                        case "2":
                            tunbuzhichengtiaojie.setText("-");
                            break;
                    }
                    // Electric seat flags for the front and rear rows, from getCar_seat_electric
                    // and getCar_row_seat_electric.
                    switch (car_config.getCar_seat_electric()) {
                        case "1":
                            zhufujiashizuodiandongtiaojie.setText("●");
                            break;
                        case "2":
                            zhufujiashizuodiandongtiaojie.setText("-");
                            break;
                    }
                    switch (car_config.getCar_row_seat_electric()) {
                        case "1":
                            houpaizuoyidiandongtiaojie.setText("●");
                            break;
                        case "2":
                            houpaizuoyidiandongtiaojie.setText("-");
                            break;
                    }
                    // Heating and ventilation flags from getCar_around_seat_heating and
                    // getCar_around_seat_aeration.
                    switch (car_config.getCar_around_seat_heating()) {
                        case "1":
                            qianpaizuoyijiare.setText("●");
                            break;
                        case "2":
                            qianpaizuoyijiare.setText("-");
                            break;
                    }
                    switch (car_config.getCar_around_seat_aeration()) {
                        case "1":
                            qianhoupaizuoyitongfeng.setText("●");
                            break;
                        case "2":
                            qianhoupaizuoyitongfeng.setText("-");
                            break;
                    }
                    // Multimedia group: getCar_gps through getCar_speaker, six flags.
                    // getCar_speaker is shown as a ● or - mark, not as a number.
                    switch (car_config.getCar_gps()) {
                        case "1":
                            gpsdaohangxitong.setText("●");
                            break;
                        case "2":
                            gpsdaohangxitong.setText("-");
                            break;
                    }
                    switch (car_config.getCar_console_colour()) {
                        case "1":
                            zhongkongtaicaisedaping.setText("●");
                            break;
                        case "2":
                            zhongkongtaicaisedaping.setText("-");
                            break;
                    }
                    switch (car_config.getCar_bluetooth()) {
                        case "1":
                            lanyachezaidianhua.setText("●");
                            break;
                        case "2":
                            lanyachezaidianhua.setText("-");
                            break;
                    }
                    switch (car_config.getCar_source()) {
                        case "1":
                            weijieyinyuanjiekou.setText("●");
                            break;
                        case "2":
                            weijieyinyuanjiekou.setText("-");
                            break;
                    }
                    switch (car_config.getCar_multimedia_system()) {
                        case "1":
                            duomeitixitong.setText("●");
                            break;
                        case "2":
                            duomeitixitong.setText("-");
                            break;
                    }
                    switch (car_config.getCar_speaker()) {
                        case "1":
                            yangshengqishuliang.setText("●");
                            break;
                        case "2":
                            yangshengqishuliang.setText("-");
                            break;
                    }
                    // Lighting group of nine flags, from getCar_dipped_lights to
                    // getCar_adjustable_headlights, each written to its own view.
                    switch (car_config.getCar_dipped_lights()) {
                        case "1":
                            jinguangdeng.setText("●");
                            break;
                        case "2":
                            jinguangdeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_high_beam()) {
                        case "1":
                            yuanguangdeng.setText("●");
                            break;
                        case "2":
                            yuanguangdeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_daytime_driving()) {
                        case "1":
                            rijianxingchedeng.setText("●");
                            break;
                        case "2":
                            rijianxingchedeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_adaptable_dipped_lights()) {
                        case "1":
                            zishiyingjinyuanguang.setText("●");
                            break;
                        case "2":
                            zishiyingjinyuanguang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_headlamp()) {
                        case "1":
                            zidongtoudeng.setText("●");
                            break;
                        case "2":
                            zidongtoudeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_auxiliary_lamp()) {
                        case "1":
                            zhuanxiangfuzhudeng.setText("●");
                            break;
                        case "2":
                            zhuanxiangfuzhudeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_headlights()) {
                        case "1":
                            zhuanxiangtoudeng.setText("●");
                            break;
                        case "2":
                            zhuanxiangtoudeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_lamp_fog()) {
                        case "1":
                            qianwudeng.setText("●");
                            break;
                        case "2":
                            qianwudeng.setText("-");
                            break;
                    }
                    switch (car_config.getCar_adjustable_headlights()) {
                        case "1":
                            dadenggaoduketiao.setText("●");
                            break;
                        case "2":
                            dadenggaoduketiao.setText("-");
                            break;
                    }
                    // Window flags from getCar_electric_window and getCar_hand_function.
                    switch (car_config.getCar_electric_window()) {
                        case "1":
                            qianhoudiandongchechuang.setText("●");
                            break;
                        case "2":
                            qianhoudiandongchechuang.setText("-");
                            break;
                    }
                    switch (car_config.getCar_hand_function()) {
                        case "1":
                            chechaungfangjiashougongneng.setText("●");
                            break;
                        case "2":
                            chechaungfangjiashougongneng.setText("-");
                            break;
                    }
                    // Mirror flags from getCar_rearview_mirror, getCar_mirror_heating,
                    // getCar_dazzling and getCar_electric_folding. They fill the abbreviated views
                    // hsjddtj, hsjjr, nyhsjzdfxm and hsjddzd.
                    switch (car_config.getCar_rearview_mirror()) {
                        case "1":
                            hsjddtj.setText("●");
                            break;
                        case "2":
                            hsjddtj.setText("-");
                            break;
                    }
                    switch (car_config.getCar_mirror_heating()) {
                        case "1":
                            hsjjr.setText("●");
                            break;
                        case "2":
                            hsjjr.setText("-");
                            break;
                    }
                    switch (car_config.getCar_dazzling()) {
                        case "1":
                            nyhsjzdfxm.setText("●");
                            break;
                        case "2":
                            nyhsjzdfxm.setText("-");
                            break;
                    }
                    switch (car_config.getCar_electric_folding()) {
                        case "1":
                            hsjddzd.setText("●");
                            break;
                        case "2":
                            hsjddzd.setText("-");
                            break;
                    }
                    // getCar_sun_visor fills zybhzj. The next two switches send getCar_rear_Wiper
                    // to hys and getCar_induction_wiper to gyys.
                    switch (car_config.getCar_sun_visor()) {
                        case "1":
                            zybhzj.setText("●");
                            break;
                        case "2":
                            zybhzj.setText("-");
                            break;
                    }
                    // The getter name keeps a capital W. It must match the bean's method exactly,
                    // and JSON binding follows the bean's own field naming.
                    switch (car_config.getCar_rear_Wiper()) {
                        case "1":
                            hys.setText("●");
                            break;
                        case "2":
                            hys.setText("-");
                            break;
                    }
                    switch (car_config.getCar_induction_wiper()) {
                        case "1":
                            gyys.setText("●");
                            break;
                        case "2":
                            gyys.setText("-");
                            break;
                    }
                    // Conditioner control yields words, not marks: "1" shows 手动 and "2" shows 自动.
                    // A "0" or any other code leaves the layout text.
                    switch (car_config.getCar_conditioner_control()) {
                        case "1":
                            kongtiaopeizhifangfa.setText("手动");
                            break;
                        case "2":
                            kongtiaopeizhifangfa.setText("自动");
                            break;
                    }
                    // Climate flags from getCar_independent_conditioning, getCar_vent,
                    // getCar_temperature, getCar_pollen and getCar_refrigerator.
                    switch (car_config.getCar_independent_conditioning()) {
                        case "1":
                            houpaidulikongtiao.setText("●");
                            break;
                        case "2":
                            houpaidulikongtiao.setText("-");
                            break;
                    }
                    switch (car_config.getCar_vent()) {
                        case "1":
                            houzuochufengkou.setText("●");
                            break;
                        case "2":
                            houzuochufengkou.setText("-");
                            break;
                    }
                    switch (car_config.getCar_temperature()) {
                        case "1":
                            wendufenqukognzhi.setText("●");
                            break;
                        case "2":
                            wendufenqukognzhi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_pollen()) {
                        case "1":
                            cnkqtjhfgl.setText("●");
                            break;
                        case "2":
                            cnkqtjhfgl.setText("-");
                            break;
                    }
                    switch (car_config.getCar_refrigerator()) {
                        case "1":
                            chezaibingxiang.setText("●");
                            break;
                        case "2":
                            chezaibingxiang.setText("-");
                            break;
                    }
                    // Driver-assistance block: automatic parking, engine start-stop, parallel
                    // assist, warning system and active brake, each a two-case flag.
                    switch (car_config.getCar_automatic_parking()) {
                        case "1":
                            zidongpacheruwei.setText("●");
                            break;
                        case "2":
                            zidongpacheruwei.setText("-");
                            break;
                    }
                    switch (car_config.getCar_engine_start_stop()) {
                        case "1":
                            fadognjiqitingjishu.setText("●");
                            break;
                        case "2":
                            fadognjiqitingjishu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_parallel_auxiliary()) {
                        case "1":
                            bingxianfuzhu.setText("●");
                            break;
                        case "2":
                            bingxianfuzhu.setText("-");
                            break;
                    }
                    switch (car_config.getCar_warning_system()) {
                        case "1":
                            chedaopianli.setText("●");
                            break;
                        case "2":
                            chedaopianli.setText("-");
                            break;
                    }
                    switch (car_config.getCar_active_brake()) {
                        case "1":
                            zhudongshache.setText("●");
                            break;
                        case "2":
                            zhudongshache.setText("-");
                            break;
                    }
                    // Final five flags, from getCar_steering_system through
                    // getCar_camera_panorama. This is the end of the per-reply update.
                    switch (car_config.getCar_steering_system()) {
                        case "1":
                            zhengti.setText("●");
                            break;
                        case "2":
                            zhengti.setText("-");
                            break;
                    }
                    switch (car_config.getCar_vision_system()) {
                        case "1":
                            yeshi.setText("●");
                            break;
                        case "2":
                            yeshi.setText("-");
                            break;
                    }
                    switch (car_config.getCar_liquid_crystal()) {
                        case "1":
                            zhongkongyejing.setText("●");
                            break;
                        case "2":
                            zhongkongyejing.setText("-");
                            break;
                    }
                    switch (car_config.getCar_adaptable_cruise()) {
                        case "1":
                            zishiyingxunhang.setText("●");
                            break;
                        case "2":
                            zishiyingxunhang.setText("-");
                            break;
                    }
                    // Last write of the callback. Once it runs, every view decoded from a
                    // recognised code shows its ● or - mark or label.
                    switch (car_config.getCar_camera_panorama()) {
                        case "1":
                            quanjingshexiangtou.setText("●");
                            break;
                        case "2":
                            quanjingshexiangtou.setText("-");
                            break;
                    }
                } catch (JSONException e) {
                    // Only prints the stack trace. The user sees no message, and the views written
                    // before the failure keep their new text.
                    e.printStackTrace();
                }
            }

            // Failure handling only delegates to the base handler. Nothing is shown to the user
            // and no retry happens, so every specification view keeps its layout text.
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
    }
}
