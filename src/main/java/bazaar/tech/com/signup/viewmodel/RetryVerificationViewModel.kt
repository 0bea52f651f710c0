package bazaar.tech.com.signup.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import images.ImageRepository

import java.io.FileNotFoundException

import preferences.Preferences

import resources.ResourceHandler

import retryverification.RetryVerificationState

class RetryVerificationViewModel(
    private val resourceHandler: ResourceHandler,
    private val imageRepository: ImageRepository,
    private val preferences: Preferences
) : ViewModel() {

    /**
     * Declared state holder for this screen's image id results.
     */
    val imageIdResult = MutableLiveData<RetryVerificationState>()

    /**
     * Returns the image id from the repository's response for [imagePath],
     * or an empty string when the call fails or the body carries no id.
     * */
    @Throws(FileNotFoundException::class)
    private suspend fun loadImageId(imagePath: String): String {
        // Can throw FileNotFoundException for a bad path; it propagates to the caller.
        val response = imageRepository.fetchImage(imagePath)
        // Any failure, missing body or null id collapses to "", so callers cannot tell these
        // apart.
        return if (response.isSuccessful &&
            null != response.body() &&
            response.body()!!.id != null
        ) {
            response.body()!!.id!!
        } else {
            ""
        }
    }

    /**
     * Like [loadImageId], for a shop image.
     */
    @Throws(FileNotFoundException::class)
    private suspend fun loadShopImageId(imagePath: String): String {
        // Same as loadImageId but passes "shop" as the second argument to fetchImage.
        val response = imageRepository.fetchImage(imagePath, "shop")
        return if (response.isSuccessful &&
            null != response.body() &&
            response.body()!!.id != null
        ) {
            response.body()!!.id!!
        } else {
            ""
        }
    }
}
