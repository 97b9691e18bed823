package dk.talromex.screens

import dk.talromex.core.io.Path
import dk.talromex.utils.cache.CacheGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cancels all running screen state jobs and clears the persistent screen states,
 * keeping the states of the main screens if [excludeMainScreen] is set.
 */
internal class ScreenStatePersistenceResetClosure1x1(
    private val persistence: ScreenStatePersistence,
    private val excludeMainScreen: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Jobs are cancelled before clearing so none can write a state back into the cleared cache.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            persistence.jobsByScreenKey.values.forEach { it.cancel() }
        }
        persistence.cacheManager.clear(
            groups = arrayOf(CacheGroup.ScreenStates),
            exclude = if (excludeMainScreen) {
                // Main screen states are kept by excluding their storage paths from the
                // ScreenStates group clear.
                ScreenStatePersistence.MAIN_SCREEN_KEYS.map { Path(persistence.getScreenStatePath(it).toString()) }
            } else {
                // An empty exclusion list clears every screen state.
                listOf()
            }
        )
    }
}
