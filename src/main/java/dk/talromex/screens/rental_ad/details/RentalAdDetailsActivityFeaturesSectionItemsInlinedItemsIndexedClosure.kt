package dk.talromex.screens.rental_ad.details

// Maps an item index to the key produced by the given key function.
public class RentalAdDetailsActivityFeaturesSectionItemsInlinedItemsIndexedClosure(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<*>
) : Function1<Int, Any> {
  /**
   * An out-of-range index throws from get; the key function gets the element untyped.
   */
  override fun invoke(index: Int): Any {
    val elements = items
    return key.invoke(index, elements.get(index))
  }
}
