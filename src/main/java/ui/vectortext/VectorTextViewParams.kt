package ui.vectortext

import android.graphics.drawable.Drawable

/**
 * Holds parameter values used to build a vector drawable for TextView.
 *
 * @property drawableStartRes start drawable resource id.
 * @property drawableEndRes end drawable resource id.
 * @property drawableBottomRes bottom drawable resource id.
 * @property drawableTopRes top drawable resource id.
 * @property drawableStart start drawable.
 * @property drawableEnd end drawable.
 * @property drawableBottom bottom drawable.
 * @property drawableTop top drawable.
 * @property isRtlLayout whether the layout direction is right-to-left.
 * @property compoundDrawablePadding compound drawable padding.
 * @property iconWidth optional width of the drawable.
 * @property iconHeight optional height of the drawable.
 * @property compoundDrawablePaddingRes compound drawable padding resource id.
 * @property tintColor the drawable tinting color.
 * @property widthRes optional width of the drawable resource id.
 * @property heightRes optional height of the drawable resource id.
 * @property squareSizeRes optional width/height of the drawable resource id.
 */
data class VectorTextViewParams(
    val drawableStartRes: Int? = null,
    val drawableEndRes: Int? = null,
    val drawableBottomRes: Int? = null,
    val drawableTopRes: Int? = null,
    val drawableStart: Drawable? = null,
    val drawableEnd: Drawable? = null,
    val drawableBottom: Drawable? = null,
    val drawableTop: Drawable? = null,
    val isRtlLayout: Boolean = false,
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null
)
