/*
 * Lazily built singleton holding server URL strings. The holder class, and with it the instance,
 * is created on the first getInstance call.
 */
package com.teltevex.luxurycar.http;

public class Httpfactory{

	public final String teltevex_car = "http://server.example/";   //服务器地址
	public final String TELTEVEX_HOME = teltevex_car + "web/index.php?m=index"; //首页广告

	private Httpfactory(){

	}

	public static Httpfactory getInstance(){
		return Httpfactory.UrlsHolder.INSTANCE;
	}

	private static class UrlsHolder {
		public final static Httpfactory INSTANCE = new Httpfactory();
	}
}
