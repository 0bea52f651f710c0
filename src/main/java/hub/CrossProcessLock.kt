/*
 * Wraps two untyped values whose roles depend on the method called. acquireLock pairs a file
 * channel with a lock on a lock file under the app's files directory, and release frees them.
 * createMarker makes an empty marker file, and recordClickEvent writes a cache flag for selected
 * click sources. Each method casts the fields to the types it needs, so calling it on an instance
 * built for another method throws ClassCastException.
 */
package hub

import android.content.Context
import android.util.Log
import app.api.SessionStore
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.deeplink.model.User
import com.google.firebase.crashlytics.internal.persistence.FileStore
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

// Depending on the caller, channel and lock hold a file channel and its lock, a marker name and
// the file store it is created in, or a session store and the cache repository.
class CrossProcessLock(
    @JvmField val channel: Any?,
    @JvmField val lock: Any?,
) {
    /**
     * createNewFile returns false without error if the marker already exists, so repeated calls
     * leave it in place; only IOException is logged.
     */
    fun createMarker() {
        val markerName = channel as String
        try {
            val fileStore = lock as FileStore
            fileStore.getCommonFile(markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * Releases the lock before closing its channel; an IOException from either step is logged and
     * swallowed.
     */
    fun release() {
        try {
            (lock as FileLock).release()
            (channel as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Returns with no cache write when there is no session user or the source is not in the listed
     * categories; a null source never matches.
     */
    suspend fun recordClickEvent(source: String?){
        val user = (channel as SessionStore).get() ?: run{
            return
        }
        // This check runs before the category test, so an ineligible user has the flag reset even
        // for an unlisted source.
        val isRecordingAllowed:Boolean = (isRecordingAllowed(user))
        if(isRecordingAllowed.not()){
            return
        }
        val category = listOf("clicked_category", "clicked_sub_product", "added_to_cart", "search_initiated", "on_brand_click")
        if(category.contains(source).not()) return

        (lock as AppCacheRepository).setRawCache(CacheKey.UX_CAM_RECORDING_EVENT,"true")
    }


    /**
     * A guest, a status other than ACTIVE, or a non-consumer user makes this reset the recording
     * flag as a side effect and return false.
     */
    suspend fun isRecordingAllowed(user: User): Boolean {
        if(user.isGuest() || user.status != "ACTIVE" || user.isConsumer().not()){
            (lock as AppCacheRepository).setRawCache(CacheKey.UX_CAM_RECORDING_EVENT,"")
            return false
        }
        return true
    }

    companion object {
        /**
         * Returns null rather than throwing when the lock cannot be obtained; the Error catch also
         * turns failures thrown as Errors into null.
         */
        @JvmStatic
        fun acquireLock(context: Context): CrossProcessLock? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // Every process of the app resolves the same file here, so they contend for one
                // lock.
                val lockFile = File(context.filesDir, "generatefid.lock")
                val randomAccessFile = RandomAccessFile(lockFile, "rw")
                channel = randomAccessFile.channel
                // FileChannel.lock with no arguments blocks until an exclusive lock on the whole
                // file is granted.
                lock = channel.lock()
                return CrossProcessLock(channel, lock)
            } catch (e: IOException) {
                Log.e(
                    "CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e
                )
            } catch (e: OverlappingFileLockException) {
                Log.e(
                    "CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e
                )
            } catch (e: Error) {
                Log.e(
                    "CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e
                )
            }

            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                    // Do nothing and ignore the exception
                }
            }

            // Reached when opening or locking failed after the channel was obtained, so it is
            // closed before returning null.
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                    // Do nothing and ignore the exception
                }
            }

            return null
        }
    }
}
