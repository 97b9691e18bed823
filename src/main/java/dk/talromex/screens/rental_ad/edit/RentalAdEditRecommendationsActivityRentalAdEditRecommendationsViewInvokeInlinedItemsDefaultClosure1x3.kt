/*
 * Same index adapter for content type: applies the selector to items[index], which may return
 * null.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x3(
  private val contentType: Function1<Any?, Any?>,
  private val items: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return contentType.invoke(items[index])
  }
}
