/*
 * Runs as a suspending block: it copies the picked image into a cache file off the main thread,
 * then passes that file's path to the fragment's view model for upload.
 */
package profileaccount

import android.content.Context
import android.net.Uri
import app.profile.ProfileAccountViewModel
import bazaar.tech.com.profile.view.fragment.ProfileAccountFragment
import homeaction.HomeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

/**
 * Uploads the picked picture: the image is copied into the app's cache, and the screen's view model
 * uploads that file as the profile picture.
 */
class UploadPictureBlock(
    private val context: Context,
    private val event: HomeAction.UploadPictureAction,
    private val fragment: ProfileAccountFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The name is fixed, so every upload overwrites the previous copy.
        val file = File(context.cacheDir, "profile_picture.jpg")
        withContext(Dispatchers.IO) {
            // When the resolver returns no stream, nothing is copied, and the upload below still
            // gets the path.
            context.contentResolver.openInputStream(Uri.parse(event.imageUri))?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        // This runs only after withContext returns, so the copy is complete; getViewModel returns
        // the fragment's Koin view model.
        fragment.getViewModel<ProfileAccountViewModel>().uploadPicture(file.absolutePath)
    }
}
