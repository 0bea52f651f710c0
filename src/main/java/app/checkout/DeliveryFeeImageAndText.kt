/*
 * Holds the parts of a delivery-fee message: the remaining amount, a trailing text, and an image
 * resource with its width and height, plus a fixed lead-in text.
 */
package app.checkout

import androidx.compose.ui.unit.Dp

data class DeliveryFeeImageAndText(
    val remainingAmount: String,
    val postText: String,
    val imageId: Int,
    val imageIdWidth: Dp,
    val imageIdHeight: Dp
) {

    // Fixed lead-in text shown before the remaining amount
    val preText: String
        get() = "You are "

    /**
     * Combines the fields in declaration order with the multiply-by-31 step. Because preText is
     * constant, it shifts every instance's hash by the same amount and never separates two
     * instances.
     */
    override fun hashCode(): Int {
        var result = remainingAmount.hashCode()
        result = result * 31 + preText.hashCode()
        result = result * 31 + postText.hashCode()
        result = result * 31 + imageId
        result = result * 31 + imageIdWidth.hashCode()
        result = result * 31 + imageIdHeight.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryFeeImageAndText(remainingAmount=$remainingAmount, preText=$preText, postText=$postText, " +
            "imageId=$imageId, imageIdWidth=$imageIdWidth, imageIdHeight=$imageIdHeight)"
    }
}
