/*
 * Fills the details lazy list with every rental ad section in a fixed top-to-bottom order and ends
 * it with a bottom spacer. The section builders are extensions on LazyListScope declared as
 * members of the activity. Two sections also take the outlined border, and the report section
 * takes no contents.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

internal class RentalAdDetailsActivityScreenViewClosure3x1(
    private val activity: RentalAdDetailsActivity,
    private val contents: RentalAdDetailsScreenContents,
    private val outlinedBorder: Borders.Border
) : (LazyListScope) -> Unit {

    /**
     * with(activity) puts the activity's member extensions in scope. The order of the calls below
     * is the order in which the sections appear on screen.
     */
    override fun invoke(lazyColumnScope: LazyListScope) = with(activity) {
        lazyColumnScope.carPicturesSectionItems(contents)
        lazyColumnScope.headerSectionItems(contents)
        lazyColumnScope.highlightedEquipmentSectionItems(contents)
        lazyColumnScope.highlightedFeaturesSectionItems(contents)
        lazyColumnScope.carOwnerSectionItems(contents)
        lazyColumnScope.carLocationSectionItems(contents)
        lazyColumnScope.deliverySectionItems(contents)
        lazyColumnScope.rentalBenefitsSectionItems(contents, outlinedBorder)
        lazyColumnScope.featuresSectionItems(contents)
        lazyColumnScope.extraEquipmentSectionItems(contents)
        lazyColumnScope.ownerCommentSectionItems(contents)
        lazyColumnScope.rulesSectionItems(contents)
        lazyColumnScope.carRatingsSectionItems(contents, outlinedBorder)
        lazyColumnScope.reportCarSectionItems()
        // The fixed key and content type give the trailing spacer a stable identity. Lazy lists
        // reject duplicate keys, so no section above may use the same key.
        lazyColumnScope.item(
            "bottom_spacer",
            "spacer",
        ) { Spacer(Modifier.height(SpacingTokens.spacing4)) }
    }
}
