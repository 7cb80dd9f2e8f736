/*
 * Read-only holder for the contract text; het is null until assigned.
 */
package com.teltevex.luxurycar.jiume.bean;

/**
 * 电子合同
 */
public class Contract {
    private String het;//合同内容（html）

    public String getHet() {
        return het;
    }
}
