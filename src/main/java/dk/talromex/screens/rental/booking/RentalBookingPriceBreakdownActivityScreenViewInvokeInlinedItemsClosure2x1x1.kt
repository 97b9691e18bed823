/*
 * Turns a list position into a key by applying the key function to that item.
 */
package dk.talromex.screens.rental.booking

class RentalBookingPriceBreakdownActivityScreenViewInvokeInlinedItemsClosure2x1x1(private val key: (Any?) -> Any,
                                     private val items: List<*>) : (Int) -> Any {
    /**
     * An out-of-range index throws before the key function is called.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
