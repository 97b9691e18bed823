/*
 * A callback object with no state that does nothing, for use wherever a parameterless Unit action
 * is needed.
 */
package dk.talromex.screens.main

internal object OfferRideTabViewAddPickupPointsDialogClosure : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
