/*
 * Returns a copy of the contents with the rental contract action and post both set to null; every
 * other field is kept.
 */
package dk.talromex.screens.main

internal class RentalsTabViewModelClearRentalContractClosure1x2 : suspend (RentalsTabScreenContents) -> RentalsTabScreenContents {
    override suspend fun invoke(contents: RentalsTabScreenContents): RentalsTabScreenContents =
        contents.copy(
            rentalContractAction = null,
            rentalContractPost = null,
        )
}
