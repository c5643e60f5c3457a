package com.jaldeno.flashcards;

/**
 * Each array has four slots, one per variant. question is the source word and answer its
 * translation.
 */
public final class GameRoundState {
    final TTGameActivity activity;
    boolean[] flags = new boolean[4];
    int[] levels = new int[4];
    String answer;
    String question;
    String[] words = new String[4];
    int partOfSpeech;

    public GameRoundState(TTGameActivity ttGameActivity) {
        this.activity = ttGameActivity;
    }
}
