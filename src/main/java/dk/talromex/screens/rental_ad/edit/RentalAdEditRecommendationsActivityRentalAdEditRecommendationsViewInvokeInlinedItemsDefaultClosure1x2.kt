/*
 * Turns an item key selector into an index-based one by applying it to items[index]; a bad index
 * throws.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x2(
  private val key: Function1<Any?, Any>,
  private val items: List<Any?>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any {
    return key.invoke(items[index])
  }
}
