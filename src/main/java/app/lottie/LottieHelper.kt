/*
 * Provides static Compose helpers that build a border stroke from interaction state, read string
 * resources through a Composer, and load a composition together with its assets and fonts. It also
 * holds string helpers that escape and join name paths and match rendered type strings against
 * their nullable variants. rememberFontAssets creates the cached parse task during composition,
 * then starts an effect that calls loadComposition. loadComposition reuses createCompositionTask,
 * suspends until the task reports back, loads assets and fonts on Dispatchers.IO, and then
 * completes the shared FetchCategoriesContinuation. The instance itself acts as an
 * ObjectConstructor and as a ValueProvider whose source is chosen by type.
 */
package app.lottie

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.animation.DefaultBasketRepository
import app.animation.ItemDeleteAdapter
import app.animation.PaymentMethodDetails
import app.animation.compose.AddCardErrorScreen
import app.animation.compose.FetchCategoriesContinuation
import app.border.BorderStroke
import app.campaign2.ComposeStateUtils
import app.collection.SparseArrayCompat
import app.core.ValueProvider
import app.graphics.SolidColor
import app.interaction.InteractionSource
import app.material.ColorTransition
import app.messaging.SheetHelpers
import app.naming.BindingBase
import app.naming.keywords.HardKeywords
import app.state.CompositionHost
import app.state.MutableState2
import app.state.SnapshotPolicy
import app.state.StateReader
import app.unit.Dp
import app.util4.DefaultBundleRepository
import app.util4.DpAnimations
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.a5
import com.google.android.gms.internal.measurement.b5_2
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LottieHelper(@JvmField val type: Int) : ValueProvider, ObjectConstructor<Any> {

    /**
     * Each call returns a new empty ArrayList, so no two callers share one list.
     */
    override fun construct(): Any = arrayListOf<Any>()

    // Reads the flag value selected by [type]
    override fun getSource(): Any? = when (type) {
        // Any type other than 1, including 0 or a negative value, takes the C4_2 branch.
        1 -> (b5_2.b.get() as a5).zza()
        else -> (C4_2.b.get() as B4_2).m()
    }

    companion object {

        /**
         * Builds a stroke whose color comes from colors.borderColor and whose width depends on the
         * state from rememberVisibilityState.
         */
        @Composable
        @JvmStatic
        fun rememberAnimatedValue(
            isAnimated: Boolean, enabled: Boolean, interactionSource: InteractionSource, colors: ColorTransition,
            strokeWidth: Float, animateTo: Float,
        ): MutableState2<BorderStroke> {
            val isPressed = SheetHelpers.rememberVisibilityState(interactionSource)

            val strokeColor = colors.borderColor(isAnimated, enabled, interactionSource)

            // For example, with strokeWidth 2f and animateTo 1f, a true state targets 2 dp and a
            // false state targets 1 dp.
            val targetWidth = if (isPressed.value) strokeWidth else animateTo

            val strokeWidthDp: StateReader<Dp> = if (isAnimated) {
                // Animates the width toward the target with a tween of 150, so a state change
                // eases in rather than jumping.
                DpAnimations.animateDp(
                    Dp(targetWidth),
                    DefaultBundleRepository.tweenSpec(150)
                )
            } else {
                // This path ignores targetWidth, so the width stays at animateTo whatever the
                // state is.
                ComposeStateUtils.rememberUpdated(Dp(animateTo))
            }

            // A new BorderStroke is built from the current width and color on every recomposition
            // and passed to rememberUpdated.
            return ComposeStateUtils.rememberUpdated(
                BorderStroke(strokeWidthDp.value, SolidColor(strokeColor.value))
            )
        }

        /**
         * Formats the string resource id with formatArgs, using the Context read from the
         * composer; the overload below does the same without arguments.
         */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun stringResource(@StringRes id: Int, vararg formatArgs: Any, composer: Composer): String {
            // The value is discarded, but reading LocalConfiguration makes the caller depend on
            // it, so a configuration change recomposes the caller and fetches the string again.
            composer.consume(LocalConfiguration)
            val context = composer.consume(LocalContext)
            return context.resources.getString(id, *formatArgs)
        }

        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun stringResource(composer: Composer, @StringRes id: Int): String {
            composer.consume(LocalConfiguration)
            val context = composer.consume(LocalContext)
            return context.resources.getString(id)
        }

        /**
         * Returns a continuation, remembered per composition, that the launched effect completes
         * with the loaded result or with the error that ended loading.
         */
        @Composable
        @JvmStatic
        fun rememberFontAssets(composition: AddCardErrorScreen): FetchCategoriesContinuation {
            // This retry policy always answers false, so the first failure ends the loop and
            // failedCount never exceeds 1.
            val onRetry: suspend (Int, Throwable) -> Boolean = { _, _ -> false }

            val context = LocalContext.current

            // Keyed by composition, so a different composition gets a fresh, uncompleted
            // continuation.
            val result = remember(composition) {
                ComposeStateUtils.newMutableState(FetchCategoriesContinuation(), SnapshotPolicy)
            }

            // Starts the parse task during composition with cacheComposition set to true, once per
            // composition and key; its result is discarded, and loadComposition later creates its
            // own task.
            remember(composition, "__LottieInternalDefaultCacheKey__") {
                createCompositionTask(context, composition, "__LottieInternalDefaultCacheKey__", true)
            }

            // The effect restarts whenever composition changes and runs the load-then-complete
            // loop once.
            CompositionHost.launchEffect(composition, "__LottieInternalDefaultCacheKey__") {
                var failedCount = 0
                while (true) {
                    try {
                        // customFontsAssetsPath is null here, so assets load without a custom
                        // path, while fonts come from fonts/ with the .ttf extension.
                        val loaded = loadComposition(
                            context, composition, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__"
                        )
                        result.value.complete(loaded)
                        break
                    } catch (e: Throwable) {
                        failedCount++
                        if (!onRetry(failedCount, e)) {
                            result.value.completeExceptionally(e)
                            break
                        }
                    }
                }
            }

            return result.value
        }

        /**
         * Returns [index] when it still holds [key]; otherwise the current index of [key] if it is known,
         * else [index].
         */
        @JvmStatic
        fun indexOfKey(index: Int, items: SparseArrayCompat, key: Any?): Int {
            // A null key or an empty array skips the lookup and returns index unchanged, even if
            // index is out of range.
            if (key != null && items.size() != 0) {
                // This fast path avoids the search; for example, with keys [a, b, c] and index 1,
                // key b returns 1, while key c is found by the search and returns 2.
                if (index < items.size() && key == items.keyAt(index)) {
                    return index
                }
                val found = items.indexOfKey(key)
                // -1 is treated as not found, which falls back to the original index.
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        /**
         * Throws IllegalArgumentException if no task can be created; otherwise it returns the
         * parsed composition only after every asset and font has been loaded.
         */
        @JvmStatic
        suspend fun loadComposition(
            context: Context, composition: AddCardErrorScreen, customFontsAssetsPath: String?,
            defaultFontsAssetsFolder: String, defaultFontFileExtension: String, animationCacheKey: String,
        ): ItemDeleteAdapter {
            val task: PaymentMethodDetails? = createCompositionTask(context, composition, animationCacheKey, false)
            requireNotNull(task) { "Unable to create parsing task for $composition." }

            // The coroutine resumes from whichever task listener fires, with the value on success
            // or by throwing the failure.
            val loaded = suspendCancellableCoroutine<ItemDeleteAdapter> { continuation ->
                task.addListener { continuation.resume(it) }
                task.addFailureListener { continuation.resumeWithException(it) }
            }
            // An empty map skips the switch to Dispatchers.IO altogether.
            if (loaded.assets.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    // Assets get customFontsAssetsPath, which may be null, while fonts below get
                    // the folder and file extension instead.
                    loaded.assets.values.forEach { asset -> asset.load(context, customFontsAssetsPath) }
                }
            }
            if (loaded.fonts.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    loaded.fonts.values.forEach { font ->
                        font.load(context, defaultFontsAssetsFolder, defaultFontFileExtension)
                    }
                }
            }
            return loaded
        }

        /**
         * Wraps the name in backticks when it is a keyword or contains characters other than letters,
         * digits and '_'.
         */
        @JvmStatic
        fun escapeName(segment: BindingBase): String =
            if (HardKeywords.KEYWORDS.contains(segment.asString()) || segment.asString().any {
                    // For example, my-name contains '-' and becomes `my-name`, while my_name1 is
                    // returned as it is.
                    !it.isLetterOrDigit() && it != '_'
                }) {
                "`${segment.asString()}`"
            } else {
                segment.asString()
            }

        /**
         * Joins escaped segments with '.', so an empty list gives an empty string.
         */
        @JvmStatic
        fun joinPath(segments: List<BindingBase>): String = buildString {
            segments.forEach { segment ->
                if (isNotEmpty()) {
                    // The dot depends on the builder's length rather than on the segment's
                    // position, so a leading segment that escapes to an empty string adds no dot
                    // after it.
                    append(".")
                }
                append(escapeName(segment))
            }
        }

        /**
         * Returns foldedPrefix plus the lower remainder when both remainders match, appends '!'
         * when the upper remainder is a nullable form, and returns null otherwise. For example,
         * kotlin.String and kotlin.String? with prefix kotlin. and folded prefix "" give String!.
         */
        @JvmStatic
        fun matchNullablePrefix(
            lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String,
        ): String? {
            // Returning on a prefix mismatch first keeps both substring calls within range.
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
            val lowerRemainder = lowerRendered.substring(lowerPrefix.length)
            val upperRemainder = upperRendered.substring(upperPrefix.length)
            val result = "$foldedPrefix$lowerRemainder"
            return when {
                lowerRemainder == upperRemainder -> result
                isNullableVariantOf(lowerRemainder, upperRemainder) -> "$result!"
                else -> null
            }
        }

        /**
         * Returns true when [upper] is more nullable than [lower].
         */
        @JvmStatic
        fun isNullableVariantOf(lower: String, upper: String): Boolean {
            // Strips every '?' from upper; for example, lower Map<K, V> and upper Map<K?, V>?
            // match here, and identical strings without '?' also return true.
            val lowerNonNullable = upper.replace("?", "")
            if (lower == lowerNonNullable) return true
            // Otherwise upper must be lower followed by '?', or lower in parentheses followed by
            // '?'; for example, lower (Int) -> Unit matches upper ((Int) -> Unit)?.
            return (upper.contains("?") && "$lower?" == upper) || "($lower)?" == upper
        }

        /**
         * Converts a [Long] to an [Int], capping the value if it is too large to fit in 32 bits.
         */
        @JvmStatic
        fun clampToInt(value: Long): Int {
            return when {
                // For example, 3_000_000_000L gives 2147483647, -3_000_000_000L gives -2147483648,
                // and 42L gives 42.
                value > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
                value < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
                else -> value.toInt()
            }
        }

        /**
         * The default key string is replaced by a key derived from the context and
         * composition.resId, while any other key is passed through unchanged.
         */
        @JvmStatic
        fun createCompositionTask(
            context: Context, composition: AddCardErrorScreen, animationCacheKey: String, cacheComposition: Boolean,
        ): PaymentMethodDetails? = when (composition) {
            is AddCardErrorScreen -> DefaultBasketRepository.fromRawResource(
                when (animationCacheKey) {
                    "__LottieInternalDefaultCacheKey__" ->
                        DefaultBasketRepository.rawResourceCacheKey(context, composition.resId)
                    else -> animationCacheKey
                }, context, composition.resId
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
