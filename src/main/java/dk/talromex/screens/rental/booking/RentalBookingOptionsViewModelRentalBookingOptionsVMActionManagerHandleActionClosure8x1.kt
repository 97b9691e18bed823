package dk.talromex.screens.rental.booking

// Condition that always lets the update through.
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure8x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    /**
     * The contents are ignored, so the answer is always true.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
