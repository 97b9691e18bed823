/*
 * Maps an index to the key computed from the item at that index in items.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCalendarActivityScreenViewInvokeInlinedItemsClosure2x1x1x1<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
