package app.resources2;

// Attribute id arrays used for styled attribute lookups.
public final class ThemeAttrIds {
    /**
     * Keep the order of each array: a styled lookup reports each result at the same position as
     * its id here.
     */
    public static final int[] themeAttrIds = {2130969298, 2130969799};
    public static final int[] styleableAttrIds = {16842931, 2130969316, 2130969317, 2130969318, 2130969363, 2130969378, 2130969379};
}
