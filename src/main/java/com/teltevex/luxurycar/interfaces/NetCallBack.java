/*
 * Callback for a network request that receives its status code and result data of type T.
 */
package com.teltevex.luxurycar.interfaces;

/**
 * 网络请求的数据 回调接口
 */
public interface NetCallBack<T> {
    void onBack(int statusCode, T data);
}
