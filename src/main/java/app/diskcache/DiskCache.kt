/*
 * Snapshot cache over a DiskLruCache whose entries hold two files, metadata at index 0 and data at
 * index 1. Reads return a SnapshotView and writes go through an Editor, whose commit hands back a
 * fresh view. A view can also be turned into an editor, which closes the view first.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.ForwardingFileSystem
import okio.Path

internal class DiskCache(
    maxSize: Long,
    override val fileSystem: ForwardingFileSystem,
    directory: Path,
    cleanupDispatcher: CoroutineDispatcher,
) : SnapshotCache {

    private val cache =
        DiskLruCache(maxSize, fileSystem, directory, cleanupDispatcher)

    // Keys are stored under their SHA-256 hex digest.
    override fun get(key: String): SnapshotView? =
        cache.get(key.encodeUtf8().sha256().hex())?.let(::SnapshotView)

    /**
     * Hashes the key the same way get does, so a read and an edit of one key reach the same entry.
     */
    override fun edit(key: String): Editor? =
        cache.edit(key.encodeUtf8().sha256().hex())?.let(::Editor)

    class SnapshotView(private val snapshot: DiskLruCache.Snapshot) : SnapshotCache.Snapshot {
        override val metadata: Path
            get() {
                // The paths can be read only while the snapshot is open; reading them after close
                // throws IllegalStateException.
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[0]
            }
        override val data: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[1]
            }

        override fun edit(): Editor? = snapshot.closeAndEdit()?.let(DiskCache::Editor)

        override fun close() = snapshot.close()
    }

    class Editor(private val entry: DiskLruCache.Editor) {
        val metadata: Path
            get() {
                return entry.file(0)
            }

        fun commit(): SnapshotView? = entry.commitAndGet()?.let(::SnapshotView)
    }
}
