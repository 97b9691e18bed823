package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.SectionTitle

internal class RentalAdDetailsActivityExtraEquipmentSectionItemsClosure(
    private val extraEquipmentList: RentalAdDetails.ExtraEquipmentList
) : @Composable (LazyItemScope) -> Unit {
  /**
   * Draws the title from the list captured when this item was built.
   */
  @Composable
  override fun invoke(scope: LazyItemScope) {
    val title = extraEquipmentList.title
    SectionTitle(title)
  }
}
