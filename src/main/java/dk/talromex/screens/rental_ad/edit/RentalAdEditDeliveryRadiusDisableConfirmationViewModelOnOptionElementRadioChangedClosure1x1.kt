package dk.talromex.screens.rental_ad.edit

// Update condition for a radio change: always applies.
internal class RentalAdEditDeliveryRadiusDisableConfirmationViewModelOnOptionElementRadioChangedClosure1x1 :
    suspend (RentalAdEditDeliveryRadiusDisableConfirmationScreenContents) -> Boolean {

    /**
     * Returning true means a radio change is never skipped.
     */
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusDisableConfirmationScreenContents): Boolean = true
}
