package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.TextCell

internal class RentalAdDetailsActivityExtraEquipmentSectionItemsClosure2(
    private val extraEquipmentList: RentalAdDetails.ExtraEquipmentList
) : @Composable (LazyItemScope) -> Unit {
  /**
   * Draws the description text below the section title.
   */
  @Composable
  override fun invoke(scope: LazyItemScope) {
    val description = extraEquipmentList.description
    TextCell(description)
  }
}
