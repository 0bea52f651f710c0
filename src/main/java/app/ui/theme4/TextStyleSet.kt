package app.ui.theme4

import s1.F_2
import s1.P_2
import s1.v_2
import s1.w_2

/**
 * Resource ids and weights pair up one to one, and each family lists its members in that fixed
 * order.
 */
object TextStyleSet {
    @JvmField
    val headingStyle: P_2 = v_2.a(2131296261, F_2.e, 12)
    @JvmField
    val subheadingStyle: P_2 = v_2.a(2131296262, F_2.f, 12)
    @JvmField
    val bodyStyle: P_2 = v_2.a(2131296263, F_2.c, 12)
    @JvmField
    val captionStyle: P_2 = v_2.a(2131296264, F_2.b, 12)
    @JvmField
    val labelStyle: P_2 = v_2.a(2131296265, F_2.d, 12)
    @JvmField
    val headingStyles: w_2 = Dq.a_2.a(headingStyle, subheadingStyle, bodyStyle, captionStyle, labelStyle)

    @JvmField
    val buttonStyle: P_2 = v_2.a(2131296266, F_2.d, 12)
    @JvmField
    val hintStyle: P_2
    @JvmField
    val buttonStyles: w_2

    /**
     * The init block runs after buttonStyle is set above it, so buttonStyle is available here;
     * moving the block up would read it before it is assigned.
     */
    init {
        // Only part of the button family, not kept as its own field.
        val buttonHoverStyle: P_2 = v_2.a(2131296267, F_2.c, 12)
        hintStyle = v_2.a(2131296268, F_2.b, 12)
        buttonStyles = Dq.a_2.a(buttonStyle, buttonHoverStyle, hintStyle)
    }

    /**
     * These weights stand apart from the weights passed to the styles above, so editing one set
     * never changes the other.
     */
    @JvmField
    val headingWeight: F_2 = F_2.c
    @JvmField
    val subheadingWeight: F_2 = F_2.d
    @JvmField
    val bodyWeight: F_2 = F_2.e
    @JvmField
    val captionWeight: F_2 = F_2.f
}
