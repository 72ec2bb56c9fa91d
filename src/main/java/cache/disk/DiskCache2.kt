/*
 * Adapts an LruJournal to the DiskCache interface: string keys are hashed before they reach the
 * journal, and the journal's snapshots and editors are wrapped so that file index 0 appears as
 * metadata and index 1 as data. Reads go get → CacheSnapshot and writes go edit → CacheEditor.
 * Each wrapper can open the other, and a null from the journal comes back as null.
 */
package cache.disk

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Disk cache that keeps each entry as a metadata file and a data file.
 *
 * - Uses SHA-256 for keys.
 * - Cleanup is done on `cleanupDispatcher`.
 */
internal class DiskCache2(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : DiskCache {

    val journal: LruJournal = LruJournal(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = cleanupDispatcher,
        maxSize = maxSize,
        1,
        // two files per entry: metadata (0) and data (1)
        2,
    )

    private fun hashKey(key: String): String {
        // Any key, whatever its length or characters, becomes 64 lowercase hex characters, so
        // equal keys always reach the same journal entry.
        return key.encodeUtf8().sha256().hex()
    }

    override fun get(key: String): Snapshot? {
        return journal.get(hashKey(key))?.let(::CacheSnapshot)
    }

    override fun edit(key: String): Editor? {
        return journal.edit(hashKey(key))?.let(::CacheEditor)
    }

    internal class CacheSnapshot(
        val snapshot: LruJournal.DiskSnapshot,
    ) : Snapshot {

        override val metadata: Path
            get() = snapshot.file(0)

        override val data: Path
            get() = snapshot.file(1)

        override fun edit(): Editor? {
            return snapshot.edit()?.let(::CacheEditor)
        }

        override fun close() {
            snapshot.close()
        }
    }

    internal class CacheEditor(
        val editor: LruJournal.DiskEditor,
    ) : Editor {

        /**
         * These indices must match CacheSnapshot so that what is written as metadata reads back as
         * metadata.
         */
        override val metadata: Path
            get() = editor.newFile(0)

        override val data: Path
            get() = editor.newFile(1)

        override fun snapshot(): Snapshot? {
            return editor.snapshot()?.let(::CacheSnapshot)
        }

        override fun abort() {
            editor.abort()
        }
    }

    companion object
}
