package com.jaldeno.flashcards;

/**
 * Menu IDs have type byte 0x05. Each *_market menu is its own resource with its own ID, next to
 * its plain counterpart.
 */
public final class R$menu {
    public static final int editor_sets=0x7f050000;
    public static final int editor_words=0x7f050001;
    public static final int gamemenu=0x7f050002;
    public static final int gamemenu_market=0x7f050003;
    public static final int menu=0x7f050004;
    public static final int menu_market=0x7f050005;
    public static final int pocketmenu=0x7f050006;
    public static final int pocketmenu_market=0x7f050007;
}
