/*
 * Maps an index to the content type computed from the item at that index, which may be null.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCalendarActivityScreenViewInvokeInlinedItemsClosure2x1x1x2<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
