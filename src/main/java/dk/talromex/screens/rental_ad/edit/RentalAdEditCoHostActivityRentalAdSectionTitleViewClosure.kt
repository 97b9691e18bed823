/*
 * Renders the select-all or deselect-all button in the title row of a rental ads section. The body
 * looks up the chosen ads stored under the section's server key in the screen contents, decides
 * whether all options are chosen, and on click sends the matching request to the activity's view
 * model. The factory returns a composable lambda over a RowScope that calls the body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalAdEditCoHostActivityRentalAdSectionTitleViewClosureBody(
    private val rentalAds: RentalAdEditCoHost.Section.Element.RentalAds,
    private val contents: RentalAdEditCoHostScreenContents,
    private val element: RentalAdEditCoHost.Section.Element.RentalAds,
    private val activity: RentalAdEditCoHostActivity
) {

    @Composable
    operator fun invoke(p1: RowScope) {
        // Nothing is drawn when the section has no selection action. Selection is judged by count
        // alone: with 3 options and 3 stored entries under the server key the button offers
        // deselect all, with 2 it offers select all, and a missing entry yields null, which never
        // equals a size.
        rentalAds.sectionTitleSelectionAction?.let { sectionTitleAction ->
            val selectedRentalAds = contents.updatedServerKeyValues[element.serverKey]?.ifTypeAOrNull as List<*>?
            val allRentalAdsSelected = (selectedRentalAds?.size == rentalAds.options.size)

            val color = ButtonDefaults.colors(SecondaryButtonStyle.Blue)

            // The label and the click handler read the same flag from the latest composition, so
            // the text shown always matches the request sent.
            SecondaryXsButton(
                onClick = {
                    if (allRentalAdsSelected) {
                        activity.viewModel.onDeselectAllRentalAdsClicked(element.serverKey)
                    } else {
                        // Deselecting needs only the key, while selecting also passes every option
                        // of the section.
                        activity.viewModel.onSelectAllRentalAdsClicked(element.serverKey, rentalAds.options)
                    }
                },
                colors = color,
                text = when (allRentalAdsSelected) {
                    true -> sectionTitleAction.deselectAllTitle
                    false -> sectionTitleAction.selectAllTitle
                }
            )
        }
    }
}

internal fun RentalAdEditCoHostActivityRentalAdSectionTitleViewClosure(rentalAds: RentalAdEditCoHost.Section.Element.RentalAds, contents: RentalAdEditCoHostScreenContents, element: RentalAdEditCoHost.Section.Element.RentalAds, activity: RentalAdEditCoHostActivity): @Composable (RowScope) -> Unit {
    val body = RentalAdEditCoHostActivityRentalAdSectionTitleViewClosureBody(rentalAds, contents, element, activity)
    return { p1 -> body(p1) }
}
