/*
 * Builds the switch for one option in an option group. It reads the checked state from the search
 * filter's selected options and sends each toggle, with the new value, to the activity's view
 * model. Contents, group, option and activity are bound into a body whose invoke is returned as a
 * BoxScope composable.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x4Body(
    private val contents: RentalAdSearchFilterScreenContents,
    private val group: RentalAdsFilter.OptionGroup,
    private val option: RentalAdsFilter.OptionGroup.Option,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // Without a selection for the group, the option's default decides
        val checked = (contents.searchRentalAdsFilter.selectedOptions[group.key]?.contains(option.key) ?: option.default) == true
        // The callback passes the requested new state along with group and option; the switch
        // shows whatever value the contents give.
        Switch(
            checked = checked,
            onCheckedChange = { selected ->
                activity.viewModel.onOptionGroupOptionClicked(group = group, option = option, checked = selected)
            },
            colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun RentalAdSearchFilterActivityGroupOptionsViewClosure1x4(contents: RentalAdSearchFilterScreenContents, group: RentalAdsFilter.OptionGroup, option: RentalAdsFilter.OptionGroup.Option, activity: RentalAdSearchFilterActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdSearchFilterActivityGroupOptionsViewClosure1x4Body(contents, group, option, activity)
    return { p1 -> body(p1) }
}
