/*
 * Supplies the trailing content of an option group's section title. This is a blue clear button,
 * shown only when the search filter holds a non-empty selection under that group's key. On tap, it
 * asks the view model to clear that group. The factory binds contents, group and activity into a
 * body and returns its invoke as a RowScope composable.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x1Body(
    private val contents: RentalAdSearchFilterScreenContents,
    private val group: RentalAdsFilter.OptionGroup,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(sectionTitle: RowScope) {
        // A missing key and an empty set both hide the button, because let only runs for a
        // non-empty value.
        contents.searchRentalAdsFilter.selectedOptions[group.key]?.takeIf { it.isNotEmpty() }?.let {
            SecondaryXsButton(
                onClick = { activity.viewModel.onOptionGroupClearClicked(group = group) },
                text = L10n.Filter.clear,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}

internal fun RentalAdSearchFilterActivityGroupOptionsViewClosure1x1(contents: RentalAdSearchFilterScreenContents, group: RentalAdsFilter.OptionGroup, activity: RentalAdSearchFilterActivity): @Composable (RowScope) -> Unit {
    val body = RentalAdSearchFilterActivityGroupOptionsViewClosure1x1Body(contents, group, activity)
    return { p1 -> body(p1) }
}
