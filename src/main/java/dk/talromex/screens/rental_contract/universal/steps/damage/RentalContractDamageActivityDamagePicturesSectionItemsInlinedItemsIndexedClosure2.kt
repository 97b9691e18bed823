package dk.talromex.screens.rental_contract.universal.steps.damage

/**
 * Content type of a damage picture row; the same for every item.
 */
class RentalContractDamageActivityDamagePicturesSectionItemsInlinedItemsIndexedClosure2(
    private val items: List<RentalContractDamagePictureItem>,
) : (Int) -> Any? {
    /**
     * The item is looked up only to keep the bounds check, so an out-of-range index still throws;
     * the returned type never varies.
     */
    override fun invoke(index: Int): Any? = items[index].let {
        "rental_contract_damage_picture_item_view"
    }
}
