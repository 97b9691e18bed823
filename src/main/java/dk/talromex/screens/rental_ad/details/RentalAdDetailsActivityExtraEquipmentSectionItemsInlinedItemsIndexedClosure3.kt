/*
 * Produces the indexed content for extra equipment elements: it looks up the element at an index
 * and draws an unselected outline Cell with its icon leading, value trailing and title column as
 * content.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell

public class RentalAdDetailsActivityExtraEquipmentSectionItemsInlinedItemsIndexedClosure3Body(
    private val items: List<RentalAdDetails.ExtraEquipmentList.Element>
) {
  /**
   * Unlike the other items this one also takes the index.
   */
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // The index must lie within items, since get throws for any index outside 0 until size; for
    // example three elements accept only 0, 1 and 2.
    val element = items.get(index)
    Cell(
      Cell.Style.Outline(selected = false),
      leadingContent = ExtraEquipmentIconCell(element),
      trailingContent = ExtraEquipmentValueCell(element),
      content = ExtraEquipmentTitleCell(element),
    )
  }
}

public fun RentalAdDetailsActivityExtraEquipmentSectionItemsInlinedItemsIndexedClosure3(items: List<RentalAdDetails.ExtraEquipmentList.Element>): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdDetailsActivityExtraEquipmentSectionItemsInlinedItemsIndexedClosure3Body(items)
    return { p1, p2 -> body(p1, p2) }
}
