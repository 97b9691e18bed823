package dk.talromex.screens.rental_ad.edit

// Resolves the lazy list content type of the item at the given index.
internal class RentalAdEditDeliveryRadiusActivityClosure2(private val items: List<RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Both item kinds get fixed strings so rows of the same kind can reuse each other's
        // composition.
        return when(items[index]) {
            is RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.ExpandableParagraph -> "group_expandable_paragraph"
            is RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.SectionTitle -> "group_section_title"
        }
    }

}
