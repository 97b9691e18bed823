package dk.talromex.utils.cache

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.talromex.core.io.Path
import dk.talromex.core.logger.Logger
import javax.inject.Inject
import javax.inject.Named
import okio.FileSystem
import okio.Path.Companion.toPath
import dk.talromex.dependencyinjection.InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_PICTURES
import dk.talromex.dependencyinjection.InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_SCREEN_STATE_PERSISTENCE
import dk.talromex.dependencyinjection.InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_UPLOADS

/**
 * Empties the app's cache folders: taken pictures, persisted screen states and files prepared for
 * upload. Callers run it off the main thread.
 */
class CacheManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileSystem: FileSystem,
    @Named(NAMED_INJECT_DIRECTORY_PATH_PICTURES) private val picturesDirectoryPath: Path,
    @Named(NAMED_INJECT_DIRECTORY_PATH_SCREEN_STATE_PERSISTENCE) private val screenStatePersistenceDirectoryPath: Path,
    @Named(NAMED_INJECT_DIRECTORY_PATH_UPLOADS) private val uploadsDirectoryPath: Path,
    private val logger: Logger,
) {

    private fun directoryPath(group: CacheGroup): Path = when (group) {
        CacheGroup.Pictures -> picturesDirectoryPath
        CacheGroup.ScreenStates -> screenStatePersistenceDirectoryPath
        CacheGroup.Uploads -> uploadsDirectoryPath
    }

    /**
     * Deletes everything inside the folders of the given groups, except the paths in exclude; the
     * folders themselves stay. A file that can't be deleted is logged and the rest still go.
     */
    fun clear(groups: Array<CacheGroup>, exclude: List<Path> = listOf()) {
        val excludedPaths = exclude.map { it.toString().toPath() }
        groups.forEach { group ->
            val directoryPath = directoryPath(group).toString().toPath()
            fileSystem.listOrNull(directoryPath)?.forEach { path ->
                if (path !in excludedPaths) {
                    try {
                        fileSystem.deleteRecursively(path, mustExist = false)
                    } catch (e: Exception) {
                        logger.logException(e)
                    }
                }
            }
        }
    }

    /**
     * Empties every group and the app's own cache folder, as on logout.
     */
    fun clearAll() {
        clear(CacheGroup.entries.toTypedArray())
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
