/*
 * Read-only brand or series record with b_id, b_name, pic, mark and lz strings, which stay null
 * until assigned. toString prints every field on one line, showing an unassigned field as null.
 */
package com.teltevex.luxurycar.jiumicro;

/**
 * 品牌/车系实体（Gson 解析 brand.php 的 brand_list、brand_rm 与 arr_brand_m）
 */
public class PinPai {
    private String b_id;
    private String b_name;
    private String pic;
    private String mark;
    private String lz;

    public String getB_id() {
        return b_id;
    }

    public String getB_name() {
        return b_name;
    }

    public String getPic() {
        return pic;
    }

    public String getMark() {
        return mark;
    }

    public String getLz() {
        return lz;
    }

    @Override
    public String toString() {
        return "PinPai{" +
                "b_id='" + b_id + '\'' +
                ", b_name='" + b_name + '\'' +
                ", pic='" + pic + '\'' +
                ", mark='" + mark + '\'' +
                ", lz='" + lz + '\'' +
                '}';
    }
}
