/*
 * Builds the okio Path of the holder's data store file. The path is resolved under the context's
 * data store directory each time the producer is invoked.
 */
package app.datastore

import android.content.Context

import androidx.datastore.dataStoreFile

import okio.Path
import okio.Path.Companion.toPath

class DataStoreFileProducer(
    private val context: Context,
    private val holder: DataStoreSingleton<*>
) : () -> Path {
    override fun invoke(): Path {
        return context.dataStoreFile(holder.fileName).absolutePath.toPath()
    }
}
