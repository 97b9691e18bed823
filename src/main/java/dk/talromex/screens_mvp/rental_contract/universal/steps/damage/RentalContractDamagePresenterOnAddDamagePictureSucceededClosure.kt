/*
 * Predicate over screen contents that returns true for any contents.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal object RentalContractDamagePresenterOnAddDamagePictureSucceededClosure :
    (RentalContractDamageScreenContents) -> Boolean by { true }
