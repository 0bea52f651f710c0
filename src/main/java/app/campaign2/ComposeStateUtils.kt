/*
 * Adapts Compose runtime state for callers that drive a Composer by hand, plus a few unrelated
 * helpers. rememberCollectedState keeps a MutableState and a FlowCollectEffect in two consecutive
 * remembered slots. As a RememberObserver, the effect starts collecting the flow into that state
 * once remembered, and cancels the collection when forgotten or abandoned. A changed flow or
 * context replaces the effect, while the state object stays the same. The other companion
 * functions wrap derived state, snapshot flows and state creation, shift a 16-byte block, check
 * 2xx HTTP codes and name granularity values.
 */
package app.campaign2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.experimental.or
import kotlin.experimental.xor
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass

class ComposeStateUtils {

    companion object {
        /**
         * Seeds the state with the StateFlow's current value, so the first read sees it before
         * collection starts. Passing defaults 0 keeps the requested empty context.
         */
        @JvmStatic
        fun rememberStateValue(state: StateFlow<Any?>, composer: Composer, i: Int): MutableState<Any?> {

            return rememberCollectedState(
                state,
                state.value,
                EmptyCoroutineContext,
                composer,
                i and 14,
                0
            )
        }

        // Shifts the 16-byte block left by one bit and folds the lost top bit back in with 0x87
        fun shiftLeftBlock(bs: ByteArray): ByteArray {
            // Anything other than exactly 16 bytes is rejected. The input is left unchanged and a
            // fresh array is returned.
            if (bs.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val shifted = ByteArray(16)
            for (i in 0..15) {
                // Byte i moves up one bit and takes the top bit of byte i+1 as its new low bit.
                // Shifting the sign-extended byte right by 7 gives -1 or 0, which the mask turns
                // into 1 or 0.
                shifted[i] = ((bs[i].toInt() shl 1 and 0xFE).toByte());
                if (i < 15) {
                    shifted[i] = (shifted[i] or ((bs[i + 1].toInt() shr 7) and 0x01).toByte());
                }
            }
            // The top bit of bs[0] likewise gives -1 or 0, so the mask yields 0x87 or 0. For
            // example, bs[0] = 0x80 with all other bytes zero gives an all-zero block except
            // shifted[15] = 0x87.
            shifted[15] = (shifted[15] xor ((bs[0].toInt() shr 7) and 0x87).toByte());

            return shifted;
        }

        /**
         * derivedStateOf recomputes block lazily when snapshot state it read has changed. In the
         * policy variant, the policy also decides whether a new result counts as a change.
         */
        fun createDerivedState(block: () -> Any?): State<Any?> {
            return derivedStateOf(block)
        }

        fun createDerivedStateWithPolicy(block: () -> Any?, policy: SnapshotMutationPolicy<Any?>): State<Any?> {
            return derivedStateOf(policy, block)
        }

        @OptIn(InternalComposeApi::class)
        fun rememberCollectedState(
            flow: Flow<Any?>,
            initial: Any?,
            requestedContext: CoroutineContext,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): MutableState<Any?> {
            var context = requestedContext
            // Bit 2 of defaults forces an empty context, so collection runs directly in the
            // composition's coroutine context.
            if ((defaults and 2) != 0) {
                context = EmptyCoroutineContext
            }
            val empty = Composer.Empty

            // Slot order matters: the first rememberedValue holds the state and the second the
            // effect. Each call advances the composer, so adding, removing or reordering calls
            // here would mix up slots between compositions.
            var remembered = composer.rememberedValue();
            if (remembered === empty) {
                // The state is created once with structural equality and kept across flow changes,
                // so a new flow writes into the object callers already hold.
                val n = createMutableState(initial, structuralEqualityPolicy());
                remembered = n;

                composer.updateRememberedValue(n);
            }
            @Suppress("UNCHECKED_CAST")
            val state = remembered as MutableState<Any?>

            // The collection is restarted when the context or the flow changes.
            val changed = composer.changed(context) or composer.changed(flow)
            var effect = composer.rememberedValue()
            if (changed || effect === empty) {
                // Storing a RememberObserver makes the composer call onRemembered once the
                // composition is applied, which starts collection. The replaced effect gets
                // onForgotten and cancels its job.
                effect = FlowCollectEffect(composer.applyCoroutineContext, flow, context, state)
                composer.updateRememberedValue(effect)
            }

            return state;
        }

        /**
         * With structural equality, assigning a value equal to the current one does not count as a
         * change for readers.
         */
        fun createDefaultState(value: Any?): MutableState<Any?> {
            return createMutableState(value, structuralEqualityPolicy());
        }

        @OptIn(ExperimentalSerializationApi::class)
        fun findRootDelegate(descriptor: SerialDescriptor): KClass<*>? {
            // Returns the class captured by the descriptor, or null when it carries none.
            return descriptor.capturedKClass
        }

        fun createFlow(block: () -> Any?): Flow<Any?> {
            // snapshotFlow runs block when collected and emits again when snapshot state it read
            // changes, skipping results equal to the previous emission.
            return snapshotFlow(block)
        }

        @JvmStatic
        fun <T> createMutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> {
            return mutableStateOf(value, policy)
        }

        /** Same as createMutableState. */
        @JvmStatic
        fun <T> newMutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> {
            return createMutableState(value, policy)
        }

        /** The value of the latest composition, readable from effects started earlier. */
        @Composable
        fun <T> rememberUpdated(value: T): State<T> = rememberUpdatedState(value)

        /** The flow's current value, updated as the flow emits while in the composition. */
        @Composable
        fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()

        @JvmStatic
        fun isSuccessful(response: HttpStatusCode): Boolean {
            // The 2xx range is inclusive: 204 gives true, while 199 and 300 give false.
            return response.value in 200..299
        }

        /**
         * Unlike rememberCollectedState, this writes value into the remembered state on every call.
         */
        fun rememberState(value: Any?, composer: Composer): MutableState<Any?>{
            // Uses a single remembered slot. Later calls overwrite its value, and under structural
            // equality readers are notified only when the new value differs.
            var result = composer.rememberedValue()
            if (result === Composer.Empty) {
                result = createMutableState(value, structuralEqualityPolicy())
                composer.updateRememberedValue(result)
            }

            @Suppress("UNCHECKED_CAST")
            val state = result as MutableState<Any?>
            state.value = value
            return state
        }

        fun getGranularityName(granularity: Int): String {
            // Maps only 0, 1 and 2; any other value throws IllegalArgumentException with no
            // message.
            return when (granularity) {
                0 -> "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Collects the flow into the state while remembered in the composition, the way
     * collectAsState does; leaving the composition cancels the collection.
     */
    private class FlowCollectEffect(
        parentContext: CoroutineContext,
        private val flow: Flow<Any?>,
        private val context: CoroutineContext,
        private val state: MutableState<Any?>
    ) : RememberObserver {
        /**
         * The composer's apply context is the parent of this scope, and the launched job is kept
         * so it can be cancelled.
         */
        private val scope = CoroutineScope(parentContext)
        private var job: Job? = null

        override fun onRemembered() {
            // Cancelling first keeps two collectors from writing into the same state if
            // onRemembered runs while a job is still active.
            job?.cancel()
            job = scope.launch {
                // With an empty context the flow is collected directly in the scope. Otherwise
                // withContext switches to the given context for the whole collection, so state
                // writes happen there.
                if (context == EmptyCoroutineContext) {
                    flow.collect { state.value = it }
                } else {
                    withContext(context) { flow.collect { state.value = it } }
                }
            }
        }

        /**
         * Leaving the composition ends collection; the state keeps the last value it received.
         */
        override fun onForgotten() {
            job?.cancel()
            job = null
        }

        /**
         * Runs when the effect was never remembered because its composition was not applied. It
         * clears the job the same way onForgotten does.
         */
        override fun onAbandoned() {
            job?.cancel()
            job = null
        }
    }

}
