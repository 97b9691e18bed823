/*
 * A predicate that reports whether newly typed text differs from the value held under serverKey.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCoHostViewModelOnTextFieldTextChangedClosure1x1(
    private val text: String,
    private val serverKey: String
) : suspend (RentalAdEditCoHostScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents): Boolean {
        val sv = contents.updatedServerKeyValues[serverKey]
        // The result is true when the entry is missing or ifStringOrNull is null. For example, "a"
        // compared with null gives true, and "a" compared with "a" gives false.
        return text != sv?.ifStringOrNull
    }
}
