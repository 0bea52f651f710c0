/*
 * Callback for a take-picture result: on true it forwards the uri read from uriState at that
 * moment, which may be null, and on false it does nothing.
 */
package app.imaging

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * The camera's result: once a picture is taken, the picture's uri goes to [onImageSelected].
 * [kind] is the picker's (1); no other kind is created.
 */
class ImageUploadContinuation(
    private val kind: Int,
    private val uriState: MutableState<Uri?>,
    private val onImageSelected: (Uri?) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(taken: Boolean) {
        if (taken) onImageSelected(uriState.value)
    }
}
