/*
 * Holds the number of meters per kilometer as a compile-time constant.
 */
package dk.talromex.utils.extensions

object LatLngExtension {
    const val METERS_PER_KILOMETER_FACTOR = 1000
}
