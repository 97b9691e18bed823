/*
 * Matches conditionAlwaysTrue: whatever screen contents it gets, the check passes, so it never
 * skips an update.
 */
package dk.talromex.screens.rental.booking

// Condition that always allows the update.
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
