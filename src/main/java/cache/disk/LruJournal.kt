/*
 * Keeps the index of a file-backed LRU cache: entry sizes, open editors and reader counts, all
 * changed under the object's monitor. Editors write temp files that commit moves over the entry's
 * files. Snapshots count as readers, so trimming skips their entries. Commit and snapshot release
 * each start a trim on the cleanup scope whenever the total is over the limit.
 */
package cache.disk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path

/**
 * The entries of a disk cache in [directory], least recently used first: each entry is
 * [valueCount] files "<key>.<index>"; edits are written to "<key>.<index>.tmp" and replace the
 * entry when committed. When the entries grow over [maxSize] bytes the least recently used are
 * removed on [cleanupDispatcher]. Entries found in the directory at start are kept, oldest first.
 */
internal class LruJournal(
    private val fileSystem: FileSystem,
    private val directory: Path,
    cleanupDispatcher: CoroutineDispatcher,
    private val maxSize: Long,
    @Suppress("unused") private val appVersion: Int,
    private val valueCount: Int,
) {
    /**
     * size 0 marks an entry with nothing committed yet, such as one created by edit. readers
     * counts open snapshots, and editing marks an open editor.
     */
    class Entry(val key: String) {
        var size = 0L
        var editing = false
        var readers = 0
    }

    /**
     * Access order means every get, put or getOrPut moves the key to the end. Iteration therefore
     * starts at the least recently used entry, which trimToSize evicts first.
     */
    private val entries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    /**
     * Sum of the committed sizes of all entries.
     */
    private var size = 0L
    /**
     * SupervisorJob keeps one failed trim from cancelling the scope, so later trims still launch.
     */
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher)

    init {
        fileSystem.createDirectories(directory)
        // Files are grouped by name before the last dot, e.g. a.0, a.1 and b.0 with valueCount 2
        // give key a only, and b is neither listed nor deleted. Keys are added in order of their
        // newest file's time, so the newest ends up most recently used.
        fileSystem.list(directory)
            .filter { !it.name.endsWith(".tmp") }
            .groupBy { it.name.substringBeforeLast('.') }
            .filter { (_, files) -> files.size == valueCount }
            .toList()
            .sortedBy { (_, files) -> files.maxOf { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L } }
            .forEach { (key, files) ->
                val entry = Entry(key)
                entry.size = files.sumOf { fileSystem.metadata(it).size ?: 0L }
                entries[key] = entry
                size += entry.size
            }
        // Temp files of edits never committed are deleted after the scan. No trim runs here, even
        // when the loaded size is over maxSize.
        fileSystem.list(directory).filter { it.name.endsWith(".tmp") }.forEach { fileSystem.delete(it) }
    }

    private fun file(key: String, index: Int) = directory / "$key.$index"
    private fun tmpFile(key: String, index: Int) = directory / "$key.$index.tmp"

    @Synchronized
    fun get(key: String): DiskSnapshot? {
        val entry = entries[key] ?: return null
        // An uncommitted entry whose files are not all on disk is treated as absent, though it
        // stays in the map.
        if (entry.size == 0L && (0 until valueCount).any { !fileSystem.exists(file(key, it)) }) return null
        // Counting the reader keeps trimToSize from deleting the files while the snapshot is open.
        entry.readers++
        return DiskSnapshot(entry)
    }

    @Synchronized
    fun edit(key: String): DiskEditor? {
        // Creates an empty placeholder for a new key; abort or a failed commit removes it again.
        val entry = entries.getOrPut(key) { Entry(key) }
        // At most one editor per key; a second edit returns null until the first commits or
        // aborts.
        if (entry.editing) return null
        entry.editing = true
        return DiskEditor(entry)
    }

    @Synchronized
    private fun commit(entry: Entry): Boolean {
        entry.editing = false
        val written = (0 until valueCount).map { tmpFile(entry.key, it) }
        // Every index needs a temp file, which newFile creates. If any is missing, all temp files
        // are deleted and the committed files stay as they were.
        if (written.any { !fileSystem.exists(it) }) {
            written.forEach { fileSystem.delete(it) }
            if (entry.size == 0L && !(0 until valueCount).all { fileSystem.exists(file(entry.key, it)) }) entries.remove(entry.key)
            return false
        }
        var newSize = 0L
        written.forEachIndexed { i, tmp ->
            fileSystem.atomicMove(tmp, file(entry.key, i))
            newSize += fileSystem.metadata(file(entry.key, i)).size ?: 0L
        }
        // Only the difference is added, e.g. replacing 300 bytes with 500 adds 200.
        size += newSize - entry.size
        entry.size = newSize
        // The trim runs later on the dispatcher, and because it is synchronized it waits until
        // this commit has returned.
        if (size > maxSize) cleanupScope.launch { trimToSize() }
        return true
    }

    @Synchronized
    private fun abort(entry: Entry) {
        entry.editing = false
        (0 until valueCount).forEach { fileSystem.delete(tmpFile(entry.key, it)) }
        // Committed files are untouched; only a never-committed entry is dropped.
        if (entry.size == 0L) entries.remove(entry.key)
    }

    @Synchronized
    private fun release(entry: Entry) {
        // A trim may have skipped this entry while it was being read, so release tries again.
        entry.readers--
        if (size > maxSize) cleanupScope.launch { trimToSize() }
    }

    @Synchronized
    private fun trimToSize() {
        // filter copies the candidates, so removing from entries inside the loop does not disturb
        // the iteration. Busy or empty entries are skipped, so size can stay over maxSize until
        // the next release or commit.
        val victims = entries.values.filter { !it.editing && it.readers == 0 && it.size > 0 }.iterator()
        while (size > maxSize && victims.hasNext()) {
            val entry = victims.next()
            (0 until valueCount).forEach { fileSystem.delete(file(entry.key, it)) }
            size -= entry.size
            entries.remove(entry.key)
        }
    }

    inner class DiskSnapshot(private val entry: Entry) {
        private var closed = false

        /**
         * Points at the committed file for that index, resolved with the journal's own file
         * function.
         */
        fun file(index: Int): Path = file(entry.key, index)

        fun close() {
            // The closed flag makes repeat calls do nothing, so the reader count drops only once.
            if (!closed) { closed = true; release(entry) }
        }

        fun edit(): DiskEditor? {
            // Closes first so this snapshot no longer counts as a reader. The result is null if
            // another edit of the key is open, and the snapshot is closed either way.
            close()
            return edit(entry.key)
        }
    }

    inner class DiskEditor(private val entry: Entry) {
        /**
         * done makes snapshot and abort one-shot: after either has run, snapshot returns null and
         * abort does nothing.
         */
        private var done = false

        /** The file to write value [index] to; it replaces the entry's file on commit. */
        fun newFile(index: Int): Path = tmpFile(entry.key, index).also { tmp ->
            if (!fileSystem.exists(tmp)) fileSystem.write(tmp) {}
        }

        fun snapshot(): DiskSnapshot? {
            if (done) return null
            done = true
            // A successful commit opens a snapshot through get, which counts a reader, so the
            // caller must close it.
            return if (commit(entry)) get(entry.key) else null
        }

        fun abort() {
            if (done) return
            done = true
            abort(entry)
        }
    }
}
