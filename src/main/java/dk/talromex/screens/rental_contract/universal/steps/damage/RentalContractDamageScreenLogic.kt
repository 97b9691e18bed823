/*
 * Decides from the screen state alone whether the damage step may proceed, checking each damage
 * field against its own required flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState

object RentalContractDamageScreenLogic {
    /**
     * Every required field must be filled, at least one picture must be there and all pictures
     * uploaded, and no text field may be mid-edit.
     */
    val ScreenState<RentalContractDamageScreenContents>.canProceed: Boolean
        get() {
            // Any state with contents counts here, not only Updated as in the condition step;
            // loading or error states without contents give false.
            val contents = (this as? ScreenState.ScreenStateWithContents)?.contents ?: return false
            val rentalContractDamage = contents.rentalContractDamage
            val descriptionValid = !rentalContractDamage.descriptionField.required || !rentalContractDamage.descriptionField.value.isNullOrBlank()
            // A field the damage lacks (null) always passes; an incident date only needs a value,
            // while text fields also fail when blank, so a required field holding only spaces
            // blocks.
            val incidentDateTimeValid = rentalContractDamage.incidentDateTimeField?.let { !it.required || it.value != null } ?: true
            val otherCommentsValid = rentalContractDamage.otherCommentsField?.let { !it.required || !it.value.isNullOrBlank() } ?: true
            val whatHappenedValid = rentalContractDamage.whatHappenedField?.let { !it.required || !it.value.isNullOrBlank() } ?: true
            val picturesValid = contents.rentalContractDamagePictureItems.isNotEmpty() &&
                contents.rentalContractDamagePictureItems.all { it is RentalContractDamagePictureItem.Uploaded }
            return descriptionValid && incidentDateTimeValid && otherCommentsValid && whatHappenedValid && picturesValid &&
                !contents.userInputInProgress
        }
}
