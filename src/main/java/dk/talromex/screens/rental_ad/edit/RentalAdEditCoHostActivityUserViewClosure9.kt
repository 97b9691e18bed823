package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

// Body text of the co-host removal confirmation dialog
internal class RentalAdEditCoHostActivityUserViewClosure9Body(
    private val userElement: RentalAdEditCoHost.Section.Element.User
) {
  @Composable
  operator fun invoke() {
      // Only the dialog body text and the BodyM typography are passed.
      Text(userElement.actions.remove.confirmationDialog.body, style = TalroMexTheme.typography.bodyM)
  }
}

internal fun RentalAdEditCoHostActivityUserViewClosure9(userElement: RentalAdEditCoHost.Section.Element.User): @Composable () -> Unit {
    val body = RentalAdEditCoHostActivityUserViewClosure9Body(userElement)
    return { body() }
}
