/*
 * A suspend handler over Unit that ignores its argument and has no effect.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnRejectBookingClosure1x2 : suspend (Unit) -> Unit {

    override suspend operator fun invoke(unit: Unit) {
        // Intentionally does nothing.
    }
}
