/*
 * Helpers around an okio FileSystem that take the app's own Path type: streaming copies,
 * timestamped picture paths, recursive deletion that spares excluded paths, and Base64 file
 * reading. The private overloads turn each Path into an okio path through its string form, so the
 * public helpers can call them directly. Suspend helpers run their blocking work on
 * Dispatchers.IO, while deletion and the ancestry check block the caller. Each path builder
 * creates the pictures directory before returning, so the file can be written at once.
 */
package dk.talromex.utils.io

import okio.FileSystem
import dk.talromex.core.io.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString
import okio.Path.Companion.toPath
import okio.buffer
import okio.source
import java.io.IOException
import java.io.InputStream

object IOUtils {

    // The app's paths are kotlinx-io paths; the okio file system is given each as its string form.
    private fun FileSystem.sink(path: Path) = sink(path.toString().toPath())
    private fun FileSystem.source(path: Path) = source(path.toString().toPath())
    private fun FileSystem.createDirectories(path: Path) = createDirectories(path.toString().toPath())
    private fun FileSystem.metadataOrNull(path: Path) = metadataOrNull(path.toString().toPath())
    /**
     * Each okio child is turned back into the app's Path, so deleteRecursively can recurse on it.
     */
    private fun FileSystem.list(path: Path) = list(path.toString().toPath()).map { Path(it.toString()) }
    private fun FileSystem.exists(path: Path) = exists(path.toString().toPath())
    private fun FileSystem.delete(path: Path, mustExist: Boolean) = delete(path.toString().toPath(), mustExist)

    suspend fun FileSystem.copy(
        originInputStream: InputStream,
        destinationPath: Path
    ): Unit = withContext(Dispatchers.IO) {
        // readAll drains the whole stream into the destination, and use closes both ends even if
        // it throws.
        originInputStream.source().buffer().use { source ->
            sink(destinationPath).buffer().use { sink ->
                source.readAll(sink)
            }
        }
    }

    suspend fun FileSystem.copy(
        originFilePath: Path,
        destinationFilePath: Path
    ): Unit = withContext(Dispatchers.IO) {
        // The origin is opened first, so a missing origin throws before any destination sink is
        // opened.
        source(originFilePath).buffer().use { source ->
            sink(destinationFilePath).buffer().use { sink ->
                source.readAll(sink)
            }
        }
    }

    /**
     * The timestamp fills the %s slot, so a call at 123 ms yields "123-camera.jpeg". Two calls in
     * the same millisecond give the same name.
     */
    const val PATTERN_CAMERA_PICTURE_FILE_NAME = "%s-camera.jpeg"

    suspend fun FileSystem.buildCameraPicturePath(picturesDirectoryPath: Path) =
        withContext(Dispatchers.IO) {
            val timestamp = System.currentTimeMillis()
            // Missing parent directories are created too, before the path is built.
            this@buildCameraPicturePath.createDirectories(picturesDirectoryPath)
            Path(picturesDirectoryPath, PATTERN_CAMERA_PICTURE_FILE_NAME.format(timestamp))
        }

    /**
     * The cropped, library and reduced builders follow the camera scheme and differ only in their
     * suffix.
     */
    const val PATTERN_CROPPED_PICTURE_FILE_NAME = "%s-crop.jpeg"

    suspend fun FileSystem.buildCroppedPicturePath(picturesDirectoryPath: Path) =
        withContext(Dispatchers.IO) {
            val timestamp = System.currentTimeMillis()
            this@buildCroppedPicturePath.createDirectories(picturesDirectoryPath)
            Path(picturesDirectoryPath, PATTERN_CROPPED_PICTURE_FILE_NAME.format(timestamp))
        }

    const val PATTERN_LIBRARY_PICTURE_FILE_NAME = "%s-library.jpeg"

    suspend fun FileSystem.buildLibraryPicturePath(picturesDirectoryPath: Path) =
        withContext(Dispatchers.IO) {
            val timestamp = System.currentTimeMillis()
            this@buildLibraryPicturePath.createDirectories(picturesDirectoryPath)
            Path(picturesDirectoryPath, PATTERN_LIBRARY_PICTURE_FILE_NAME.format(timestamp))
        }

    const val PATTERN_REDUCED_PICTURE_FILE_NAME = "%s-reduced.jpeg"

    suspend fun FileSystem.buildReducedPicturePath(picturesDirectoryPath: Path) =
        withContext(Dispatchers.IO) {
            val timestamp = System.currentTimeMillis()
            this@buildReducedPicturePath.createDirectories(picturesDirectoryPath)
            Path(picturesDirectoryPath, PATTERN_REDUCED_PICTURE_FILE_NAME.format(timestamp))
        }

    /**
     * Deletes [path] recursively (if it's a directory),
     * also excluding any children specified in [excludedPaths].
     */
    @Throws(IOException::class)
    fun FileSystem.deleteRecursively(
        path: Path,
        excludedPaths: List<Path>,
        mustExist: Boolean = true
    ) {
        // A missing path gives null metadata, so it goes to the else branch, where mustExist
        // decides whether delete throws.
        val metadata = metadataOrNull(path)
        if (metadata?.isDirectory == true) {
            list(path)
                .forEach { child ->
                    if (!excludedPaths.contains(path)) {
                        // Children are always deleted with mustExist true, whatever the caller
                        // passed.
                        deleteRecursively(
                            path = child,
                            excludedPaths = excludedPaths,
                            mustExist = true
                        )
                    }
                }
            // If some of the excluded paths are part of the currently handled path,
            // then we must keep that path in order to have all excluded paths left intact
            if (excludedPaths.isNotEmpty()) {
                // An excluded path that exists at or below this directory keeps the directory. For
                // example, if /a/b/c is excluded and exists, deleting /a leaves /a in place.
                // Excluded paths that no longer exist do not block the delete.
                val containsExcludedChild = excludedPaths.any { excludedChildPath ->
                    exists(excludedChildPath) && path.isAncestorOf(excludedChildPath)
                }
                if (containsExcludedChild) {
                    return
                }
            }
            delete(path, mustExist = mustExist)
        } else {
            // A non-directory listed in excludedPaths is left untouched.
            if (!excludedPaths.contains(path)) {
                delete(path, mustExist = mustExist)
            }
        }
    }

    /**
     * Walks up otherPath's parents until one equals this. For example, /a against /a/b/c checks
     * /a/b/c, then /a/b, then /a, and returns true. It returns false once a parent is null. A path
     * counts as its own ancestor.
     */
    fun Path.isAncestorOf(otherPath: Path): Boolean {
        return when {
            this == otherPath -> true
            else -> otherPath.parent?.let { isAncestorOf(it) } ?: false
        }
    }

    suspend fun FileSystem.readFileAsBase64String(filePath: Path) =
        withContext(Dispatchers.IO) {
            // The whole file is read into memory before encoding, so memory use grows with file
            // size.
            source(filePath).buffer().use { bufferedSource ->
                bufferedSource.readByteArray().toByteString().base64()
            }
        }
}
