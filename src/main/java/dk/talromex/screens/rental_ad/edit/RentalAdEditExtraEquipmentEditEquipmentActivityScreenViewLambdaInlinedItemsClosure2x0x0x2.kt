/*
 * Maps a list index to that item's content type, possibly null; bad indexes throw.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditExtraEquipmentEditEquipmentActivityScreenViewLambdaInlinedItemsClosure2x0x0x2<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
