/*
 * Returns a copy of the screen contents with both rental contract fields reset to null and every
 * other field unchanged.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelClearRentalContractClosure1x2 :
    suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {
    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        return contents.copy(
            rentalContractAction = null,
            rentalContractPost = null,
        )
    }
}
