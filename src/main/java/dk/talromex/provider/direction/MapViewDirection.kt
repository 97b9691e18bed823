/*
 * Route summary handed back by a direction provider on success.
 */
package dk.talromex.provider.direction

data class MapViewDirection(
    val distance: Int,
    val duration: Int,
    val polyline: String,
    val takesFerry: Boolean
)
