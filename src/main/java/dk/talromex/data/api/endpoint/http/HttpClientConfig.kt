package dk.talromex.data.api.endpoint.http

/**
 * The cache size is in bytes: 15 × 1024 × 1024 = 15,728,640.
 */
object HttpClientConfig {

    /**
     * Name of the file storing the cache
     */
    const val CACHE_FILE_NAME = "HTTPNetworkCache"

    /**
     * Maximum size of the cache in bytes (15 MB)
     */
    const val CACHE_SIZE_IN_BYTES = 15 * 1024 * 1024L
}
