/*
 * Maps a lazy-list index to a content type by passing the item at that index to contentType.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditDeliveryRadiusActivityPricingSectionItemsInlinedItemsClosure2(val contentType: (Any?) -> Any?, val items: List<*>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
