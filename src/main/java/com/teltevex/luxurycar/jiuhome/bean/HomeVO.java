/*
 * Declares HomeVO, a public class with no fields or methods.
 */
package com.teltevex.luxurycar.jiuhome.bean;

public class HomeVO {
}
