package com.jaldeno.flashcards.enfa;

/**
 * Layout resource ids, consecutive in name order from 2130903040 to 2130903055 with no gaps. They
 * are passed to setContentView or a LayoutInflater.
 */
public final class R$layout {
    public static final int about = 2130903040;
    public static final int add_new_set = 2130903041;
    public static final int add_new_word = 2130903042;
    public static final int download = 2130903043;
    public static final int fcgame = 2130903044;
    public static final int grid = 2130903045;
    public static final int griditem = 2130903046;
    public static final int launcher = 2130903047;
    public static final int launcher_item = 2130903048;
    public static final int pkgame = 2130903049;
    public static final int popup = 2130903050;
    public static final int select = 2130903051;
    public static final int set_list = 2130903052;
    public static final int settings = 2130903053;
    public static final int spgame = 2130903054;
    public static final int ttgame = 2130903055;
}
