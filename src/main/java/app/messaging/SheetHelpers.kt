/*
 * Collects stateless helpers for a Compose UI. They track focus, check arguments, search sorted
 * arrays, turn a URLBuilder into authority, path and full URL strings, and draw into bitmaps. They
 * also host a modal bottom sheet, provide a theme and lazily create shared executors. In the URL
 * helpers, appendUrl calls buildAuthority and getEncodedPath, and getEncodedPath reverses
 * setPathSegments. The sheet path runs from BottomSheetHost, which owns the sheet state and the
 * visibility rules, into SheetContent, which only lays it out. The three executor getters use the
 * same double-checked locking on each executor class's static instance field.
 */
package app.messaging

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.ValueProvider
import app.designsystem.DefaultThemeStyle
import app.designsystem.LocalThemeDimensions
import app.designsystem.LocalThemeStyle
import app.designsystem.ThemeDimensions
import app.executor.BackgroundExecutor
import app.executor.DirectExecutor
import app.executor.HandlerExecutor
import app.executor.MainThreadExecutor
import app.overlay.SheetOverlay
import theme.TopUpThemeContent
import app.topup.theme.LocalTopUpColors
import com.google.android.gms.internal.measurement.O5_2
import com.google.android.gms.internal.measurement.R5_2
import io.ktor.http.URLBuilder

object SheetHelpers : ValueProvider {

    @JvmStatic
    @Composable
    fun rememberVisibilityState(interactionSource: InteractionSource): MutableState<Boolean> {
        // Remembered across recompositions, so the same state object is returned each time and
        // starts false.
        val visibilityState = remember { mutableStateOf(false) }
        // Effect to track interactions reported by the source
        LaunchedEffect(interactionSource) {
            // Each focus is held until its matching Unfocus arrives, so the state stays true while
            // any focus is still open; other interactions leave the list unchanged.
            val focusInteractions = mutableListOf<FocusInteraction.Focus>()
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is FocusInteraction.Focus -> focusInteractions.add(interaction)
                    is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
                }
                visibilityState.value = focusInteractions.isNotEmpty()
            }
        }
        return visibilityState
    }

    @JvmStatic
    fun requireNonNegative(value: Int, name: String) {
        // Zero passes; for -2 with name "count" this throws IllegalArgumentException with "count
        // cannot be negative but was: -2".
        require(value >= 0) { "$name cannot be negative but was: $value" }
    }

    /**
     * Expects array sorted ascending; for [1,3,5] and 4 the range narrows to low=2 and the result
     * is -(2+1) = -3, which encodes insertion point 2, while searching 3 returns index 1.
     */
    @JvmStatic
    fun binarySearch(array: IntArray, element: Int): Int {
        var low = 0
        var high = array.size - 1

        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows
            val midVal = array[mid]

            when {
                element > midVal -> low = mid + 1
                element < midVal -> high = mid - 1
                else -> return mid // key found
            }
        }
        return -(low + 1) // key not found
    }

    /**
     * These three are plain static fields to Java with no accessors, start null, and nothing here
     * reads or writes them.
     */
    @JvmField
    var paintHolder: ImageBitmap? = null

    @JvmField
    var canvasHolder: Canvas? = null

    @JvmField
    var densityHolder: CanvasDrawScope? = null


    /**
     * Password is only written when a user exists, and port 0 is treated as unset; user "a",
     * password "b", host "h", port 8080 under a protocol whose default is 80 gives "a:b@h:8080".
     */
    @JvmStatic
    fun buildAuthority(url: URLBuilder): String {
        val builder = StringBuilder()
        val userAndPassword = StringBuilder()
        val user = url.encodedUser
        val password = url.encodedPassword
        if (user != null) {
            userAndPassword.append(user)
            if (password != null) {
                userAndPassword.append(':')
                userAndPassword.append(password)
            }
            userAndPassword.append("@")
        }
        builder.append(userAndPassword.toString())
        builder.append(url.host)
        // The port is only written when it differs from the protocol's default
        if (url.port != 0 && url.port != url.protocol.defaultPort) {
            builder.append(":")
            builder.append(url.port.toString())
        }
        return builder.toString()
    }

    @JvmStatic
    fun setPathSegments(url: URLBuilder, value: String) {
        // Splitting keeps leading empty segments, so "/a/b" becomes ["", "a", "b"] and
        // getEncodedPath turns it back into "/a/b".
        url.encodedPathSegments = when {
            value.isBlank() -> emptyList()
            // The root path is a single empty segment
            value == "/" -> listOf("")
            else -> value.split('/').toMutableList()
        }
    }

    @JvmStatic
    fun getEncodedPath(url: URLBuilder): String {
        val segments = url.encodedPathSegments
        return when {
            segments.isEmpty() -> ""
            // A single empty segment is the root, matching what setPathSegments stores for "/"; a
            // single non-empty segment such as "a" comes back without a slash.
            segments.size == 1 -> if (segments.first().isEmpty()) "/" else segments.first()
            else -> segments.joinToString("/")
        }
    }

    @JvmStatic
    fun createCanvas(image: ImageBitmap): Canvas {
        // Drawing on the returned canvas writes into the image's own pixels, so the image must
        // wrap a mutable bitmap.
        return Canvas(android.graphics.Canvas(image.asAndroidBitmap()))
    }

    @JvmStatic
    fun withSliderSemantics(modifier: Modifier, value: Float): Modifier {
        val valueRange = 0f..1f
        // mergeDescendants folds children's semantics into this node; a value of 1.4 is reported
        // as 1.0, and 0 steps marks the range as continuous.
        return modifier.semantics(mergeDescendants = true) {
            progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(valueRange), valueRange, 0)
        }
    }

    @JvmStatic
    fun appendUrl(url: URLBuilder, builder: StringBuilder) {
        // Three schemes return early with their own short forms and skip the query and fragment;
        // every other protocol falls through to the general layout below.
        builder.append(url.protocol.name)
        when (url.protocol.name) {
            "file" -> {
                val host = url.host
                val encodedPath = getEncodedPath(url)
                builder.append("://")
                builder.append(host)
                if (!encodedPath.startsWith('/')) {
                    builder.append('/')
                }
                builder.append(encodedPath)
                return
            }
            "mailto" -> {
                val userAndPassword = StringBuilder()
                val user = url.encodedUser
                val password = url.encodedPassword
                if (user != null) {
                    userAndPassword.append(user)
                    if (password != null) {
                        userAndPassword.append(':')
                        userAndPassword.append(password)
                    }
                    userAndPassword.append("@")
                }
                val host = url.host
                // Writes "mailto:" followed by user info and host, ignoring path and port.
                builder.append(":")
                builder.append(userAndPassword.toString())
                builder.append(host)
                return
            }
            "about" -> {
                val host = url.host
                builder.append(":")
                builder.append(host)
                return
            }
        }
        builder.append("://")
        builder.append(buildAuthority(url))
        val encodedPath = getEncodedPath(url)
        val encodedQueryParameters = url.encodedParameters
        val trailingQuery = url.trailingQuery
        // A blank path adds nothing, so authority is followed directly by query or fragment.
        if (!encodedPath.isBlank() && !encodedPath.startsWith("/")) {
            builder.append('/')
        }
        builder.append(encodedPath)
        // The question mark is written even with no parameters when trailingQuery is set, giving a
        // URL ending in "?".
        if (!encodedQueryParameters.isEmpty() || trailingQuery) {
            builder.append("?")
        }
        // A parameter without values is written as its bare key
        encodedQueryParameters.entries()
            .flatMap { (key, values) ->
                if (values.isEmpty()) listOf(key to null) else values.map { key to it }
            }
            .joinTo(builder, "&") { (key, value) ->
                if (value == null) key else "$key=$value"
            }
        if (url.encodedFragment.isNotEmpty()) {
            builder.append('#')
            builder.append(url.encodedFragment)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    @Composable
    fun BottomSheetHost(
        visible: Boolean,
        onVisibleChange: (Boolean) -> Unit,
        enableSwipeToDismiss: Boolean = true,
        onDismissRequest: (() -> Unit)? = { onVisibleChange(false) },
        cornerRadius: Shape,
        elevation: Dp = ModalBottomSheetDefaults.Elevation,
        backgroundColor: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(backgroundColor),
        scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
        contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
        content: @Composable () -> Unit
    ) {
        // A move to Hidden is refused when swipe-to-dismiss is off; otherwise the caller is told
        // the sheet closed and the move goes ahead, and other targets are always allowed.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { value ->
                if (value == ModalBottomSheetValue.Hidden) {
                    if (enableSwipeToDismiss) {
                        onVisibleChange(false)
                    }
                    enableSwipeToDismiss
                } else {
                    true
                }
            },
            skipHalfExpanded = true
        )
        // Re-runs whenever visible changes, animating the sheet to match; skipHalfExpanded means
        // it only opens fully.
        LaunchedEffect(visible) {
            if (visible) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
        // Nothing is composed once the sheet is fully hidden and settled
        if (!visible && sheetState.currentValue == sheetState.targetValue && !sheetState.isVisible) {
            // Until the hide animation settles the sheet keeps composing, so it can animate out
            // instead of vanishing.
            return
        }
        // The dismiss callback is wrapped so it is ignored while swipe-to-dismiss is off, and null
        // is passed through unchanged.
        SheetContent(
            sheetState = sheetState,
            onDismissRequest = if (onDismissRequest != null) {
                {
                    if (enableSwipeToDismiss) {
                        onDismissRequest()
                    }
                }
            } else {
                null
            },
            cornerRadius = cornerRadius,
            elevation = elevation,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            scrimColor = scrimColor,
            contentPadding = contentPadding,
            content = content
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    @Composable
    fun SheetContent(
        sheetState: ModalBottomSheetState,
        onDismissRequest: (() -> Unit)?,
        cornerRadius: Shape,
        elevation: Dp,
        backgroundColor: Color,
        contentColor: Color,
        scrimColor: Color,
        contentPadding: PaddingValues,
        content: @Composable () -> Unit
    ) {
        // The layout's own screen content is empty, so only the scrim and sheet are drawn inside
        // the overlay, with contentPadding applied around the caller's content.
        SheetOverlay(onDismissRequest) {
            ModalBottomSheetLayout(
                sheetContent = {
                    Box(Modifier.padding(contentPadding)) {
                        content()
                    }
                },
                sheetState = sheetState,
                sheetShape = cornerRadius,
                sheetElevation = elevation,
                sheetBackgroundColor = backgroundColor,
                sheetContentColor = contentColor,
                scrimColor = scrimColor,
                content = {}
            )
        }
    }

    @JvmStatic
    @Composable
    fun TopUpTheme(
        topUpThemeContent: TopUpThemeContent,
        content: @Composable () -> Unit
    ) {
        // content sees the default style, fresh default dimensions and the colors carried by
        // topUpThemeContent.
        CompositionLocalProvider(
            LocalThemeStyle provides DefaultThemeStyle,
            LocalThemeDimensions provides ThemeDimensions(),
            LocalTopUpColors provides topUpThemeContent.colors
        ) {
            content()
        }
    }


    @JvmStatic
    fun buildPerformanceConsoleUrl(projectId: String, appId: String): String {
        // Joins both ids into the address unescaped, so each must already be URL-safe.
        return "https://console.firebase.google.com/project/" +
                projectId + "/performance/app/android:" + appId
    }

    @JvmStatic
    fun getInstance(): DirectExecutor {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from each creating one.
        if (DirectExecutor.instance != null) {
            return DirectExecutor.instance
        }
        synchronized(DirectExecutor::class.java) {
            if (DirectExecutor.instance == null) {
                DirectExecutor.instance = DirectExecutor()
            }
        }
        return DirectExecutor.instance
    }

    @JvmStatic
    fun getBackgroundExecutor(): BackgroundExecutor {
        if (BackgroundExecutor.instance != null) {
            return BackgroundExecutor.instance
        }
        synchronized(BackgroundExecutor::class.java) {
            if (BackgroundExecutor.instance == null) {
                BackgroundExecutor.instance = BackgroundExecutor()
            }
        }
        return BackgroundExecutor.instance
    }

    @JvmStatic
    fun getMainExecutor(): HandlerExecutor {
        if (MainThreadExecutor.instance != null) {
            return MainThreadExecutor.instance
        }
        synchronized(MainThreadExecutor::class.java) {
            if (MainThreadExecutor.instance == null) {
                // Built around a Handler on the main looper, so the instance lives in
                // MainThreadExecutor but has the HandlerExecutor type.
                MainThreadExecutor.instance = HandlerExecutor(Handler(Looper.getMainLooper()))
            }
        }
        return MainThreadExecutor.instance
    }

    override fun zza(): Any? {
        // Reads O5_2.b on each call; the cast throws ClassCastException if the held value is not
        // an R5_2.
        return (O5_2.b.get() as R5_2).zzf()
    }
}
