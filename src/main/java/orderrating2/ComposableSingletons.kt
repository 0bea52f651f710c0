package orderrating2

import androidx.compose.runtime.Composable

/**
 * Holds the empty lambda once so every composition of the host reuses it.
 */
internal object ComposableSingletons {
  // Empty screen content behind the sheet.
  internal val placeholderContent: @Composable () -> Unit = {}
}
