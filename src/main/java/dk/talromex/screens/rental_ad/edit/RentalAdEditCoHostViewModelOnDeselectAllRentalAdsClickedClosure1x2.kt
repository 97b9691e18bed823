/*
 * Suspending transform that returns a copy of the screen contents in which the updated server key
 * values map serverKey to newValue of an empty Int list. This clears whatever list that key held
 * before.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCoHostViewModelOnDeselectAllRentalAdsClickedClosure1x2(
    private val serverKey: String
) : suspend (RentalAdEditCoHostScreenContents) -> RentalAdEditCoHostScreenContents {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents): RentalAdEditCoHostScreenContents =
        contents.copy(
            updatedServerKeyValues = with(RentalAdEditCoHostScreenContents.ServerKeyValues) {
                contents.updatedServerKeyValues.copy().edit {
                put(
                    serverKey,
                    newValue(emptyList<Int>())
                )
            } }
        )
}
