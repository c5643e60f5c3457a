package com.jaldeno.flashcards.enfa;

/**
 * gamemenu, menu and pocketmenu each have a _market variant exactly one value higher.
 */
public final class R$menu {
    public static final int editor_sets = 2131034112;
    public static final int editor_words = 2131034113;
    public static final int gamemenu = 2131034114;
    public static final int gamemenu_market = 2131034115;
    public static final int menu = 2131034116;
    public static final int menu_market = 2131034117;
    public static final int pocketmenu = 2131034118;
    public static final int pocketmenu_market = 2131034119;
}
