/*
 * Shows a clickable share icon that starts shareAction in a coroutine tied to the composition. The
 * button supplies its own Coil image loader with a memory cache, and the view model comes from
 * Koin unless the caller passes one.
 */
package app.share2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.ImageLoader
import coil.memory.MemoryCache
import kotlinx.coroutines.launch
import modifiers.appClickable
import org.koin.androidx.compose.koinViewModel

@Composable
fun ShareButton(
    url: String,
    message: String,
    source: String,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(id = R.drawable.share),
    title: String = "Share",
    viewModel: ShareViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Leaving the composition cancels this scope, which also stops any share still in progress.
    val scope = rememberCoroutineScope()
    // The loader and its memory cache are kept across recompositions, but each button instance has
    // its own.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .memoryCache { MemoryCache.Builder(context).build() }
            .build()
    }
    Icon(
        painter = painter,
        contentDescription = title,
        modifier = modifier.appClickable(onClick = {
            scope.launch {
                shareAction(message, context, viewModel, source, url, imageLoader)
            }
        })
    )
}
