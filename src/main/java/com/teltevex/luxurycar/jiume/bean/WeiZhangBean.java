/*
 * Lookup data for violation queries: a list of cities, each with a name, a code and a plate
 * prefix, all read-only strings that stay null until assigned.
 */
package com.teltevex.luxurycar.jiume.bean;

import java.util.List;

/**
 * 违章查询 省份及城市
 */
public class WeiZhangBean {
    private List<CitysBean> citys;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public static class CitysBean {
        private String city_name;//城市名
        private String city_code;//城市代码
        private String abbr;//车牌前缀

        public String getCity_name() {
            return city_name;
        }

        public String getCity_code() {
            return city_code;
        }

        public String getAbbr() {
            return abbr;
        }
    }
}
