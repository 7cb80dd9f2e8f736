/*
 * Fetches one car's specification sheet from the server and shows it in a long list of TextViews.
 * onCreate reads the "car_id" intent extra, sizes the status-bar filler view, and then calls
 * initView followed by initData. initView binds each view field to its layout view, and initData
 * sends a GET request. The reply's "data" text is parsed by Gson into CarDetailBean. onSuccess
 * then copies its car_config values into the bound views: some as raw strings, others after
 * turning string codes into labels or into "●" and "-". initView must finish before the reply
 * arrives, because onSuccess writes straight into the fields it sets.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuquality.bean.CarDetailBean;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation only silences lint's check that each Activity subclass is declared in a manifest.
 * It registers nothing, so opening this screen still needs a manifest entry.
 */
@SuppressLint("Registered")
public class CarDetailDetail extends BaseActivity {

    /**
     * Bound in initView, where its click listener closes the screen with finish().
     */
    private RelativeLayout back;

    /**
     * Written once in onCreate from the launching intent and read in initData as the "esc_id"
     * request parameter. It is null when the intent carries no "car_id" extra.
     */
    private String car_id;
    /**
     * Receives the car_ckg string exactly as the server sends it; the client adds no unit or
     * separator.
     */
    private TextView car_detail_changkuangao; //长宽高

    /**
     * This view and the ones down to zhengchezhiliang are filled verbatim from car_config getters,
     * so any number formatting or unit has to come from the server.
     */
    private TextView zhouju;//轴距

    private TextView qianlunju; //前轮距

    private TextView houlunju; //后轮距

    private TextView zuixiaolidijianju; //最小离地距离

    /**
     * Last of the plain-value views at the top of the list; the next field is the first that
     * onSuccess decodes from a code.
     */
    private TextView zhengchezhiliang;//整备质量

    /**
     * Unlike its neighbours, this view shows a label chosen from a string code with eight cases.
     * Its "0" case writes the digit "0", where the other coded views write "" or "-".
     */
    private TextView cheshenjiegou; //车身结构

    /**
     * This view and the ones through zuidaniujuzhuansu receive raw strings. Nothing here parses
     * them as numbers, so a non-numeric value is shown as it arrives.
     */
    private TextView chemenshu;//车门数

    private TextView zuoweishu;//座位数

    private TextView youxiangrongji;//油箱容积

    private TextView xinglixiangrongji;//行李箱容积 xinglixiangrongji

    private TextView fadognjixinghao;//发动机型号fadognjixinghao

    private TextView pailaing;//排量 pailaing

    private TextView jinqixingqi;//进气形式 jinqixingqi

    private TextView qigangpailiexingshi;//汽缸排列形式 qigangpailiexingshi

    private TextView qigangshu;//汽缸数 qigangshu

    private TextView qigangmenshu;//汽缸门数 qigangmenshu

    private TextView gangjing;//缸径 gangjing

    private TextView xingcehng;//行程 xingcehng

    private TextView zuidamali;//最大马力 zuidamali

    private TextView zuidagonglv;//最大功率 zuidagonglv

    private TextView zuidagonglvzhaunsu;//最大功率转速 zuidagonglvzhaunsu

    private TextView zuidaniuju;//最大牛力 zuidaniuju

    private TextView zuidaniujuzhuansu;//最大牛力转速 zuidaniujuzhuansu

    /**
     * The first yes/no view. onSuccess writes "●" for code "1" and "-" for code "2"; any other
     * code leaves the layout's text.
     */
    private TextView fadongjiteyoujishu;//发动机特有技术 fadongjiteyoujishu

    /**
     * ranliaoxingshi through huanbaobiaozhun take labels from string codes, except gangticailiao
     * and the raw fuel-grade label. Their "0" case clears the text to "" instead of showing "-".
     */
    private TextView ranliaoxingshi;//燃料形式 ranliaoxingshi

    private TextView ranyoubiaohao;//燃油标号 ranyoubiaohao

    private TextView gongyoufangshi;//供油方式 gongyoufangshi

    private TextView ganggaicailiao;//缸盖材料 ganggaicailiao

    /**
     * Copied verbatim from getCar_bodies, even though the neighbouring ganggaicailiao is decoded
     * from a code.
     */
    private TextView gangticailiao;//缸体材料 gangticailiao

    private TextView huanbaobiaozhun;//环保标准 huanbaobiaozhun

    /**
     * Copied verbatim as the gear-count string; only biansuxiangleixing below is decoded.
     */
    private TextView dangweigeshu;//挡位个数 dangweigeshu

    private TextView biansuxiangleixing;//变速箱类型 biansuxiangleixing

    /**
     * qudongfangshi, the two suspension views, zhulileixing and chetijiegou map code "0" to "-"
     * rather than to the empty text used by the fuel and engine views. siquxingshi and
     * zhongyangchasujiegou sit between them and are yes/no flags.
     */
    private TextView qudongfangshi;//驱动方式 qudongfangshi

    private TextView siquxingshi;//四驱形式 siquxingshi

    private TextView zhongyangchasujiegou;//中央差速器结构 zhongyangchasujiegou

    private TextView qianxuangualeixing;//前悬挂类型 qianxuangualeixing

    private TextView houxuangualeixing;//后悬挂类型 houxuangualeixing

    private TextView zhulileixing;//助力类型 zhulileixing

    private TextView chetijiegou;//车体结构 chetijiegou

    /**
     * The brake and tyre views from here to beitaiguige are filled verbatim, with no code lookup.
     */
    private TextView qianzhidongqileixing;//前制动器类型 qianzhidongqileixing

    private TextView houzhidongqileixing;//后制动器类型 houzhidongqileixing

    private TextView zhuchezhidongleixing;//驻车制动类型 zhuchezhidongleixing

    private TextView qianluntaiguige;//前轮胎规格 qianluntaiguige

    private TextView houluntaiguige;//后轮胎规格 houluntaiguige

    private TextView beitaiguige;//备胎规格 beitaiguige

    /**
     * From this view to the end of the list, the views are yes/no flags drawn as "●" or "-". The
     * exceptions are zuoyicaizhi and kongtiaopeizhifangfa, which get words.
     */
    private TextView zhufujiashizuoanquanqinang;//主副驾驶座安全气囊 zhufujiashizuoanquanqinang

    private TextView qianhoupaiceqinang;//前/后排侧气囊 qianhoupaiceqinang

    private TextView qianhoupaitoubuqinang;//前/后排头部气囊(气帘) qianhoupaitoubuqinang

    private TextView xibuqinang;//膝部气囊 xibuqinang

    private TextView taiyajiancezhuangzhi;//胎压监测装置 taiyajiancezhuangzhi

    private TextView lingtaiyajixuxingshi;//零胎压继续行驶 lingtaiyajixuxingshi

    private TextView anquandaiweijitishi;//安全带未系联提示 anquandaiweijitishi

    private TextView ertongzuoyi;//儿童座椅接口 ertongzuoyi

    private TextView fadongjidianzifangdao;//发动机电子防盗 fadongjidianzifangdao

    private TextView cheneizhongkongsuo;//车内中控锁 cheneizhongkongsuo

    private TextView yaokongyaoshi;//遥控钥匙 yaokongyaoshi

    private TextView wuyaoshiqidongxitong;//无钥匙启动系统 wuyaoshiqidongxitong

    private TextView wuyaoshijinruxitong;//无钥匙进入系统 wuyaoshijinruxitong

    private TextView absfangbaosi;//ABS防抱死 absfangbaosi

    private TextView zhidonglifenpei;//制动力分配 zhidonglifenpei

    private TextView shachefuzhu;//刹车辅助 shachefuzhu

    private TextView qianyinlikongzhi;//牵引力控制 qianyinlikongzhi

    private TextView cheshenwendingkongzhi;//车身稳定控制 cheshenwendingkongzhi

    private TextView shangpofuzhu;//上坡辅助 shangpofuzhu

    private TextView zidongzhuche;//自动驻车 zidongzhuche

    private TextView doupohuanjiang;//陡坡缓降 doupohuanjiang

    private TextView kebianxuanjia;//可变悬架 kebianxuanjia

    private TextView kongqixuanjia;//空气悬架 kongqixuanjia

    private TextView diandongtianchaung;//电动天窗 diandongtianchaung

    private TextView quanjingtianchuang;//全景天窗 quanjingtianchuang

    private TextView yundongwaiguantaojian;//运动外观套件 yundongwaiguantaojian

    private TextView lvhejinlunquan;//铝合金轮圈 lvhejinlunquan

    private TextView diandongxihemen;//电动吸合门 diandongxihemen

    private TextView cehuamen;//侧滑门 cehuamen

    private TextView diandonghoubeixiang;//电动后备箱 diandonghoubeixiang

    private TextView ganyinghoubeixiang;//感应后备箱 ganyinghoubeixiang

    private TextView chedingxinglijia;//车顶行李架 chedingxinglijia

    private TextView zhenpifangxiangpan;//真皮方向盘 zhenpifangxiangpan

    private TextView fangxiangpantiaojie;//方向盘调节 fangxiangpantiaojie

    private TextView fangxiangpandiandongtiaojie;//方向盘电动调节 fangxiangpandiandongtiaojie

    private TextView fangxiangpanhuandang;//方向盘换挡 fangxiangpanhuandang

    private TextView fangxiangpanjiare;//方向盘加热 fangxiangpanjiare

    private TextView dingsuxunhang;//定速巡航 dingsuxunhang

    private TextView qianhouzhucheleida;//前后驻车雷达 qianhouzhucheleida

    private TextView daocheshipinyingxiang;//倒车视频影像 daocheshipinyingxiang

    private TextView xingchediannaoxianshiping;//行车电脑显示屏 xingchediannaoxianshiping

    private TextView quanyejingyibiaopan;//全液晶仪表盘 quanyejingyibiaopan

    /**
     * Filled from a three-way material code: "1" shows 真皮, "2" 人造革 and "3" 织物座椅. There is no "0"
     * case, so any other code keeps the layout's text.
     */
    private TextView zuoyicaizhi;//座椅材质 zuoyicaizhi

    private TextView zuoyigaoditiaojie;//座椅高低调节 zuoyigaoditiaojie

    private TextView yaobuzhichengtiaojie;//腰部支撑调节 yaobuzhichengtiaojie

    /**
     * onSuccess writes this view from getCar_shoulder_support.
     */
    private TextView tunbuzhichengtiaojie;//肩部支撑调节 tunbuzhichengtiaojie

    private TextView zhufujiashizuodiandongtiaojie;//主副驾驶座电动调节 zhufujiashizuodiandongtiaojie

    private TextView houpaizuoyidiandongtiaojie;//后排座椅电动调节 houpaizuoyidiandongtiaojie

    private TextView qianpaizuoyijiare;//前排座椅加热 qianpaizuoyijiare

    private TextView qianhoupaizuoyitongfeng;//前/后排座椅通风 qianhoupaizuoyitongfeng

    private TextView gpsdaohangxitong;//GPS导航系统 gpsdaohangxitong

    /**
     * This view and zhongkongyejing are separate flags, fed by getCar_console_colour and
     * getCar_liquid_crystal respectively, so both can show "●" at once.
     */
    private TextView zhongkongtaicaisedaping;//中控台彩色大屏 zhongkongtaicaisedaping

    private TextView lanyachezaidianhua;//蓝牙/车载电话 lanyachezaidianhua

    private TextView weijieyinyuanjiekou;//外接音源接口 weijieyinyuanjiekou

    private TextView duomeitixitong;//多媒体系统 duomeitixitong

    /**
     * Shown as "●" or "-" from codes "1" and "2", like the flags around it, not as a number.
     */
    private TextView yangshengqishuliang;//扬声器数量 yangshengqishuliang

    private TextView jinguangdeng;//近光灯 jinguangdeng

    private TextView yuanguangdeng;//远光灯 yuanguangdeng

    private TextView rijianxingchedeng;//日间行车灯 rijianxingchedeng

    private TextView zishiyingjinyuanguang;//自适应近/远光 zishiyingjinyuanguang

    private TextView zidongtoudeng;//自动头灯 zidongtoudeng

    private TextView zhuanxiangfuzhudeng;//转向辅助灯 zhuanxiangfuzhudeng

    private TextView zhuanxiangtoudeng;//转向头灯 zhuanxiangtoudeng

    private TextView qianwudeng;//前雾灯 qianwudeng

    private TextView dadenggaoduketiao;//大灯高度可调 dadenggaoduketiao

    private TextView qianhoudiandongchechuang;//前/后电动车窗 qianhoudiandongchechuang

    private TextView chechaungfangjiashougongneng;//车窗防夹手功能 chechaungfangjiashougongneng

    /**
     * The abbreviated views here are paired with getters only inside onSuccess. hsjddtj takes
     * getCar_rearview_mirror, hsjjr takes getCar_mirror_heating, nyhsjzdfxm takes getCar_dazzling
     * and zybhzj takes getCar_sun_visor.
     */
    private TextView hsjddtj;//后视镜电动调节 hsjddtj

    private TextView hsjjr;//后视镜加热 hsjjr

    private TextView nyhsjzdfxm;//内/外后视镜自动防眩目 nyhsjzdfxm

    private TextView zybhzj;//遮阳板化妆镜 zybhzj

    /**
     * hys is written from getCar_rear_Wiper, gyys from getCar_induction_wiper and hsjddzd from
     * getCar_electric_folding.
     */
    private TextView hys;//后雨刷 hys

    private TextView gyys;//感应雨刷 gyys

    private TextView hsjddzd;//后视镜电动折叠 hsjddzd

    /**
     * One of the two non-flag views in this block: code "1" shows 手动, "2" shows 自动, and anything
     * else keeps the layout's text.
     */
    private TextView kongtiaopeizhifangfa;//空调/暖风控制方式 kongtiaopeizhifangfa

    private TextView houpaidulikongtiao;//后排独立空调 houpaidulikongtiao

    private TextView houzuochufengkou;//后座出风口 houzuochufengkou

    private TextView wendufenqukognzhi;//温度分区控制 wendufenqukognzhi

    /**
     * cnkqtjhfgl takes its flag from getCar_pollen.
     */
    private TextView cnkqtjhfgl;//车内空气调节花粉过滤 cnkqtjhfgl

    private TextView chezaibingxiang;//车载冰箱 chezaibingxiang

    private TextView zidongpacheruwei;//自动泊车入位 zidongpacheruwei

    private TextView fadognjiqitingjishu;//发动机启停技术 fadognjiqitingjishu

    private TextView bingxianfuzhu;//并线辅助 bingxianfuzhu

    private TextView chedaopianli;//车道偏离预警系统 chedaopianli

    private TextView zhudongshache;//主动刹车/主动安全系统 zhudongshache

    /**
     * zhengti is written from getCar_steering_system and yeshi from getCar_vision_system.
     */
    private TextView zhengti;//整体主动转向系统 zhengti

    private TextView yeshi;//夜视系统 yeshi

    private TextView zhongkongyejing;//中控液晶屏 zhongkongyejing

    private TextView zishiyingxunhang;//自适应巡航 zishiyingxunhang

    /**
     * Last view bound in initView and also the last one written in onSuccess.
     */
    private TextView quanjingshexiangtou;//全景摄像头 quanjingshexiangtou

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        // The layout must be inflated before any findViewById below, including the ones in
        // initView. Called earlier, they would return null.
        setContentView(R.layout.activity_car_detail_detail);

        // Read before initData, which sends it. getStringExtra returns null when the extra is
        // absent.
        car_id = getIntent().getStringExtra("car_id");
        View mStatusBar=findViewById(R.id.fillStatusBarView);
        // The cast assumes the filler view's parent is a LinearLayout. With another parent type,
        // getLayoutParams returns a different class and this line throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        // LayoutParams heights are in pixels, so the filler matches the status bar only if
        // CommonUtils.getStatusBar returns pixels.
        lp.height= CommonUtils.getStatusBar(this);
        // Setting the params back requests a new layout. Editing lp in place alone would not
        // re-measure the filler.
        mStatusBar.setLayoutParams(lp);
        // Order matters here: initView fills the view fields before initData starts the request
        // whose callback writes to them.
        initView();
        initData();
    }


    /**
     * Binds each view field to the view whose id has the same name. Every cast is unchecked, so an
     * id belonging to another view type throws ClassCastException here. An id absent from this
     * layout leaves the field null until onSuccess calls setText on it.
     */
    private void initView() {
        // The cast requires the back id to be a RelativeLayout in activity_car_detail_detail.
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends only this activity. Nothing here cancels the request from initData,
                // so its callback can still run afterwards and write into the views of the
                // finished activity.
                finish();
            }
        });

        // An id missing from all resources fails to compile. An id that exists only in another
        // layout compiles but makes findViewById return null here, and the failure appears later
        // in onSuccess.
        car_detail_changkuangao = (TextView) findViewById(R.id.car_detail_changkuangao); //长宽高

        zhouju = (TextView) findViewById(R.id.zhouju);//轴距

        qianlunju = (TextView) findViewById(R.id.qianlunju); //前轮距

        houlunju = (TextView) findViewById(R.id.houlunju); //后轮距

        zuixiaolidijianju = (TextView) findViewById(R.id.zuixiaolidijianju); //最小离地距离

        zhengchezhiliang = (TextView) findViewById(R.id.zhengchezhiliang);//整备质量

        cheshenjiegou = (TextView) findViewById(R.id.cheshenjiegou); //车身结构

        chemenshu = (TextView) findViewById(R.id.chemenshu);//车门数

        zuoweishu = (TextView) findViewById(R.id.zuoweishu);//座位数

        youxiangrongji = (TextView) findViewById(R.id.youxiangrongji);//油箱容积

        xinglixiangrongji = (TextView) findViewById(R.id.xinglixiangrongji);//行李箱容积 xinglixiangrongji

        fadognjixinghao = (TextView) findViewById(R.id.fadognjixinghao);//发动机型号fadognjixinghao

        pailaing = (TextView) findViewById(R.id.pailaing);//排量 pailaing

        jinqixingqi = (TextView) findViewById(R.id.jinqixingqi);//进气形式 jinqixingqi

        qigangpailiexingshi = (TextView) findViewById(R.id.qigangpailiexingshi);//汽缸排列形式 qigangpailiexingshi

        qigangshu = (TextView) findViewById(R.id.qigangshu);//汽缸数 qigangshu

        qigangmenshu = (TextView) findViewById(R.id.qigangmenshu);//汽缸门数 qigangmenshu

        gangjing = (TextView) findViewById(R.id.gangjing);//缸径 gangjing

        xingcehng = (TextView) findViewById(R.id.xingcehng);//行程 xingcehng

        zuidamali = (TextView) findViewById(R.id.zuidamali);//最大马力 zuidamali

        zuidagonglv = (TextView) findViewById(R.id.zuidagonglv);//最大功率 zuidagonglv

        zuidagonglvzhaunsu = (TextView) findViewById(R.id.zuidagonglvzhaunsu);//最大功率转速 zuidagonglvzhaunsu

        zuidaniuju = (TextView) findViewById(R.id.zuidaniuju);//最大牛力 zuidaniuju

        zuidaniujuzhuansu = (TextView) findViewById(R.id.zuidaniujuzhuansu);//最大牛力转速 zuidaniujuzhuansu

        fadongjiteyoujishu = (TextView) findViewById(R.id.fadongjiteyoujishu);//发动机特有技术 fadongjiteyoujishu

        ranliaoxingshi = (TextView) findViewById(R.id.ranliaoxingshi);//燃料形式 ranliaoxingshi

        ranyoubiaohao = (TextView) findViewById(R.id.ranyoubiaohao);//燃油标号 ranyoubiaohao

        gongyoufangshi = (TextView) findViewById(R.id.gongyoufangshi);//供油方式 gongyoufangshi

        ganggaicailiao = (TextView) findViewById(R.id.ganggaicailiao);//缸盖材料 ganggaicailiao

        gangticailiao = (TextView) findViewById(R.id.gangticailiao);//缸体材料 gangticailiao

        huanbaobiaozhun = (TextView) findViewById(R.id.huanbaobiaozhun);//环保标准 huanbaobiaozhun

        dangweigeshu = (TextView) findViewById(R.id.dangweigeshu);//挡位个数 dangweigeshu

        biansuxiangleixing = (TextView) findViewById(R.id.biansuxiangleixing);//变速箱类型 biansuxiangleixing

        qudongfangshi = (TextView) findViewById(R.id.qudongfangshi);//驱动方式 qudongfangshi

        siquxingshi = (TextView) findViewById(R.id.siquxingshi);//四驱形式 siquxingshi

        zhongyangchasujiegou = (TextView) findViewById(R.id.zhongyangchasujiegou);//中央差速器结构 zhongyangchasujiegou

        qianxuangualeixing = (TextView) findViewById(R.id.qianxuangualeixing);//前悬挂类型 qianxuangualeixing

        houxuangualeixing = (TextView) findViewById(R.id.houxuangualeixing);//后悬挂类型 houxuangualeixing

        zhulileixing = (TextView) findViewById(R.id.zhulileixing);//助力类型 zhulileixing

        chetijiegou = (TextView) findViewById(R.id.chetijiegou);//车体结构 chetijiegou

        qianzhidongqileixing = (TextView) findViewById(R.id.qianzhidongqileixing);//前制动器类型 qianzhidongqileixing

        houzhidongqileixing = (TextView) findViewById(R.id.houzhidongqileixing);//后制动器类型 houzhidongqileixing

        zhuchezhidongleixing = (TextView) findViewById(R.id.zhuchezhidongleixing);//驻车制动类型 zhuchezhidongleixing

        qianluntaiguige = (TextView) findViewById(R.id.qianluntaiguige);//前轮胎规格 qianluntaiguige

        houluntaiguige = (TextView) findViewById(R.id.houluntaiguige);//后轮胎规格 houluntaiguige

        beitaiguige = (TextView) findViewById(R.id.beitaiguige);//备胎规格 beitaiguige

        zhufujiashizuoanquanqinang = (TextView) findViewById(R.id.zhufujiashizuoanquanqinang);//主副驾驶座安全气囊 zhufujiashizuoanquanqinang

        qianhoupaiceqinang = (TextView) findViewById(R.id.qianhoupaiceqinang);//前/后排侧气囊 qianhoupaiceqinang

        qianhoupaitoubuqinang = (TextView) findViewById(R.id.qianhoupaitoubuqinang);//前/后排头部气囊(气帘) qianhoupaitoubuqinang

        xibuqinang = (TextView) findViewById(R.id.xibuqinang);//膝部气囊 xibuqinang

        taiyajiancezhuangzhi = (TextView) findViewById(R.id.taiyajiancezhuangzhi);//胎压监测装置 taiyajiancezhuangzhi

        lingtaiyajixuxingshi = (TextView) findViewById(R.id.lingtaiyajixuxingshi);//零胎压继续行驶 lingtaiyajixuxingshi

        anquandaiweijitishi = (TextView) findViewById(R.id.anquandaiweijitishi);//安全带未系联提示 anquandaiweijitishi

        ertongzuoyi = (TextView) findViewById(R.id.ertongzuoyi);//儿童座椅接口 ertongzuoyi

        fadongjidianzifangdao = (TextView) findViewById(R.id.fadongjidianzifangdao);//发动机电子防盗 fadongjidianzifangdao

        cheneizhongkongsuo = (TextView) findViewById(R.id.cheneizhongkongsuo);//车内中控锁 cheneizhongkongsuo

        yaokongyaoshi = (TextView) findViewById(R.id.yaokongyaoshi);//遥控钥匙 yaokongyaoshi

        wuyaoshiqidongxitong = (TextView) findViewById(R.id.wuyaoshiqidongxitong);//无钥匙启动系统 wuyaoshiqidongxitong

        wuyaoshijinruxitong = (TextView) findViewById(R.id.wuyaoshijinruxitong);//无钥匙进入系统 wuyaoshijinruxitong

        absfangbaosi = (TextView) findViewById(R.id.absfangbaosi);//ABS防抱死 absfangbaosi

        zhidonglifenpei = (TextView) findViewById(R.id.zhidonglifenpei);//制动力分配 zhidonglifenpei

        shachefuzhu = (TextView) findViewById(R.id.shachefuzhu);//刹车辅助 shachefuzhu

        qianyinlikongzhi = (TextView) findViewById(R.id.qianyinlikongzhi);//牵引力控制 qianyinlikongzhi

        cheshenwendingkongzhi = (TextView) findViewById(R.id.cheshenwendingkongzhi);//车身稳定控制 cheshenwendingkongzhi

        shangpofuzhu = (TextView) findViewById(R.id.shangpofuzhu);//上坡辅助 shangpofuzhu

        zidongzhuche = (TextView) findViewById(R.id.zidongzhuche);//自动驻车 zidongzhuche

        doupohuanjiang = (TextView) findViewById(R.id.doupohuanjiang);//陡坡缓降 doupohuanjiang

        kebianxuanjia = (TextView) findViewById(R.id.kebianxuanjia);//可变悬架 kebianxuanjia

        kongqixuanjia = (TextView) findViewById(R.id.kongqixuanjia);//空气悬架 kongqixuanjia

        diandongtianchaung = (TextView) findViewById(R.id.diandongtianchaung);//电动天窗 diandongtianchaung

        quanjingtianchuang = (TextView) findViewById(R.id.quanjingtianchuang);//全景天窗 quanjingtianchuang

        yundongwaiguantaojian = (TextView) findViewById(R.id.yundongwaiguantaojian);//运动外观套件 yundongwaiguantaojian

        lvhejinlunquan = (TextView) findViewById(R.id.lvhejinlunquan);//铝合金轮圈 lvhejinlunquan

        diandongxihemen = (TextView) findViewById(R.id.diandongxihemen);//电动吸合门 diandongxihemen

        cehuamen = (TextView) findViewById(R.id.cehuamen);//侧滑门 cehuamen

        diandonghoubeixiang = (TextView) findViewById(R.id.diandonghoubeixiang);//电动后备箱 diandonghoubeixiang

        ganyinghoubeixiang = (TextView) findViewById(R.id.ganyinghoubeixiang);//感应后备箱 ganyinghoubeixiang

        chedingxinglijia = (TextView) findViewById(R.id.chedingxinglijia);//车顶行李架 chedingxinglijia

        zhenpifangxiangpan = (TextView) findViewById(R.id.zhenpifangxiangpan);//真皮方向盘 zhenpifangxiangpan

        fangxiangpantiaojie = (TextView) findViewById(R.id.fangxiangpantiaojie);//方向盘调节 fangxiangpantiaojie

        fangxiangpandiandongtiaojie = (TextView) findViewById(R.id.fangxiangpandiandongtiaojie);//方向盘电动调节 fangxiangpandiandongtiaojie

        fangxiangpanhuandang = (TextView) findViewById(R.id.fangxiangpanhuandang);//方向盘换挡 fangxiangpanhuandang

        fangxiangpanjiare = (TextView) findViewById(R.id.fangxiangpanjiare);//方向盘加热 fangxiangpanjiare

        dingsuxunhang = (TextView) findViewById(R.id.dingsuxunhang);//定速巡航 dingsuxunhang

        qianhouzhucheleida = (TextView) findViewById(R.id.qianhouzhucheleida);//前后驻车雷达 qianhouzhucheleida

        daocheshipinyingxiang = (TextView) findViewById(R.id.daocheshipinyingxiang);//倒车视频影像 daocheshipinyingxiang

        xingchediannaoxianshiping = (TextView) findViewById(R.id.xingchediannaoxianshiping);//行车电脑显示屏 xingchediannaoxianshiping

        quanyejingyibiaopan = (TextView) findViewById(R.id.quanyejingyibiaopan);//全液晶仪表盘 quanyejingyibiaopan

        // The seat views from here use two styles: zuoyicaizhi gets a material word, while the
        // adjustment, heating and ventilation views below get flags.
        zuoyicaizhi = (TextView) findViewById(R.id.zuoyicaizhi);//座椅材质 zuoyicaizhi
        zuoyigaoditiaojie = (TextView) findViewById(R.id.zuoyigaoditiaojie);//座椅高低调节 zuoyigaoditiaojie

        yaobuzhichengtiaojie = (TextView) findViewById(R.id.yaobuzhichengtiaojie);//腰部支撑调节 yaobuzhichengtiaojie

        tunbuzhichengtiaojie = (TextView) findViewById(R.id.tunbuzhichengtiaojie);//肩部支撑调节 tunbuzhichengtiaojie

        zhufujiashizuodiandongtiaojie = (TextView) findViewById(R.id.zhufujiashizuodiandongtiaojie);//主副驾驶座电动调节 zhufujiashizuodiandongtiaojie

        houpaizuoyidiandongtiaojie = (TextView) findViewById(R.id.houpaizuoyidiandongtiaojie);//后排座椅电动调节 houpaizuoyidiandongtiaojie

        qianpaizuoyijiare = (TextView) findViewById(R.id.qianpaizuoyijiare);//前排座椅加热 qianpaizuoyijiare

        qianhoupaizuoyitongfeng = (TextView) findViewById(R.id.qianhoupaizuoyitongfeng);//前/后排座椅通风 qianhoupaizuoyitongfeng

        gpsdaohangxitong = (TextView) findViewById(R.id.gpsdaohangxitong);//GPS导航系统 gpsdaohangxitong

        zhongkongtaicaisedaping = (TextView) findViewById(R.id.zhongkongtaicaisedaping);//中控台彩色大屏 zhongkongtaicaisedaping

        lanyachezaidianhua = (TextView) findViewById(R.id.lanyachezaidianhua);//蓝牙/车载电话 lanyachezaidianhua

        weijieyinyuanjiekou = (TextView) findViewById(R.id.weijieyinyuanjiekou);//外接音源接口 weijieyinyuanjiekou

        duomeitixitong = (TextView) findViewById(R.id.duomeitixitong);//多媒体系统 duomeitixitong

        yangshengqishuliang = (TextView) findViewById(R.id.yangshengqishuliang);//扬声器数量 yangshengqishuliang

        jinguangdeng = (TextView) findViewById(R.id.jinguangdeng);//近光灯 jinguangdeng

        yuanguangdeng = (TextView) findViewById(R.id.yuanguangdeng);//远光灯 yuanguangdeng

        rijianxingchedeng = (TextView) findViewById(R.id.rijianxingchedeng);//日间行车灯 rijianxingchedeng

        zishiyingjinyuanguang = (TextView) findViewById(R.id.zishiyingjinyuanguang);//自适应近/远光 zishiyingjinyuanguang

        zidongtoudeng = (TextView) findViewById(R.id.zidongtoudeng);//自动头灯 zidongtoudeng

        zhuanxiangfuzhudeng = (TextView) findViewById(R.id.zhuanxiangfuzhudeng);//转向辅助灯 zhuanxiangfuzhudeng

        zhuanxiangtoudeng = (TextView) findViewById(R.id.zhuanxiangtoudeng);//转向头灯 zhuanxiangtoudeng

        qianwudeng = (TextView) findViewById(R.id.qianwudeng);//前雾灯 qianwudeng

        dadenggaoduketiao = (TextView) findViewById(R.id.dadenggaoduketiao);//大灯高度可调 dadenggaoduketiao

        qianhoudiandongchechuang = (TextView) findViewById(R.id.qianhoudiandongchechuang);//前/后电动车窗 qianhoudiandongchechuang

        chechaungfangjiashougongneng = (TextView) findViewById(R.id.chechaungfangjiashougongneng);//车窗防夹手功能 chechaungfangjiashougongneng

        // These short-named fields bind ids of the same short names; their getters are listed at
        // the field declarations.
        hsjddtj = (TextView) findViewById(R.id.hsjddtj);//后视镜电动调节 hsjddtj

        hsjjr = (TextView) findViewById(R.id.hsjjr);//后视镜加热 hsjjr

        nyhsjzdfxm = (TextView) findViewById(R.id.nyhsjzdfxm);//内/外后视镜自动防眩目 nyhsjzdfxm

        zybhzj = (TextView) findViewById(R.id.zybhzj);//遮阳板化妆镜 zybhzj

        hys = (TextView) findViewById(R.id.hys);//后雨刷 hys

        gyys = (TextView) findViewById(R.id.gyys);//感应雨刷 gyys

        hsjddzd = (TextView) findViewById(R.id.hsjddzd);//后视镜电动折叠 hsjddzd

        kongtiaopeizhifangfa = (TextView) findViewById(R.id.kongtiaopeizhifangfa);//空调/暖风控制方式 kongtiaopeizhifangfa

        houpaidulikongtiao = (TextView) findViewById(R.id.houpaidulikongtiao);//后排独立空调 houpaidulikongtiao

        houzuochufengkou = (TextView) findViewById(R.id.houzuochufengkou);//后座出风口 houzuochufengkou

        wendufenqukognzhi = (TextView) findViewById(R.id.wendufenqukognzhi);//温度分区控制 wendufenqukognzhi

        cnkqtjhfgl = (TextView) findViewById(R.id.cnkqtjhfgl);//车内空气调节花粉过滤 cnkqtjhfgl

        chezaibingxiang = (TextView) findViewById(R.id.chezaibingxiang);//车载冰箱 chezaibingxiang

        zidongpacheruwei = (TextView) findViewById(R.id.zidongpacheruwei);//自动泊车入位 zidongpacheruwei

        fadognjiqitingjishu = (TextView) findViewById(R.id.fadognjiqitingjishu);//发动机启停技术 fadognjiqitingjishu

        bingxianfuzhu = (TextView) findViewById(R.id.bingxianfuzhu);//并线辅助 bingxianfuzhu

        chedaopianli = (TextView) findViewById(R.id.chedaopianli);//车道偏离预警系统 chedaopianli

        zhudongshache = (TextView) findViewById(R.id.zhudongshache);//主动刹车/主动安全系统 zhudongshache

        zhengti = (TextView) findViewById(R.id.zhengti);//整体主动转向系统 zhengti

        yeshi = (TextView) findViewById(R.id.yeshi);//夜视系统 yeshi

        zhongkongyejing = (TextView) findViewById(R.id.zhongkongyejing);//中控液晶屏 zhongkongyejing

        zishiyingxunhang = (TextView) findViewById(R.id.zishiyingxunhang);//自适应巡航 zishiyingxunhang

        quanjingshexiangtou = (TextView) findViewById(R.id.quanjingshexiangtou);//全景摄像头 quanjingshexiangtou
    }



    /**
     * Sends one GET for this car and fills the views in its callback. There is no retry, and a
     * failed request leaves each view at its layout text.
     */
    private void initData() {
        // The m=esc_det selector sits in the query string, and the RequestParams below are sent
        // alongside it.
        String URL = "https://api.example/web/esc.php?m=esc_det";
        RequestParams params = new RequestParams();
        // car_id goes out under the key "esc_id", so the server sees the car identifier by that
        // name rather than car_id.
        params.put("esc_id", car_id);
        // The phone number of the UserInfo returned by newInstance is sent with the request as
        // user_phone.
        params.put("user_phone", UserInfo.newInstance().getPhone());
        // Views may only be changed on the UI thread, so the setText calls below rely on this
        // handler delivering its callbacks there. onSuccess(JSONObject) runs when the body is a
        // JSON object, and onFailure runs when the request fails.
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                // The base handler runs first; all view writes follow it.
                super.onSuccess(response);
                // Dumps the whole reply to the error log under the tag "TAG" on each success.
                Log.e("TAG", response.toString());
                try {
                    // getString throws JSONException only when the "data" key is missing. It
                    // converts a nested JSON object to its text, so Gson gets parseable text
                    // whether "data" arrives as an object or as a string holding JSON.
                    String data = response.getString("data");
                    // A new Gson with default settings is built for each reply; nothing configures
                    // field naming, so JSON keys must equal the bean's field names.
                    Gson gson = new Gson();
                    // Gson matches JSON keys to the bean's field names. Keys with no matching
                    // field are ignored, and car_config fields whose key is absent stay "".
                    CarDetailBean carDetailBean = gson.fromJson(data, CarDetailBean.class);
                    // Everything below reads this nested object. If it is null, the toString call
                    // on the next line throws NullPointerException before any view is written. The
                    // JSONException catch does not handle that exception.
                    final CarDetailBean.CarConfigBean car_config = carDetailBean.getCar_config();
                    // Logs car_config through its own toString, on each successful parse.
                    Log.e("TAG", car_config.toString());

                    // Views are written one after another. An exception partway through leaves the
                    // earlier views updated and the later ones at their layout text.
                    car_detail_changkuangao.setText(car_config.getCar_ckg());

                    zhouju.setText(car_config.getCar_wheelbase());//轴距

                    qianlunju.setText(car_config.getCar_front_wheelbase()); //前轮距

                    houlunju.setText(car_config.getCar_after_wheelbase()); //后轮距

                    zuixiaolidijianju.setText(car_config.getCar_clearance()); //最小离地距离

                    zhengchezhiliang.setText(car_config.getCar_weight()); //整备质量

                    // Codes arrive as strings, so each case compares text such as "3", not a
                    // number. A code the reply leaves out reads "" and matches no case.
                    // Unknown code "0" shows the digit "0" itself. A code with no case leaves the
                    // layout's default text in place.
                    switch (car_config.getCar_structure()) { //车身结构0.未知1.二厢车2.三厢车3.SUV4.MPV5.掀背车6.旅行车7.跑车
                        // Only this coded view shows its unknown code as a visible "0"; the other
                        // coded views turn "0" into "" or "-".
                        case "0":
                            cheshenjiegou.setText("0");
                            break;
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

                    // Plain values go straight to setText. TextView treats a null CharSequence as
                    // empty text, so a null value clears the view instead of throwing.
                    chemenshu.setText(car_config.getCar_doornum());//车门数

                    zuoweishu.setText(car_config.getCar_seatnum()); //座位数

                    youxiangrongji.setText(car_config.getCar_tank()); //油箱容积

                    xinglixiangrongji.setText(car_config.getCar_trunk());//行李箱容积 xinglixiangrongji

                    fadognjixinghao.setText(car_config.getCar_engine()); //发动机型号fadognjixinghao

                    pailaing.setText(car_config.getCar_displacement()); //排量 pailaing

                    jinqixingqi.setText(car_config.getCar_intake());//进气形式 jinqixingqi

                    qigangpailiexingshi.setText(car_config.getCar_cylinder_array());//汽缸排列形式 qigangpailiexingshi

                    qigangshu.setText(car_config.getCar_cylinders()); //  汽缸数 qigangshu

                    qigangmenshu.setText(car_config.getCar_cylinder_valve());//汽缸门数 qigangmenshu

                    gangjing.setText(car_config.getCar_bore());//缸径 gangjing

                    xingcehng.setText(car_config.getCar_trip());//行程 xingcehng

                    zuidamali.setText(car_config.getCar_horsepower());//最大马力 zuidamali

                    zuidagonglv.setText(car_config.getCar_powerful());//最大功率 zuidagonglv

                    zuidagonglvzhaunsu.setText(car_config.getCar_powerful_speed());//最大功率转速

                    zuidaniuju.setText(car_config.getCar_torque());//最大牛力 zuidaniuju

                    zuidaniujuzhuansu.setText(car_config.getCar_torque_speed());//最大牛力转速 zuidaniujuzhuansu

                    // This is the yes/no pattern used throughout. "1" gives "●", "2" gives "-",
                    // and any other code, including "0", keeps the layout's text. Example:
                    // car_engine_tec "1" shows ● and "2" shows -.
                    switch (car_config.getCar_engine_tec()) {//发动机特有技术(1有 2没有)
                        case "1":
                            fadongjiteyoujishu.setText("●");
                            break;
                        case "2":
                            fadongjiteyoujishu.setText("-");
                            break;
                    }

                    // "0" writes "", so an unknown fuel type empties the view, while an unlisted
                    // code such as "5" keeps the layout's text. Example: "3" shows 油电混合.
                    switch (car_config.getCar_fuel()) {//燃料形式0.未知1.汽油2.柴油3.油电混合4.电动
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

                    // Example: car_fuel_grade "2" shows 95号. A "4" matches no case and keeps the
                    // layout's text.
                    switch (car_config.getCar_fuel_grade()) {//燃油标号0.未知1.92号2.95号3.97号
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

                    // Same rule as the fuel switch: "0" clears the view, and "1" to "3" pick the
                    // supply label.
                    switch (car_config.getCar_supply()) {//供油方式0.未知1.多点电喷2.单点电喷3.化油器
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

                    // Example: car_cylinder_head "2" writes 灰铸铁. The raw cylinder-block value
                    // follows right after, without decoding.
                    switch (car_config.getCar_cylinder_head()) {//缸盖材料0.未知1.铸铝2.灰铸铁3.合金铸铁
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

                    // Raw string, although the cylinder-head value just above is a code.
                    gangticailiao.setText(car_config.getCar_bodies());//缸体材料 gangticailiao

                    // Example: car_environment "2" shows 国VI and "3" shows 欧V; "0" clears the
                    // view.
                    switch (car_config.getCar_environment()) {//环保标准0.未知1.国V2.国VI3.欧V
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

                    // The gear count is a raw string; only the gearbox type below is decoded.
                    dangweigeshu.setText(car_config.getCar_gearsnum());//挡位个数 dangweigeshu

                    // Example: car_gearbox "3" shows 手自一体; "0" clears the view.
                    switch (car_config.getCar_gearbox()) {//变速箱类型0.未知1.手动2.自动3.手自一体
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


                    // Here "0" writes "-" instead of "". The same holds for the suspension,
                    // steering and body-type switches down to chetijiegou.
                    switch (car_config.getCar_drive()) {//驱动方式0.未知1.前置前驱2.后置后驱3.前后四驱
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

                    // Unlike the drive switch above, this switch and the next are yes/no flags
                    // with no "0" case.
                    switch (car_config.getCar_four_drive()) {//四驱形式(1有 2没有)
                        case "1":
                            siquxingshi.setText("●");
                            break;
                        case "2":
                            siquxingshi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_differential()) {//中央差速器结构(1有 2没有)
                        case "1":
                            zhongyangchasujiegou.setText("●");
                            break;
                        case "2":
                            zhongyangchasujiegou.setText("-");
                            break;
                    }

                    // Codes "0" to "4" are mapped; "5" or above keeps the layout's text. Example:
                    // "1" shows 麦弗逊式.
                    switch (car_config.getCar_front_hung()) {//前悬挂类型0.未知1.麦弗逊式2.多连杆3.双叉臂4.双横臂式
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

                    // Only "0" to "2" are mapped, so a rear code of "3" or "4" keeps the layout's
                    // text even though the front switch accepts those codes.
                    switch (car_config.getCar_after_hung()) {//后悬挂类型0.未知1.连杆式2.摆臂式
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

                    // Example: car_power "2" shows 电子液压助力; "0" shows "-".
                    switch (car_config.getCar_power()) {//助力类型 0.未知1.电动助力2.电子液压助力3.机械式液压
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

                    // The last decoded type switch; the brake and tyre values after it are copied
                    // raw.
                    switch (car_config.getCar_train()) {//车体结构0未知1承载式2非承载式3半承载式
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

                    // The brake and tyre values from here to the spare tyre are shown verbatim;
                    // setText on a null value clears the view.
                    qianzhidongqileixing.setText(car_config.getCar_front_braking());//前制动器类型 qianzhidongqileixing

                    houzhidongqileixing.setText(car_config.getCar_after_braking());//后制动器类型 houzhidongqileixing

                    zhuchezhidongleixing.setText(car_config.getCar_parking_braking());//驻车制动类型 zhuchezhidongleixing

                    qianluntaiguige.setText(car_config.getCar_front_tyre());//前轮胎规格 qianluntaiguige

                    houluntaiguige.setText(car_config.getCar_after_tyre());//后轮胎规格 houluntaiguige

                    beitaiguige.setText(car_config.getCar_spare());//备胎规格 beitaiguige

                    // From here to the end, the switches are almost all the same yes/no flag. A
                    // new feature needs its view bound in initView and a matching switch added
                    // here.
                    switch (car_config.getCar_main_airbags()) {//主副驾驶座安全气囊(1有 2没有)
                        case "1":
                            zhufujiashizuoanquanqinang.setText("●");
                            break;
                        case "2":
                            zhufujiashizuoanquanqinang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_front_after_airbags()) {//前/后排侧气囊 (1有 2没有)
                        case "1":
                            qianhoupaiceqinang.setText("●");
                            break;
                        case "2":
                            qianhoupaiceqinang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_head_airbags()) {//前/后排头部气囊(气帘)(1有 2没有)
                        case "1":
                            qianhoupaitoubuqinang.setText("●");
                            break;
                        case "2":
                            qianhoupaitoubuqinang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_knee_airbags()) {//膝部气囊(1有 2没有)
                        case "1":
                            xibuqinang.setText("●");
                            break;
                        case "2":
                            xibuqinang.setText("-");
                            break;
                    }

                    // Example: car_tire "2" shows "-"; a "0" keeps whatever text the layout gives
                    // this view.
                    switch (car_config.getCar_tire()) {//胎压监测装置(1有 2没有)
                        case "1":
                            taiyajiancezhuangzhi.setText("●");
                            break;
                        case "2":
                            taiyajiancezhuangzhi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_zero_tire()) {//零胎压继续行驶(1有 2没有)
                        case "1":
                            lingtaiyajixuxingshi.setText("●");
                            break;
                        case "2":
                            lingtaiyajixuxingshi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_seatbelt()) {//安全带未系联提示(1有 2没有)
                        case "1":
                            anquandaiweijitishi.setText("●");
                            break;
                        case "2":
                            anquandaiweijitishi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_isofix()){ //儿童座椅接口(isofix)(1有 2没有)
                        case "1":
                            ertongzuoyi.setText("●");
                            break;
                        case "2":
                            ertongzuoyi.setText("-");
                            break;
                    }


                    switch (car_config.getCar_electronic()){//发动机电子防盗(1有 2没有)
                        case "1":
                            fadongjidianzifangdao.setText("●");
                            break;
                        case "2":
                            fadongjidianzifangdao.setText("-");
                            break;
                    }

                    switch (car_config.getCar_controls_lock()){//车内中控锁(1有 2没有)
                        case "1":
                            cheneizhongkongsuo.setText("●");
                            break;
                        case "2":
                            cheneizhongkongsuo.setText("-");
                            break;
                    }

                    switch (car_config.getCar_remote()){//遥控钥匙(1有 2没有)
                        case "1":
                            yaokongyaoshi.setText("●");
                            break;
                        case "2":
                            yaokongyaoshi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_no_lock_start_system()){//无钥匙启动系统(1有 2没有)
                        case "1":
                            wuyaoshiqidongxitong.setText("●");
                            break;
                        case "2":
                            wuyaoshiqidongxitong.setText("-");
                            break;
                    }

                    // The labels from here on omit the 1/2 hint, but the codes are handled exactly
                    // like the flags above.
                    switch (car_config.getCar_no_lock_entered_system()){//无钥匙进入系统
                        case "1":
                            wuyaoshijinruxitong.setText("●");
                            break;
                        case "2":
                            wuyaoshijinruxitong.setText("-");
                            break;
                    }

                    // Example: car_abs "1" shows ●.
                    switch (car_config.getCar_abs()){//ABS防抱死
                        case "1":
                            absfangbaosi.setText("●");
                            break;
                        case "2":
                            absfangbaosi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_ebd()){//制动力分配(EBD/CBC等)
                        case "1":
                            zhidonglifenpei.setText("●");
                            break;
                        case "2":
                            zhidonglifenpei.setText("-");
                            break;
                    }

                    switch (car_config.getCar_bea()){//刹车辅助(EBA/BAS/BA等)
                        case "1":
                            shachefuzhu.setText("●");
                            break;
                        case "2":
                            shachefuzhu.setText("-");
                            break;
                    }

                    switch (car_config.getCar_thrust()){//牵引力控制(ASR/TCS/TRC等)
                        case "1":
                            qianyinlikongzhi.setText("●");
                            break;
                        case "2":
                            qianyinlikongzhi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_stability()){//车身稳定控制(ESP/DSC/VSC等)
                        case "1":
                            cheshenwendingkongzhi.setText("●");
                            break;
                        case "2":
                            cheshenwendingkongzhi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_uphill()){//上坡辅助
                        case "1":
                            shangpofuzhu.setText("●");
                            break;
                        case "2":
                            shangpofuzhu.setText("-");
                            break;
                    }

                    switch (car_config.getCar_parking_accord()){//自动驻车
                        case "1":
                            zidongzhuche.setText("●");
                            break;
                        case "2":
                            zidongzhuche.setText("-");
                            break;
                    }

                    switch (car_config.getCar_hdc()){//陡坡缓降
                        case "1":
                            doupohuanjiang.setText("●");
                            break;
                        case "2":
                            doupohuanjiang.setText("-");
                            break;
                    }

                    // These two suspension flags are independent of the front and rear suspension
                    // type codes decoded earlier, so a view may show ● even when the type reads
                    // "-".
                    switch (car_config.getCar_suspension()){//可变悬架
                        case "1":
                            kebianxuanjia.setText("●");
                            break;
                        case "2":
                            kebianxuanjia.setText("-");
                            break;
                    }

                    switch (car_config.getCar_air_suspension()){//空气悬架
                        case "1":
                            kongqixuanjia.setText("●");
                            break;
                        case "2":
                            kongqixuanjia.setText("-");
                            break;
                    }

                    // The electric and panoramic sunroof flags come from separate getters, so both
                    // can show ● at once.
                    switch (car_config.getCar_skylight_electric()){//电动天窗
                        case "1":
                            diandongtianchaung.setText("●");
                            break;
                        case "2":
                            diandongtianchaung.setText("-");
                            break;
                    }

                    switch (car_config.getCar_skylight_view()){//全景天窗
                        case "1":
                            quanjingtianchuang.setText("●");
                            break;
                        case "2":
                            quanjingtianchuang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_exercise()){//运动版外观套件(Hatchback或MovingStyle也放在此处)
                        case "1":
                            yundongwaiguantaojian.setText("●");
                            break;
                        case "2":
                            yundongwaiguantaojian.setText("-");
                            break;
                    }

                    switch (car_config.getCar_alloy_rim()){//铝合金轮圈
                        case "1":
                            lvhejinlunquan.setText("●");
                            break;
                        case "2":
                            lvhejinlunquan.setText("-");
                            break;
                    }

                    switch (car_config.getCar_electric_suction()){//电动吸合门
                        case "1":
                            diandongxihemen.setText("●");
                            break;
                        case "2":
                            diandongxihemen.setText("-");
                            break;
                    }

                    switch (car_config.getCar_sideslip()){//侧滑门
                        case "1":
                            cehuamen.setText("●");
                            break;
                        case "2":
                            cehuamen.setText("-");
                            break;
                    }

                    switch (car_config.getCar_electric_trunk()){//电动后备箱
                        case "1":
                            diandonghoubeixiang.setText("●");
                            break;
                        case "2":
                            diandonghoubeixiang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_induced_trunk()){//感应后备箱
                        case "1":
                            ganyinghoubeixiang.setText("●");
                            break;
                        case "2":
                            ganyinghoubeixiang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_rackover()){//车顶行李架
                        case "1":
                            chedingxinglijia.setText("●");
                            break;
                        case "2":
                            chedingxinglijia.setText("-");
                            break;
                    }

                    // zhenpifangxiangpan takes its flag from getCar_wheel_naughty.
                    switch (car_config.getCar_wheel_naughty()){//真皮方向盘
                        case "1":
                            zhenpifangxiangpan.setText("●");
                            break;
                        case "2":
                            zhenpifangxiangpan.setText("-");
                            break;
                    }

                    switch (car_config.getCar_wheel()){//方向盘调节(上下/前后)
                        case "1":
                            fangxiangpantiaojie.setText("●");
                            break;
                        case "2":
                            fangxiangpantiaojie.setText("-");
                            break;
                    }

                    switch (car_config.getCar_wheel_electric()){//方向盘电动调节
                        case "1":
                            fangxiangpandiandongtiaojie.setText("●");
                            break;
                        case "2":
                            fangxiangpandiandongtiaojie.setText("-");
                            break;
                    }

                    switch (car_config.getCar_wheel_shift()){//方向盘换挡
                        case "1":
                            fangxiangpanhuandang.setText("●");
                            break;
                        case "2":
                            fangxiangpanhuandang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_wheel_heating()){//方向盘加热
                        case "1":
                            fangxiangpanjiare.setText("●");
                            break;
                        case "2":
                            fangxiangpanjiare.setText("-");
                            break;
                    }

                    switch (car_config.getCar_cruise_control()){//定速巡航
                        case "1":
                            dingsuxunhang.setText("●");
                            break;
                        case "2":
                            dingsuxunhang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_parking_radar()){//前后驻车雷达
                        case "1":
                            qianhouzhucheleida.setText("●");
                            break;
                        case "2":
                            qianhouzhucheleida.setText("-");
                            break;
                    }

                    switch (car_config.getCar_reversing_image()){//倒车视频影像
                        case "1":
                            daocheshipinyingxiang.setText("●");
                            break;
                        case "2":
                            daocheshipinyingxiang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_display()){//行车电脑显示屏
                        case "1":
                            xingchediannaoxianshiping.setText("●");
                            break;
                        case "2":
                            xingchediannaoxianshiping.setText("-");
                            break;
                    }

                    switch (car_config.getCar_dashboard()){//全液晶仪表盘
                        case "1":
                            quanyejingyibiaopan.setText("●");
                            break;
                        case "2":
                            quanyejingyibiaopan.setText("-");
                            break;
                    }
                    // Words rather than a flag: "1" writes 真皮, "2" 人造革 and "3" 织物座椅. No "0" case
                    // exists, so an unknown material keeps the layout's text.
                    switch (car_config.getCar_seat_material()){//座椅材质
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

                    switch (car_config.getCar_seat_height()){//座椅高低调节
                        case "1":
                            zuoyigaoditiaojie.setText("●");
                            break;
                        case "2":
                            zuoyigaoditiaojie.setText("-");
                            break;
                    }

                    switch (car_config.getCar_lumbar_support()){//腰部支撑调节
                        case "1":
                            yaobuzhichengtiaojie.setText("●");
                            break;
                        case "2":
                            yaobuzhichengtiaojie.setText("-");
                            break;
                    }

                    switch (car_config.getCar_shoulder_support()){//肩部支撑调节
                        case "1":
                            tunbuzhichengtiaojie.setText("●");
                            break;
                        case "2":
                            tunbuzhichengtiaojie.setText("-");
                            break;
                    }

                    switch (car_config.getCar_seat_electric()){//主副驾驶座电动调节
                        case "1":
                            zhufujiashizuodiandongtiaojie.setText("●");
                            break;
                        case "2":
                            zhufujiashizuodiandongtiaojie.setText("-");
                            break;
                    }

                    switch (car_config.getCar_row_seat_electric()){//后排座椅电动调节
                        case "1":
                            houpaizuoyidiandongtiaojie.setText("●");
                            break;
                        case "2":
                            houpaizuoyidiandongtiaojie.setText("-");
                            break;
                    }

                    // qianpaizuoyijiare takes its flag from getCar_around_seat_heating.
                    switch (car_config.getCar_around_seat_heating()){//前排座椅加热
                        case "1":
                            qianpaizuoyijiare.setText("●");
                            break;
                        case "2":
                            qianpaizuoyijiare.setText("-");
                            break;
                    }

                    switch (car_config.getCar_around_seat_aeration()){//前/后排座椅通风
                        case "1":
                            qianhoupaizuoyitongfeng.setText("●");
                            break;
                        case "2":
                            qianhoupaizuoyitongfeng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_gps()){//gps导航系统
                        case "1":
                            gpsdaohangxitong.setText("●");
                            break;
                        case "2":
                            gpsdaohangxitong.setText("-");
                            break;
                    }

                    switch (car_config.getCar_console_colour()){//中控台彩色大屏
                        case "1":
                            zhongkongtaicaisedaping.setText("●");
                            break;
                        case "2":
                            zhongkongtaicaisedaping.setText("-");
                            break;
                    }

                    switch (car_config.getCar_bluetooth()){//蓝牙/车载电话
                        case "1":
                            lanyachezaidianhua.setText("●");
                            break;
                        case "2":
                            lanyachezaidianhua.setText("-");
                            break;
                    }

                    switch (car_config.getCar_source()){//外接音源接口
                        case "1":
                            weijieyinyuanjiekou.setText("●");
                            break;
                        case "2":
                            weijieyinyuanjiekou.setText("-");
                            break;
                    }

                    switch (car_config.getCar_multimedia_system()){//多媒体系统
                        case "1":
                            duomeitixitong.setText("●");
                            break;
                        case "2":
                            duomeitixitong.setText("-");
                            break;
                    }

                    // The speaker entry uses the flag mapping, so it shows presence as ● or "-",
                    // not a count.
                    switch (car_config.getCar_speaker()){//扬声器数量
                        case "1":
                            yangshengqishuliang.setText("●");
                            break;
                        case "2":
                            yangshengqishuliang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_dipped_lights()){//近光灯
                        case "1":
                            jinguangdeng.setText("●");
                            break;
                        case "2":
                            jinguangdeng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_high_beam()){//远光灯
                        case "1":
                            yuanguangdeng.setText("●");
                            break;
                        case "2":
                            yuanguangdeng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_daytime_driving()){//日间行车灯
                        case "1":
                            rijianxingchedeng.setText("●");
                            break;
                        case "2":
                            rijianxingchedeng.setText("-");
                            break;
                    }

                    // zishiyingjinyuanguang takes its flag from getCar_adaptable_dipped_lights.
                    switch (car_config.getCar_adaptable_dipped_lights()){//自适应近/远光
                        case "1":
                            zishiyingjinyuanguang.setText("●");
                            break;
                        case "2":
                            zishiyingjinyuanguang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_headlamp()){//自动头灯
                        case "1":
                            zidongtoudeng.setText("●");
                            break;
                        case "2":
                            zidongtoudeng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_auxiliary_lamp()){//转向辅助灯
                        case "1":
                            zhuanxiangfuzhudeng.setText("●");
                            break;
                        case "2":
                            zhuanxiangfuzhudeng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_headlights()){//转向头灯
                        case "1":
                            zhuanxiangtoudeng.setText("●");
                            break;
                        case "2":
                            zhuanxiangtoudeng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_lamp_fog()){//前雾灯
                        case "1":
                            qianwudeng.setText("●");
                            break;
                        case "2":
                            qianwudeng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_adjustable_headlights()){//大灯高度可调
                        case "1":
                            dadenggaoduketiao.setText("●");
                            break;
                        case "2":
                            dadenggaoduketiao.setText("-");
                            break;
                    }

                    switch (car_config.getCar_electric_window()){//前/后电动车窗
                        case "1":
                            qianhoudiandongchechuang.setText("●");
                            break;
                        case "2":
                            qianhoudiandongchechuang.setText("-");
                            break;
                    }

                    switch (car_config.getCar_hand_function()){//车窗防夹手功能
                        case "1":
                            chechaungfangjiashougongneng.setText("●");
                            break;
                        case "2":
                            chechaungfangjiashougongneng.setText("-");
                            break;
                    }

                    switch (car_config.getCar_rearview_mirror()){//后视镜电动调节
                        case "1":
                            hsjddtj.setText("●");
                            break;
                        case "2":
                            hsjddtj.setText("-");
                            break;
                    }

                    switch (car_config.getCar_mirror_heating()){//后视镜加热
                        case "1":
                            hsjjr.setText("●");
                            break;
                        case "2":
                            hsjjr.setText("-");
                            break;
                    }

                    switch (car_config.getCar_dazzling()){//内/外后视镜自动防炫目
                        case "1":
                            nyhsjzdfxm.setText("●");
                            break;
                        case "2":
                            nyhsjzdfxm.setText("-");
                            break;
                    }

                    switch (car_config.getCar_electric_folding()){//后视镜电动折叠
                        case "1":
                            hsjddzd.setText("●");
                            break;
                        case "2":
                            hsjddzd.setText("-");
                            break;
                    }

                    switch (car_config.getCar_sun_visor()){//遮阳板化妆镜
                        case "1":
                            zybhzj.setText("●");
                            break;
                        case "2":
                            zybhzj.setText("-");
                            break;
                    }

                    switch (car_config.getCar_rear_Wiper()){//后雨刷
                        case "1":
                            hys.setText("●");
                            break;
                        case "2":
                            hys.setText("-");
                            break;
                    }

                    switch (car_config.getCar_induction_wiper()){//感应雨刷
                        case "1":
                            gyys.setText("●");
                            break;
                        case "2":
                            gyys.setText("-");
                            break;
                    }

                    // "1" writes 手动 and "2" writes 自动, words instead of a flag.
                    switch (car_config.getCar_conditioner_control()){//空调/暖风控制方式
                        case "1":
                            kongtiaopeizhifangfa.setText("手动");
                            break;
                        case "2":
                            kongtiaopeizhifangfa.setText("自动");
                            break;
                    }

                    switch (car_config.getCar_independent_conditioning()){//后排独立空调
                        case "1":
                            houpaidulikongtiao.setText("●");
                            break;
                        case "2":
                            houpaidulikongtiao.setText("-");
                            break;
                    }

                    switch (car_config.getCar_vent()){//后座出风口
                        case "1":
                            houzuochufengkou.setText("●");
                            break;
                        case "2":
                            houzuochufengkou.setText("-");
                            break;
                    }

                    switch (car_config.getCar_temperature()){//温度分区控制
                        case "1":
                            wendufenqukognzhi.setText("●");
                            break;
                        case "2":
                            wendufenqukognzhi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_pollen()){//车内空气调节/花粉过滤
                        case "1":
                            cnkqtjhfgl.setText("●");
                            break;
                        case "2":
                            cnkqtjhfgl.setText("-");
                            break;
                    }

                    switch (car_config.getCar_refrigerator()){//车载冰箱
                        case "1":
                            chezaibingxiang.setText("●");
                            break;
                        case "2":
                            chezaibingxiang.setText("-");
                            break;
                    }

                    // Example: car_automatic_parking "1" shows ●.
                    switch (car_config.getCar_automatic_parking()){//自动泊车入位
                        case "1":
                            zidongpacheruwei.setText("●");
                            break;
                        case "2":
                            zidongpacheruwei.setText("-");
                            break;
                    }

                    switch (car_config.getCar_engine_start_stop()){//发动机启停技术
                        case "1":
                            fadognjiqitingjishu.setText("●");
                            break;
                        case "2":
                            fadognjiqitingjishu.setText("-");
                            break;
                    }

                    switch (car_config.getCar_parallel_auxiliary()){//并线辅助
                        case "1":
                            bingxianfuzhu.setText("●");
                            break;
                        case "2":
                            bingxianfuzhu.setText("-");
                            break;
                    }

                    switch (car_config.getCar_warning_system()){//车道偏离预警系统
                        case "1":
                            chedaopianli.setText("●");
                            break;
                        case "2":
                            chedaopianli.setText("-");
                            break;
                    }

                    switch (car_config.getCar_active_brake()){//主动刹车/主动安全系统
                        case "1":
                            zhudongshache.setText("●");
                            break;
                        case "2":
                            zhudongshache.setText("-");
                            break;
                    }

                    switch (car_config.getCar_steering_system()){//整体主动转向系统
                        case "1":
                            zhengti.setText("●");
                            break;
                        case "2":
                            zhengti.setText("-");
                            break;
                    }

                    switch (car_config.getCar_vision_system()){//夜视系统
                        case "1":
                            yeshi.setText("●");
                            break;
                        case "2":
                            yeshi.setText("-");
                            break;
                    }

                    switch (car_config.getCar_liquid_crystal()){//中控液晶屏
                        case "1":
                            zhongkongyejing.setText("●");
                            break;
                        case "2":
                            zhongkongyejing.setText("-");
                            break;
                    }

                    switch (car_config.getCar_adaptable_cruise()){//自适应巡航
                        case "1":
                            zishiyingxunhang.setText("●");
                            break;
                        case "2":
                            zishiyingxunhang.setText("-");
                            break;
                    }

                    // The last switch; after it the try block ends with nothing else to update.
                    switch (car_config.getCar_camera_panorama()){//全景摄像头
                        case "1":
                            quanjingshexiangtou.setText("●");
                            break;
                        case "2":
                            quanjingshexiangtou.setText("-");
                            break;
                    }


                } catch (JSONException e) {
                    // Only getString can throw this exception, and it does so before any setText,
                    // so this path leaves each view unchanged. The trace goes to standard error,
                    // and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // The failure path only runs the base handler: nothing is retried or shown, and
                // the views keep their layout text.
                super.onFailure(error, content);
            }
        });

    }
}
