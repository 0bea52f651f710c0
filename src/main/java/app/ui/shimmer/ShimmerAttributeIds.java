package app.ui.shimmer;

/**
 * Attribute resource ids read for the shimmer styling.
 */
public final class ShimmerAttributeIds {
    /**
     * Order must match the styleable indices used when these attributes are read; reordering
     * shifts every index.
     */
    public static final int[] attrIds = {2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703,
            2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711,
            2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739};
}
