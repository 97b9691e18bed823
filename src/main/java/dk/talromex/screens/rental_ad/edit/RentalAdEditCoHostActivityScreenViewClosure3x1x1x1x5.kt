/*
 * Draws the title item of a rental-ads section. The factory at the end wraps the activity, the
 * contents and the element in a body and returns a composable over the item scope, which the body
 * ignores. The body calls RentalAdSectionTitleView with the screen contents and the same element
 * twice. The first copy is cast to RentalAds and the second is passed as the general element type.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x5Body(
    private val activity: RentalAdEditCoHostActivity,
    private val contents: RentalAdEditCoHostScreenContents,
    private val element: RentalAdEditCoHost.Section.Element
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The cast throws ClassCastException if a different element kind is passed.
        activity.RentalAdSectionTitleView(
            contents,
            element as RentalAdEditCoHost.Section.Element.RentalAds,
            element,
        )
    }
}

internal fun RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x5(activity: RentalAdEditCoHostActivity, contents: RentalAdEditCoHostScreenContents, element: RentalAdEditCoHost.Section.Element): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x5Body(activity, contents, element)
    return { p1 -> body(p1) }
}
