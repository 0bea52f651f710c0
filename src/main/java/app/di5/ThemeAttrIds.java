package app.di5;

/**
 * Contains arrays of theme attribute ids.
 */
public final class ThemeAttrIds {
    /**
     * These values are resource attribute ids and are used by their position in the array.
     * Reordering the entries changes which index refers to which attribute.
     */
    public static final int[] attrIdsFirst = {2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130969099, 2130969422, 2130969445, 2130969500, 2130969566, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969647, 2130969789, 2130970015};
    public static final int[] attrIdsSecond = {2130969258, 2130969615};
    public static final int[] attrIdsThird = {2130969804, 2130969805};
    /** The StickyScrollView styleable: index 0 stuckShadowDrawable, index 1 stuckShadowHeight. */
    public static final int[] stickyScrollView = bazaar.tech.com.R.styleable.StickyScrollView;
    /** OtpView's attributes: it reads none of them, it only obtains and recycles the array. */
    public static final int[] otpView = {};
}
