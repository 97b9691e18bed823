/*
 * Builds a column-scoped composable slot showing an extra equipment element's title, with its
 * subtitle underneath when one exists.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class ExtraEquipmentTitleCellBody(
    private val element: RentalAdDetails.ExtraEquipmentList.Element
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    val title = element.title
    Title(title)
    val subtitle = element.subtitle
    // A null subtitle emits nothing, so the column holds only the title and no empty subtitle row
    // takes space.
    if (subtitle != null) {
      Subtitle(subtitle)
    }
  }
}

internal fun ExtraEquipmentTitleCell(element: RentalAdDetails.ExtraEquipmentList.Element): @Composable (ColumnScope) -> Unit {
    val body = ExtraEquipmentTitleCellBody(element)
    return { p1 -> body(p1) }
}
