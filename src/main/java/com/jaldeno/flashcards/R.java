package com.jaldeno.flashcards;

public final class R {
}
