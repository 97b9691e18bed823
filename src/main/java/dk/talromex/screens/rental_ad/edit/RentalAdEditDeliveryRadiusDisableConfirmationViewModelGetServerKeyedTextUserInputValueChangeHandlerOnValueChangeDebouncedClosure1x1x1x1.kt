/*
 * Supplies a suspending check on screen contents that ignores its input and always returns true.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusDisableConfirmationViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1x1 :
    suspend (RentalAdEditDeliveryRadiusDisableConfirmationScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusDisableConfirmationScreenContents): Boolean {
        return true
    }
}
