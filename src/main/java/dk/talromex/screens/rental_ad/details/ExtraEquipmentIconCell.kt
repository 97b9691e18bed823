package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.graphics.ColorFilter as s0_2
import Q3.n_2
import androidx.compose.ui.layout.ContentScale as f_2
import Y.b_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.unit.Dp as h_2

// Leading slot of an extra equipment cell: the element's icon, tinted.
internal class ExtraEquipmentIconCell(
    private val element: RentalAdDetails.ExtraEquipmentList.Element
) : Function3<b_2, Composer, Int, Unit> {
  /**
   * Fills the cell's leading slot; the group key 255007023 matches the one the outlined cell
   * passes.
   */
  @Composable
  override fun invoke(
    scope: b_2,
    composer: Composer,
    changed: Int
  ) {
    // Redraw unless parameters are unchanged and skipping is allowed.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(255007023, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.extraEquipmentSectionItems.<anonymous>.<anonymous> (RentalAdDetailsActivity.kt:981)")
      }
      val icon = element.icon
      // The icon is drawn at a size of 20 and tinted with the theme's gray foreground, so all
      // icons look alike whatever their own colors.
      n_2.a(
        icon,
        null,
        E_2.r(i_2.a_5, h_2.k(20)),
        null,
        null,
        null,
        f_2.a.e(),
        0f,
        s0_2.a_2.b(s0_2.b, TalroMexTheme.colors.foregroundGray100, 0, 2, null),
        0,
        false,
        null,
        composer,
        1573304,
        0,
        3768
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping keeps the icon's slots untouched.
      composer.skipToGroupEnd()
    }
  }
}
