/*
 * A predicate over screen contents that returns true for every value without reading it.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

internal class RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x1 :
    suspend (RentalContractCarInteriorScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractCarInteriorScreenContents): Boolean = true
}
