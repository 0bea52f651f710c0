/*
 * Turns a thumb's x position into a value relative to the selected segment and stores the thumb's
 * vertical centre in a shared float reference.
 */
package slider

import kotlin.jvm.internal.Ref

class ThumbPositionUpdater(
    private val onValueChanged: (Float) -> Unit,
    private val sliderState: SliderState,
    private val valueHolder: Ref.FloatRef
) : Function2<Float, Float, Unit> {

    override fun invoke(thumbX: Float, centerY: Float) {
        // The selected segment's size plus the offset, times that segment's scale, is subtracted
        // from thumbX. For example, size 10, offset 2, scale 3 and thumbX 50 give 14. Size must be
        // non-null.
        val rawValue = thumbX -
                ((sliderState.segments[sliderState.selectedIndex].size!! +
                        sliderState.offset) *
                        sliderState.segments[sliderState.selectedIndex].scale)

        onValueChanged(rawValue)
        valueHolder.element = centerY
    }
}
