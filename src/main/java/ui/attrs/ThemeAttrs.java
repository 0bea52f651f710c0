/*
 * Exposes one static array of twelve int constants, kept in the written order.
 */
package ui.attrs;

public final class ThemeAttrs {
    public static final int[] THEME_ATTRS = {16842948, 16842987, 16842993, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969314, 2130969665, 2130969768, 2130969779};
}
