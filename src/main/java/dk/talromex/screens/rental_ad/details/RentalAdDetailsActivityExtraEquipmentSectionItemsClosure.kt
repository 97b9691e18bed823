/*
 * Produces a lazy-list item showing the extra equipment list's title as a section heading; the
 * returned lambda forwards its scope to a body holding the list.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.SectionTitle

internal class RentalAdDetailsActivityExtraEquipmentSectionItemsClosureBody(
    private val extraEquipmentList: RentalAdDetails.ExtraEquipmentList
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    val title = extraEquipmentList.title
    // Only the list's title is read here; its description and elements are drawn by separate
    // items.
    SectionTitle(title)
  }
}

internal fun RentalAdDetailsActivityExtraEquipmentSectionItemsClosure(extraEquipmentList: RentalAdDetails.ExtraEquipmentList): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityExtraEquipmentSectionItemsClosureBody(extraEquipmentList)
    return { p1 -> body(p1) }
}
