/*
 * Build settings: the store is MARKET, and the defaults are English (9) and Farsi (41).
 */
package com.jaldeno.flashcards;

public final class AppConfig {

    public final static Store store = Store.MARKET;    
    public static int defaultSrcLang = 9;
    public static int defaultTrgLang = 41;
}
