/*
 * Distribution targets. AppConfig picks one, and LUX turns on device-pair handling.
 */
package com.jaldeno.flashcards;

public enum Store {
    NONE,
    AMAZON,
    KEY,
    MARKET,
    NOOK,
    LUX,    
}
