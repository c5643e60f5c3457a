package com.jaldeno.flashcards;

/**
 * Layout IDs are 0x7f03xxxx and are numbered in name order. For example, about is entry 0 and
 * ttgame is entry 0x0f, or 15.
 */
public final class R$layout {
    public static final int about=0x7f030000;
    public static final int add_new_set=0x7f030001;
    public static final int add_new_word=0x7f030002;
    public static final int download=0x7f030003;
    public static final int fcgame=0x7f030004;
    public static final int grid=0x7f030005;
    public static final int griditem=0x7f030006;
    public static final int launcher=0x7f030007;
    public static final int launcher_item=0x7f030008;
    public static final int pkgame=0x7f030009;
    public static final int popup=0x7f03000a;
    public static final int select=0x7f03000b;
    public static final int set_list=0x7f03000c;
    public static final int settings=0x7f03000d;
    public static final int spgame=0x7f03000e;
    public static final int ttgame=0x7f03000f;
}
