package dk.talromex.utils.cache

/**
 * The app's cache folders that CacheManager can empty one by one.
 */
enum class CacheGroup {
    Pictures,
    ScreenStates,
    Uploads,
}
