/*
 * Four API version states, one of which the splash screen contents may hold.
 */
package dk.talromex.screens.splash

enum class ApiVersionStatus {
    DEPRECATED,
    ERROR,
    REMOVED,
    SUPPORTED
}
