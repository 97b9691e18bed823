package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.theme.TalroMexTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import o0.n1_2

// Body text of the co-host removal confirmation dialog
internal class RentalAdEditCoHostActivityUserViewClosure9(
    private val userElement: RentalAdEditCoHost.Section.Element.User
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Compose may skip this body only when the change bits say no argument changed and the composer
   * allows skipping; otherwise it recomposes.
   */
  override fun invoke(p1: Composer, p2: Int) {
    if (((p2 and 0xb) != 2) || !p1.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(873701556, p2, -1,
            "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous> (RentalAdEditCoHostActivity.kt:590)")
      }
      // Only the dialog body text and the BodyM typography are passed; the trailing 65534 mask
      // marks every other parameter as defaulted.
      n1_2.b(
          userElement.actions.remove.confirmationDialog.body, null, 0L, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null,
          TalroMexTheme.getTypography(p1, TalroMexTheme.`$stable`).getBodyM(), p1, 0, 0, 65534
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping must still advance the composer past this group so the slot table stays aligned.
      p1.skipToGroupEnd()
    }
  }
}
