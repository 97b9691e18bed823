/*
 * Collects constant values: folder names for images, uploads and saved screen states, injection
 * qualifier names for those folder paths, and network timeouts in milliseconds.
 */
package dk.talromex.dependencyinjection

object InjectionConstants {
    const val DIRECTORY_PATH_NAME_IMAGES = "images"
    const val DIRECTORY_PATH_NAME_UPLOADS = "uploads"
    const val DIRECTORY_PATH_NAME_SCREEN_STATE_PERSISTENCE = "screen_states"

    const val NAMED_INJECT_DIRECTORY_PATH_PICTURES = "DIRECTORY_PATH_PICTURES"
    const val NAMED_INJECT_DIRECTORY_PATH_UPLOADS = "DIRECTORY_PATH_UPLOADS"
    const val NAMED_INJECT_DIRECTORY_PATH_SCREEN_STATE_PERSISTENCE = "DIRECTORY_PATH_SCREEN_STATE_PERSISTENCE"

    /**
     * 5_000L is five seconds to connect, while request and socket limits allow thirty seconds
     * each.
     */
    const val TIMEOUT_CONNECT_IN_MILLIS: Long = 5_000L
    const val TIMEOUT_REQUEST_IN_MILLIS: Long = 30_000L
    const val TIMEOUT_SOCKET_IN_MILLIS: Long = 30_000L
}
