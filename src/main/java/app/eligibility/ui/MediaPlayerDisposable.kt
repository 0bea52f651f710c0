/*
 * Cleanup for a disposable effect, chosen by kind: kind 0 stops and then releases the MediaPlayer
 * held in the shared ref, and any other kind calls k on target.
 */
package app.eligibility.ui

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

class MediaPlayerDisposable(
    private val target: Any,
    private val kind: Int,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val p = target as Ref.ObjectRef<MediaPlayer?>
                // The safe calls make disposal a no-op when no player was ever created.
                p.element?.stop()
                p.element?.release()
            }
            else -> (target as text.selection.Z_2).k()
        }
    }
}
