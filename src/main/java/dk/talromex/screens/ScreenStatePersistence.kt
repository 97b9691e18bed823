package dk.talromex.screens

import dk.talromex.dependencyinjection.InjectionConstants
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import dk.talromex.core.io.Path
import dk.talromex.core.logger.Logger
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.cache.CacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.okio.decodeFromBufferedSource
import kotlinx.serialization.json.okio.encodeToBufferedSink
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

@Singleton
class ScreenStatePersistence @Inject constructor(
    internal val cacheManager: CacheManager,
    private val fileSystem: FileSystem,
    private val json: Json,
    private val logger: Logger,
    @Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_SCREEN_STATE_PERSISTENCE) private val screenStatePersistenceDirectoryPath: Path,
) {
    // Map to keep track of all IO jobs running for a given screen key
    internal val jobsByScreenKey = mutableMapOf<ScreenKey, Job>()
    /**
     * SupervisorJob keeps one failed IO job from cancelling the others started in this scope.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var clearJob: Job? = null

    init {
        reset()
    }

    /**
     * Waits for the clear job, if any, and then for the current job for the given screen key, if any, to finish.
     */
    internal suspend fun awaitScreenKeyIdle(screenKey: ScreenKey) {
        clearJob?.join() // Make sure any running clear job has finished before touching persisted data

        jobsByScreenKey[screenKey]?.join()
    }

    private fun getScreenStateFileName(screenKey: ScreenKey): String = "${screenKey}.json"

    internal fun getScreenStatePath(screenKey: ScreenKey): okio.Path {
        // Creates the directory on every path lookup, so the first save after a clear still has a
        // directory to write into.
        fileSystem.createDirectories(screenStatePersistenceDirectoryPath.toString().toPath())

        return Path(screenStatePersistenceDirectoryPath, getScreenStateFileName(screenKey)).toString().toPath()
    }

    /**
     * Launches an IO job for the screen key that runs after the clear job and the previous job for the same key, and tracks it as the key's current job.
     */
    private fun CoroutineScope.launchTrackedIOJobForScreenKey(
        screenKey: ScreenKey,
        cancelPreviousJobs: Boolean = false,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        val previousJob = jobsByScreenKey[screenKey]

        // Cancelling only stops the previous job at its next suspension point, and the join below
        // still waits for it to finish before this block touches the file.
        if (cancelPreviousJobs && previousJob != null) {
            previousJob.cancel()
        }

        return launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so it waits here rather than before launch; the clear job
            // started by init may still be deleting files when the first save or restore arrives.
            clearJob?.join() // Make sure any running clear job has finished before touching persisted data
            // Chains jobs for one key so each starts only after the previous one ends. A cancelled
            // previous job still completes its join, so the chain is never blocked by a
            // cancellation.
            previousJob?.join()

            block()
        }.also { newJob ->
            jobsByScreenKey[screenKey] = newJob
        }
    }

    fun deleteScreenState(screenKey: ScreenKey, excludeMainScreen: Boolean = false) {
        // The missing key has no file of its own. Main screen keys keep their state unless the
        // caller passes excludeMainScreen.
        if (screenKey == ScreenKey.missing || (!excludeMainScreen && screenKey in MAIN_SCREEN_KEYS)) return

        coroutineScope.launchTrackedIOJobForScreenKey(screenKey = screenKey, cancelPreviousJobs = true) {
            try {
                val screenStatePath = getScreenStatePath(screenKey)

                fileSystem.delete(screenStatePath, mustExist = false)
            } catch (e: Exception) {
                logger.logException(RuntimeException("Failure deleting screen state with key $screenKey", e))
            }
        }
    }

    fun onScreenKeyChanged(oldScreenKey: ScreenKey, newScreenKey: ScreenKey) {
        if (oldScreenKey == ScreenKey.missing || newScreenKey == oldScreenKey) return

        // We launch this in context of new screen key job, to be sure that we do so after the screen that set the screen state for newScreenKey is finished saving it (if that's the case)
        coroutineScope.launchTrackedIOJobForScreenKey(screenKey = newScreenKey) {
            // The old key's chain must drain first, otherwise a pending save for the old key could
            // write its file after the move and leave stale state behind.
            awaitScreenKeyIdle(screenKey = oldScreenKey)
            // Dropping the old key's entry means later work for the old key no longer waits on
            // this move.
            withContext(Dispatchers.Main.immediate) {
                jobsByScreenKey.remove(oldScreenKey)
            }

            try {
                val oldScreenStatePath = getScreenStatePath(oldScreenKey)
                val newScreenStatePath = getScreenStatePath(newScreenKey)

                if (fileSystem.exists(oldScreenStatePath)) {
                    // Only moves when something was saved under the old key. Any file already
                    // present under the new key is replaced by the move.
                    fileSystem.atomicMove(source = oldScreenStatePath, target = newScreenStatePath)
                }
            } catch (e: Exception) {
                logger.logException(RuntimeException("Failure changing / moving screen state with key $oldScreenKey to key $newScreenKey", e))
            }
        }
    }

    fun reset(excludeMainScreen: Boolean = false) {
        // Waits for any running clear job before launching a new one
        coroutineScope.launch {
            clearJob?.join()
            // Assigned only after the previous clear job finishes, so clears never overlap.
            clearJob = coroutineScope.launch(
                Dispatchers.IO,
                block = ScreenStatePersistenceResetClosure1x1(this@ScreenStatePersistence, excludeMainScreen),
            )
        }
    }

    suspend fun <Contents : ScreenContents> restoreScreenState(
        screenKey: ScreenKey,
        screenStateFallback: suspend () -> ScreenState<Contents>,
        screenStateSerializer: KSerializer<ScreenState<Contents>>,
    ): ScreenState<Contents> {
        var restoredScreenState: ScreenState<Contents>? = null

        val restoreScreenStateJob = coroutineScope.launchTrackedIOJobForScreenKey(screenKey) {
            try {
                val screenStatePath = getScreenStatePath(screenKey)

                if (!fileSystem.exists(screenStatePath)) return@launchTrackedIOJobForScreenKey // Nothing saved for this screen key

                FileSystem.SYSTEM.source(screenStatePath).buffer().use { source ->
                    restoredScreenState = json.decodeFromBufferedSource(screenStateSerializer, source)
                }
            } catch (e: Exception) {
                logger.logException(RuntimeException("Failure restoring screen state with key $screenKey", e))
            }
        }

        // Suspends the caller until the read finishes, so the returned state reflects any earlier
        // save for the same key.
        restoreScreenStateJob.join()

        // A missing file and a failed decode both end up here and return the fallback.
        return restoredScreenState ?: screenStateFallback()
    }

    fun <Contents : ScreenContents> saveScreenState(
        screenKey: ScreenKey,
        screenState: ScreenState<Contents>,
        screenStateSerializer: KSerializer<ScreenState<Contents>>,
    ) {
        // States without contents delete the saved file instead of writing one, so a later restore
        // falls back to a fresh state.
        when (screenState) {
            is ScreenState.Failed,
            is ScreenState.Initializing,
            is ScreenState.Loading,
            -> deleteScreenState(screenKey = screenKey)
            is ScreenState.ScreenStateWithContents.Outdated,
            is ScreenState.ScreenStateWithContents.Updated,
            is ScreenState.ScreenStateWithContents.Updating,
            -> {
                coroutineScope.launchTrackedIOJobForScreenKey(
                    screenKey = screenKey,
                    cancelPreviousJobs = true, // Cancel any previous save or restore job for this screen key
                ) {
                    try {
                        val screenStatePath = getScreenStatePath(screenKey)

                        FileSystem.SYSTEM.sink(screenStatePath).buffer().use { sink ->
                            json.encodeToBufferedSink(screenStateSerializer, screenState, sink)
                        }
                    } catch (e: Exception) {
                        logger.logException(RuntimeException("Failure saving screen state with key $screenKey", e))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both the full key of the empty main screen and its apiPart count as main screen keys.
         */
        internal val MAIN_SCREEN_KEYS = ScreenArgs.toScreenKey(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS).let { emptyMainScreenKey ->
            listOf(
                emptyMainScreenKey,
                emptyMainScreenKey.apiPart,
            )
        }
    }
}
