/*
 * Holds the base address that request URLs are built on.
 */
package com.teltevex.luxurycar.net;

public interface NetContent {
    String BASE_CONTENT = "http://host.example";

}
