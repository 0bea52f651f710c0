/*
 * Packs unrelated callbacks into one Function1, chosen by kind. Each case casts captured and value
 * to the types it needs, so a mismatched pair throws ClassCastException. Every case returns Unit
 * except 1, which returns the result of keyMatches.
 */
package topup.pin

import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlinx.coroutines.channels.Channel
import retrofit2.Call

/**
 * Runs one of several small callbacks, picked by [kind], against the captured value.
 */
class MultiActionLambda(
    private val captured: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {

        return when (kind) {
            0 -> {
                (value as SemanticsPropertyReceiver).designInfoProvider = captured as Measurer
                Unit
            }

            1 -> keyMatches((value as Pair<*, *>).first as String, captured as String)

            2 -> {
                // The value is only cast, so a non-Throwable argument throws before the call is
                // cancelled.
                value as Throwable?
                (captured as Call<*>).cancel()
                Unit
            }

            3 -> {
                // Only the caller that flips the shared flag from false to true sends, so repeated
                // triggers while the flag is set add no extra signal.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
                    @Suppress("UNCHECKED_CAST")
                    (captured as Channel<Unit>).trySend(Unit)
                }
                Unit
            }

            else -> {
                val checked = value as Boolean
                (captured as FlagHolder).flag.value = checked
                Unit
            }
        }
    }
}
