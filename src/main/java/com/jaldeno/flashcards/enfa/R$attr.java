package com.jaldeno.flashcards.enfa;

/**
 * No attribute ids are declared, so this package defines no custom attributes.
 */
public final class R$attr {
}
