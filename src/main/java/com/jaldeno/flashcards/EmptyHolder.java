package com.jaldeno.flashcards;

/**
 * A final class with no fields or methods.
 */
public final class EmptyHolder {
}
