/*
 * Produces a lazy-list item that renders the extra equipment list's description in one TextCell,
 * through a body holding the list that the returned lambda forwards to.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.TextCell

internal class RentalAdDetailsActivityExtraEquipmentSectionItemsClosure2Body(
    private val extraEquipmentList: RentalAdDetails.ExtraEquipmentList
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    val description = extraEquipmentList.description
    // TextCell receives the description unchanged, just as the helper item does for a delivery.
    TextCell(description)
  }
}

internal fun RentalAdDetailsActivityExtraEquipmentSectionItemsClosure2(extraEquipmentList: RentalAdDetails.ExtraEquipmentList): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityExtraEquipmentSectionItemsClosure2Body(extraEquipmentList)
    return { p1 -> body(p1) }
}
