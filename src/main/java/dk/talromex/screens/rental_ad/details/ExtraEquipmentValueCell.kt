package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme

internal class ExtraEquipmentValueCell(
    private val element: RentalAdDetails.ExtraEquipmentList.Element
) : @Composable (b_2) -> Unit {
  /**
   * Fills the cell's trailing slot with the element's value.
   */
  @Composable
  override fun invoke(scope: b_2) {
    val value = element.value
    Text(value, style = TalroMexTheme.typography.bodySStrong)
  }
}
