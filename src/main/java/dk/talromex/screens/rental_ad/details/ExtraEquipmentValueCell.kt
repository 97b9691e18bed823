/*
 * Builds a box-scoped composable slot that shows an extra equipment element's value as text in the
 * theme's strong small body style.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme

internal class ExtraEquipmentValueCellBody(
    private val element: RentalAdDetails.ExtraEquipmentList.Element
) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    val value = element.value
    // The value is shown as given, with no formatting added here; only the style comes from the
    // shared theme.
    Text(value, style = TalroMexTheme.typography.bodySStrong)
  }
}

internal fun ExtraEquipmentValueCell(element: RentalAdDetails.ExtraEquipmentList.Element): @Composable (BoxScope) -> Unit {
    val body = ExtraEquipmentValueCellBody(element)
    return { p1 -> body(p1) }
}
