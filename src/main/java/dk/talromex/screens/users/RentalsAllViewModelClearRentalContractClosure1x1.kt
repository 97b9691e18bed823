/*
 * Returns true when either the rental contract action or the rental contract post is still set in
 * the contents.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelClearRentalContractClosure1x1 : suspend (RentalsAllScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return contents.rentalContractAction != null || contents.rentalContractPost != null
    }
}
