package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

// Key of an extra equipment element, built from its index.
internal object RentalAdDetailsActivityExtraEquipmentSectionItemsClosure3 : Function2<Int, RentalAdDetails.ExtraEquipmentList.Element, Any> {
  /**
   * The key depends only on the index, e.g. index 2 gives "extra_equipment_section_element_2";
   * reordered elements keep the key of their position.
   */
  override fun invoke(index: Int, element: RentalAdDetails.ExtraEquipmentList.Element): Any {
    return "extra_equipment_section_element_" + index
  }
}
