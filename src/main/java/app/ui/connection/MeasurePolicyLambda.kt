package app.ui.connection

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

public object MeasurePolicyLambda {

  // Lays the content out in a square whose side is the larger of its width and height,
  // centring it vertically.
  public fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
    // The child is measured with the incoming constraints unchanged, so the square can exceed the
    // maximum when the child is already at the limit.
    val placeable: Placeable = measurable.measure(
        constraints)
    val height: Int = placeable.height
    var size: Int = height
    if (placeable.width > height) {
        size = placeable.width
    }
    return measureScope.layout(size, size, emptyMap()) {
        // For a 40x20 child the side is 40 and the child sits at y=10; it is never moved
        // horizontally.
        val yPosition: Int = (size - height) / 2
        placeable.place(0, yPosition)
    }
  }
}
