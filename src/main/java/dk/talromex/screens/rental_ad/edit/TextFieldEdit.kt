/*
 * An edit that sets the entry for serverKey to a new value built from the typed text.
 */
package dk.talromex.screens.rental_ad.edit

internal class TextFieldEdit(
    private val serverKey: String,
    private val text: String
) : (RentalAdEditCoHostScreenContents.ServerKeyValues) -> Unit {
    override fun invoke(
        serverKeyValues: RentalAdEditCoHostScreenContents.ServerKeyValues
    ) {
        serverKeyValues[serverKey] = serverKeyValues.newValue(text)
    }
}
