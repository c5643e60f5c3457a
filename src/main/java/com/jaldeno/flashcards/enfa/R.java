package com.jaldeno.flashcards.enfa;

public final class R {
}
