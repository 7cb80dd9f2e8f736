/*
 * Constant request URLs, all on one host. BASE_CONTENT is the host alone, and every other constant
 * is a full page URL that selects its action through the m parameter.
 */
package com.teltevex.luxurycar.http;

public interface NetContent {
    String BASE_CONTENT = "http://server.example";//服务器地址


    String SHOUCANG_CAR = "http://server.example/web/made.php?m=add_car_sc";//添加到我的收藏
    String JING_PIN_CAR_DETAIL = "http://server.example/web/esc.php?m=esc_det";//首页车型精品车详情
    String WEI_SHOU_FU_DETAIL = "http://server.example/web/zc.php?m=zc_det";//首页车型微售福详情
    String SHOUCANG_LIST = "http://server.example/web/made.php?m=car_sc_list";//我的收藏列表
    String CD_HAOCHE_DETAIL = "http://server.example/web/hc.php?m=hc_det"; //车城好车 详情
}
