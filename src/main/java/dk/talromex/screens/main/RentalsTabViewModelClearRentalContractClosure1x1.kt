/*
 * Reports whether the contents still hold a rental contract action or post that would need
 * clearing.
 */
package dk.talromex.screens.main

internal class RentalsTabViewModelClearRentalContractClosure1x1 : suspend (RentalsTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsTabScreenContents): Boolean =
        contents.rentalContractAction != null || contents.rentalContractPost != null
}
