/*
 * Draws the checkmark for one rental-ad option and decides whether it is selected. The factory
 * captures the screen contents, the element and the option in a body object, then returns a
 * BoxScope composable lambda that calls it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditCoHostActivityRentalAdViewClosure4Body(
    private val contents: RentalAdEditCoHostScreenContents,
    private val element: RentalAdEditCoHost.Section.Element.RentalAds,
    private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // An updated value list takes precedence over the option's initial selection
        val isSelected = when (val optionType = contents.updatedServerKeyValues[element.serverKey]?.ifTypeAOrNull) {
            // For example, if updatedServerKeyValues has element.serverKey mapped to a list
            // holding option.serverValue, the option shows as selected even when option.selected
            // is false. If the key is missing or ifTypeAOrNull yields null, option.selected
            // decides.
            null -> option.selected
            else -> (optionType as List<*>).contains(option.serverValue)
        }
        // The one flag picks both the drawable and the tint, so they stay in step: selected uses
        // the selected checkmark in blue60, unselected the other in gray40.
        Image(
            painter = painterResource(
                id = when (isSelected) {
                    true -> Assets.Component.Checkmark.selected.drawableResId
                    false -> Assets.Component.Checkmark.unselected.drawableResId
                }
            ),
            colorFilter = ColorFilter.tint(
                when (isSelected) {
                    true -> TalroMexTheme.colors.foregroundBlue60
                    false -> TalroMexTheme.colors.foregroundGray40
                }
            ),
            contentDescription = null
        )
    }
}

internal fun RentalAdEditCoHostActivityRentalAdViewClosure4(contents: RentalAdEditCoHostScreenContents, element: RentalAdEditCoHost.Section.Element.RentalAds, option: RentalAdEditCoHost.Section.Element.RentalAds.Option): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostActivityRentalAdViewClosure4Body(contents, element, option)
    return { p1 -> body(p1) }
}
