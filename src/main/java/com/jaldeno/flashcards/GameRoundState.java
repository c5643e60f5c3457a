package com.jaldeno.flashcards;

/**
 * Each array has four slots. progressMasks has the same four-mask shape that getStats returns for
 * mode 2.
 */
public final class GameRoundState {
    final TTGameActivity activity;
    boolean[] flags = new boolean[4];
    int[] progressMasks = new int[4];
    String setHash;
    String setName;
    String[] words = new String[4];
    int wordIndex;

    public GameRoundState(TTGameActivity tTGameActivity) {
        this.activity = tTGameActivity;
    }
}
