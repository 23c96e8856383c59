/*
 * Tests OkioStorage and RandomAccessFileWriter; the suppression lets the tests reach members that
 * are not otherwise visible from here. canonicalPath is computed lazily from the path producer:
 * ".." segments are resolved, and a relative path fails only when the value is first read.
 * StorageAction with kind 1 drops the canonical path from the shared activeFiles set. The writer
 * reads empty preferences from a missing file, reads back what it wrote, and throws
 * IllegalStateException on writes once closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.file

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import okio.Path.Companion.toPath
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class OkioStorageTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val fileSystem = FileSystem.SYSTEM

    @Test
    fun canonicalPathIsNormalizedAndReleasedFromActiveFiles() {
        val dir = tmp.newFolder("a").absolutePath
        // toPath(false) leaves "a/../b" unnormalized, so canonicalPath must resolve it:
        // root/a/../b/settings.preferences_pb becomes root/b/settings.preferences_pb.
        val storage = OkioStorage(fileSystem, { "$dir/../b/settings.preferences_pb".toPath(false) })
        val canonical = (storage.canonicalPath.value as Path).bytes.utf8()
        assertEquals(tmp.root.absolutePath + "/b/settings.preferences_pb", canonical)

        // The path is added by hand so that its removal can only come from the action.
        OkioStorage.activeFiles.add(canonical)
        StorageAction(storage, 1).invoke()
        assertFalse(OkioStorage.activeFiles.contains(canonical))
    }

    @Test
    fun relativePathIsRejectedOnFirstRead() {
        val storage = OkioStorage(fileSystem, { "settings.preferences_pb".toPath(false) })
        // Building the storage succeeds; the error surfaces only when the lazy value is read.
        val error = runCatching { storage.canonicalPath.value }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertTrue(error!!.message!!.startsWith("OkioStorage requires absolute paths"))
    }

    @Test
    fun writerStoresPreferencesThatReadBackAndRefusesAfterClose() = runBlocking {
        val key = stringPreferencesKey("name")
        val file = (tmp.root.absolutePath + "/settings.preferences_pb").toPath(true)
        val writer = RandomAccessFileWriter(fileSystem, file)
        // The file does not exist yet, so the first read gives an empty map.
        assertEquals(0, (writer.readData() as Preferences).asMap().size)

        writer.write(preferencesOf(key to "guest"))
        assertEquals("guest", (writer.readData() as Preferences)[key])

        writer.close()
        assertTrue(runCatching { writer.write(preferencesOf(key to "other")) }.exceptionOrNull() is IllegalStateException)
    }
}
