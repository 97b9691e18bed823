package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

// Maps an item index to the key produced by the given key function.
public class RentalAdDetailsActivityExtraEquipmentSectionItemsInlinedItemsIndexedClosure(
    private val key: Function2<Int, RentalAdDetails.ExtraEquipmentList.Element, Any>,
    private val items: List<RentalAdDetails.ExtraEquipmentList.Element>
) : Function1<Int, Any> {
  /**
   * The index must be in range of items; an out-of-range index throws from get.
   */
  override fun invoke(index: Int): Any {
    val elements = items
    return key.invoke(index, elements.get(index))
  }
}
