/*
 * Adds one lazy-list item per settings option, each rendered by SettingsOptionItem.
 */
package accountsettings.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import settings.SettingsOptions

fun LazyListScope.itemList(options: List<SettingsOptions>) {
    // Items are keyed by position, since no key is given.
    items(options) { option ->
        SettingsOptionItem(null, option)
    }
}
