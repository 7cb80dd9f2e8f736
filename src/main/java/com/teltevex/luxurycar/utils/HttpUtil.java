/*
 * Wraps one static AsyncHttpClient that every caller shares, with GET, POST and binary download
 * overloads. The overloads that take a key and value call addHeader on that shared client, so the
 * header stays on it. Later requests from any caller, including overloads without a header, then
 * send that header too. Responses arrive asynchronously through the handler that the caller passes
 * in.
 */
package com.teltevex.luxurycar.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class HttpUtil {

	private static AsyncHttpClient client = new AsyncHttpClient();
	static {
		// 5000 ms applies to every request made through this class and through getClient().
		client.setTimeout(5000);
	}

	// 封装get请求
	public static void get(String urlString, AsyncHttpResponseHandler res)  // 用一个完整url获取一个string对象
	{
		client.get(urlString, res);
	}

	public static void get(String urlString, RequestParams params,AsyncHttpResponseHandler res) // url里面带参数
	{
		client.get(urlString, params, res);
	}

	public static void get(String urlString, AsyncHttpResponseHandler res, String key, String value)  // 不带参数，获取json对象或者数组
	{
		client.addHeader(key,value);
		client.get(urlString, res);
	}

	public static void get(String urlString, RequestParams params,AsyncHttpResponseHandler res, String key, String value) // 带参数，获取json对象或者数组
	{
		client.addHeader(key,value);
		client.get(urlString, params, res);
	}

	// 封装post请求
	public static void post(String uString, JsonHttpResponseHandler res) // 不带参数，获取json对象或者数组
	{
		client.post(uString, res);
	}

	public static void post(Context context,String uString, RequestParams params,JsonHttpResponseHandler res) // 带参数，获取json对象或者数组
	{
		client.post(context,uString, params, res);
	}

	public static void post(String uString, JsonHttpResponseHandler res, String key, String value) // 不带参数，获取json对象或者数组
	{
		client.addHeader(key,value);
		client.post(uString, res);
	}

	public static void post(Context context,String uString, RequestParams params,JsonHttpResponseHandler res, String key, String value) // 带参数，获取json对象或者数组
	{
		client.addHeader(key,value);
		client.post(context,uString, params, res);
	}

	/**
	 * A BinaryHttpResponseHandler also extends AsyncHttpResponseHandler, so Java picks this
	 * overload as the more specific one whenever such a handler is passed.
	 */
	public static void get(String uString, BinaryHttpResponseHandler bHandler) // 下载数据使用，会返回byte数据
	{
		client.get(uString, bHandler);
	}

	public static void get(String uString, BinaryHttpResponseHandler bHandler, String key, String value) // 下载数据使用，会返回byte数据
	{
		client.addHeader(key,value);
		client.get(uString, bHandler);
	}

	/**
	 * Returns the shared client itself, so settings changed on it, such as headers or the timeout,
	 * affect every later call here.
	 */
	public static AsyncHttpClient getClient()
	{
		return client;
	}

}
