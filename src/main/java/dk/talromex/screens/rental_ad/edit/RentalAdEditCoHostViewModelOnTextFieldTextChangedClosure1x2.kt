/*
 * Handles a text change. It returns a copy of the contents whose updatedServerKeyValues is copied
 * and then edited by TextFieldEdit, which stores the typed text under serverKey.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCoHostViewModelOnTextFieldTextChangedClosure1x2(
    private val serverKey: String,
    private val text: String
) : suspend (RentalAdEditCoHostScreenContents) -> RentalAdEditCoHostScreenContents {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents) =
        contents.copy(
            updatedServerKeyValues = with(RentalAdEditCoHostScreenContents.ServerKeyValues) {
                contents.updatedServerKeyValues.copy().edit(
                    TextFieldEdit(serverKey, text)
                )
            }
        )
}
