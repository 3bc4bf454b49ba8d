/*
 * Adapts a DiskLruCache to the Cache interface, storing each entry as two files, with metadata at
 * index 0 and data at index 1. Keys are hashed before they reach the LRU cache, and snapshots and
 * editors are wrapped so callers only see Path-based entries and editors.
 */
package app.cache

import Jb.G_2
import app.io2.ByteString.Companion.encodeUtf8
import app.io2.FileSystem
import app.io2.Path

class DiskCache(
  val maxSize: Long,
  val directory: Path,
  override val fileSystem: FileSystem,
  taskRunner: G_2
) : Cache {

  private val lruCache: DiskLruCache = DiskLruCache(
    fileSystem,
    directory,
    taskRunner,
    maxSize,
    1,
    2
  )

  override fun get(key: String): Cache.CacheEntry? {
    return lruCache[key.hashKey()]?.run(::DiskCacheEntry)
  }

  override fun edit(key: String): Cache.CacheEditor? {
    return lruCache.edit(key.hashKey())?.run(::DiskCacheEditor)
  }

  /**
   * The MD5 hex of the UTF-8 bytes gives a fixed-length, file-name-safe key for any input string.
   */
  private fun String.hashKey(): String {
    return encodeUtf8().md5().hex()
  }

  companion object;

  private class DiskCacheEntry(private val snapshot: DiskLruCache.Snapshot) : Cache.CacheEntry {

    override val metadata: Path
      get() = snapshot.file(0)

    override val data: Path
      get() = snapshot.file(1)

    override fun edit(): Cache.CacheEditor? {
      return snapshot.edit()?.run(::DiskCacheEditor)
    }

    override fun close() {
      snapshot.close()
    }
  }

  private class DiskCacheEditor(private val editor: DiskLruCache.Editor) : Cache.CacheEditor {

    override fun newEntry(): Cache.CacheEntry? {
      // Returns null when the editor yields no snapshot.
      return editor.newSnapshot()?.run(::DiskCacheEntry)
    }

    override val metadata: Path
      get() = editor.file(0)

    override val data: Path
      get() = editor.file(1)

    override fun abort() {
      editor.abort()
    }
  }
}
