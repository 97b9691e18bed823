/*
 * Small composable pieces for the rental ad damage screen: a gray hint for the description input,
 * section titles, a footer, a vertical spacer and a delete dialog title. All their text comes from
 * L10n strings. Most take a LazyItemScope receiver, so they are meant to be emitted as lazy list
 * items.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Has no receiver, so it can be placed inside an input cell's slot. It copies the input cells'
 * text style and changes only the color, so the hint matches the size of the typed text.
 */
@Composable
internal fun hintText() {
  Text(text = L10n.RentalCar.Damage.Description.hint, style =
      InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40))
}

/**
 * The horizontal spacing4 padding and the small bodyXs style set the footer apart from the
 * full-width list cells.
 */
@Composable
internal fun LazyItemScope.incidentFooter() {
  Text(text = L10n.RentalCar.Damages.Incident.footer, modifier =
      Modifier.padding(horizontal = SpacingTokens.spacing4), style = TalroMexTheme.typography.bodyXs)
}

@Composable
internal fun LazyItemScope.photosSectionTitle() {
  SectionTitle(L10n.CarReturn.IncidentReportForm.photos)
}

@Composable
internal fun LazyItemScope.descriptionSectionTitle() {
  SectionTitle(L10n.RentalCar.Damage.Description.title)
}

/**
 * The fixed spacing5 height keeps the gaps between sections equal wherever this item is inserted.
 */
@Composable
internal fun LazyItemScope.spacer() {
  Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
}

/**
 * Has no LazyItemScope receiver, so it can be called outside list items.
 */
@Composable
internal fun deleteDialogTitle() {
  Title(text = L10n.RentalCar.Damage.DeleteDialog.title)
}
