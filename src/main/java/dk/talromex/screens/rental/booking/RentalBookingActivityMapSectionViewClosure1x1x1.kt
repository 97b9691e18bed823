package dk.talromex.screens.rental.booking

import android.view.MotionEvent

internal class RentalBookingActivityMapSectionViewClosure1x1x1(
    private val onMapTouched: () -> Unit,
) : (MotionEvent) -> Boolean {

    // Reports a touch-down without consuming it; every other event is consumed.
    override fun invoke(motionEvent: MotionEvent): Boolean =
        when (motionEvent.action) {
            // Returning false leaves the down event unconsumed, so onMapTouched fires once at each
            // gesture start.
            MotionEvent.ACTION_DOWN -> {
                onMapTouched()
                false
            }
            else -> true
        }
}
