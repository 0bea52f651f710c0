/*
 * Holds six fixed integer resource ids in one public array whose order is fixed.
 */
package ui.theme;

public final class ThemeAttrIds {
    public static final int[] attrIds = {
            0x7f040031, 0x7f040104, 0x7f0401d1, 0x7f040202, 0x7f0402cf, 0x7f04036c
    };
}
