/*
 * Turns a list index into that item's key; an index outside the list throws.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditExtraEquipmentEditEquipmentActivityScreenViewLambdaInlinedItemsClosure2x0x0x1<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
