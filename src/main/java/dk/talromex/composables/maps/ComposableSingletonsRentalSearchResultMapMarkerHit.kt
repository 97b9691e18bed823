/*
 * Holds a fixed call to the hit marker content with sample arguments.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable

internal val ComposableSingletonsRentalSearchResultMapMarkerHitKt: @Composable () -> Unit = {
    RentalSearchResultMapMarkerHitContent("DKK", false, 120f, false)
}
