/*
 * Maps a lazy-list index to its item's key by applying key to items[index].
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditDeliveryRadiusActivityPricingSectionItemsInlinedItemsClosure(val key: (Any?) -> Any, val items: List<*>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
