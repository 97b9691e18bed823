package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyListScope as w_2
import dk.talromex.components.theme.Borders

/**
 * Builds the list content. Sections are added in this order, which sets both their on-screen order
 * and their item indices.
 */
internal class RentalAdDetailsActivityScreenViewClosure3x1(
    private val activity: RentalAdDetailsActivity,
    private val contents: RentalAdDetailsScreenContents,
    private val outlinedBorder: Borders.Border
) : (w_2) -> Unit {

    override fun invoke(lazyColumnScope: w_2) {
        activity.carPicturesSectionItems(lazyColumnScope, contents)
        activity.headerSectionItems(lazyColumnScope, contents)
        activity.highlightedEquipmentSectionItems(lazyColumnScope, contents)
        activity.highlightedFeaturesSectionItems(lazyColumnScope, contents)
        activity.carOwnerSectionItems(lazyColumnScope, contents)
        activity.carLocationSectionItems(lazyColumnScope, contents)
        activity.deliverySectionItems(lazyColumnScope, contents)
        activity.rentalBenefitsSectionItems(lazyColumnScope, contents, outlinedBorder)
        activity.featuresSectionItems(lazyColumnScope, contents)
        activity.extraEquipmentSectionItems(lazyColumnScope, contents)
        activity.ownerCommentSectionItems(lazyColumnScope, contents)
        activity.rulesSectionItems(lazyColumnScope, contents)
        activity.carRatingsSectionItems(lazyColumnScope, contents, outlinedBorder)
        activity.reportCarSectionItems(lazyColumnScope)
        // A trailing spacer with a fixed key and content type, so it is reused across
        // recompositions.
        lazyColumnScope.a(
            "bottom_spacer",
            "spacer",
            `ComposableSingletons$RentalAdDetailsActivityKt`.INSTANCE.`getLambda_1$app_talromexRelease`(),
        )
    }
}
