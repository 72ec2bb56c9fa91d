/*
 * Defines the cache contract. get hands out a Snapshot to read an entry's two files, and edit
 * hands out an Editor to write them. The two convert into each other through Snapshot.edit and
 * Editor.snapshot.
 */
package cache.disk

import okio.Closeable
import okio.FileSystem
import okio.Path

/** A disk cache of entries made of a metadata file and a data file, read through snapshots and written through editors. */
interface DiskCache {
    /**
     * The metadata and data paths of snapshots and editors are read and written through this file
     * system.
     */
    val fileSystem: FileSystem

    /** The entry of [key], or null when there is none. Close the snapshot when done. */
    fun get(key: String): Snapshot?

    /** An editor for [key], or null while another edit of it is open. */
    fun edit(key: String): Editor?
}

/** A readable entry of a [DiskCache]. */
interface Snapshot : Closeable {
    val metadata: Path
    val data: Path
    /** Closes this snapshot and opens an editor for its entry. */
    fun edit(): Editor?
}

/** An open edit of a [DiskCache] entry. */
interface Editor {
    /**
     * Write to these paths; they become the entry only when snapshot commits.
     */
    val metadata: Path
    val data: Path
    /** Commits the written files and opens a snapshot of the entry. */
    fun snapshot(): Snapshot?
    /** Drops what was written. */
    fun abort()
}
