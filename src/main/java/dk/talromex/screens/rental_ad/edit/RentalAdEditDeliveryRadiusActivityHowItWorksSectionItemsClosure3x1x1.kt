package dk.talromex.screens.rental_ad.edit

/**
 * Closure that reports a tap on a how-it-works item, passing the stored item to the
 * expandable-paragraph callback.
 */
internal class RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x1(
    private val onExpandableParagraphClicked: (RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.ExpandableParagraph) -> Unit,
    private val howItWorksSectionItem: RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem
) : () -> Unit {
    // The item is handed on as it is, without a checked cast to ExpandableParagraph
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onExpandableParagraphClicked as (RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem) -> Unit)(howItWorksSectionItem)
    }
}
