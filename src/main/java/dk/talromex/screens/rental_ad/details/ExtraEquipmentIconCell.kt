/*
 * Builds a box-scoped composable slot that loads an extra equipment element's icon asynchronously
 * and draws it tinted gray at a fixed size.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.BoxScope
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
  operator fun invoke(scope: BoxScope) {
    val icon = element.icon
    // Sized to 20 dp; Inside scales a larger source down and keeps its aspect ratio but never
    // enlarges a smaller one, and the tint recolors it with the theme's foregroundGray100.
    AsyncImage(
      icon,
      null,
      Modifier.size(20.dp),
      contentScale = ContentScale.Inside,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
    )
  }
}

internal fun ExtraEquipmentIconCell(element: RentalAdDetails.ExtraEquipmentList.Element): @Composable (BoxScope) -> Unit {
    val body = ExtraEquipmentIconCellBody(element)
    return { p1 -> body(p1) }
}
