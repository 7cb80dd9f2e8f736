/*
 * Declares ProductsRecommend_Adapter, a public class with no fields or methods.
 */
package com.teltevex.luxurycar.jiuhome.adapter;

public class ProductsRecommend_Adapter {
}
