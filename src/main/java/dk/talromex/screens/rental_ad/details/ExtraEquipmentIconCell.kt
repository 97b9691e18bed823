package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.graphics.ColorFilter as s0_2
import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale as f_2
import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme

internal class ExtraEquipmentIconCellBody(
    private val element: RentalAdDetails.ExtraEquipmentList.Element
) {
  /**
   * Fills the cell's leading slot.
   */
  @Composable
  operator fun invoke(scope: b_2) {
    val icon = element.icon
    AsyncImage(
      icon,
      null,
      i_2.size(20.dp),
      contentScale = f_2.Inside,
      colorFilter = s0_2.tint(TalroMexTheme.colors.foregroundGray100),
    )
  }
}

internal fun ExtraEquipmentIconCell(element: RentalAdDetails.ExtraEquipmentList.Element): @Composable (b_2) -> Unit {
    val body = ExtraEquipmentIconCellBody(element)
    return { p1 -> body(p1) }
}
