/*
 * Maps a telco provider to its drawable icon, choosing the dark variant when isDark is true. The
 * when has no else branch, so adding a TelcoProvider constant stops this from compiling until it
 * gets its own icon branch.
 */
package quavovik

import app.telco.model.TelcoProvider

object TelcoIconResolver {
    fun telcoIconResId(telcoId: TelcoProvider, isDark: Boolean): Int {
        return when (telcoId) {
            TelcoProvider.TELENOR -> if (isDark) R.drawable.ic_telenor_dark else R.drawable.ic_telenor
            TelcoProvider.ZONG -> if (isDark) R.drawable.ic_zong_dark else R.drawable.ic_zong
            TelcoProvider.UFONE -> if (isDark) R.drawable.ic_ufone_dark else R.drawable.ic_ufone
            TelcoProvider.JAZZ -> if (isDark) R.drawable.ic_jazz_dark else R.drawable.ic_jazz
        }
    }
}
