/*
 * Maps a list index to a content type by passing that element to contentType; the result may be
 * null.
 */
package dk.talromex.screens.rental.booking

class RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x2(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
