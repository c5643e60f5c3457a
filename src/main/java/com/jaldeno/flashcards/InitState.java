/*
 * Three-value enum: a default state, then either inited or failed.
 */
package com.jaldeno.flashcards;

enum InitState {
    DEFAULT, INITED, FAILED;
}
