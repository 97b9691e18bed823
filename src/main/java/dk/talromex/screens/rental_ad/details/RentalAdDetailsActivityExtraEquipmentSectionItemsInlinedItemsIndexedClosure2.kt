package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

// Every extra equipment element uses the same content type.
public class RentalAdDetailsActivityExtraEquipmentSectionItemsInlinedItemsIndexedClosure2(
    private val items: List<RentalAdDetails.ExtraEquipmentList.Element>
) : Function1<Int, Any?> {
  /**
   * The element is read only for the bounds check; any valid index yields the same type, so cells
   * can be reused across elements.
   */
  override fun invoke(index: Int): Any? {
    val entry = items.get(index)
    return "cell"
  }
}
