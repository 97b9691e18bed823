package dk.talromex.screens.rental_contract.universal.steps.damage

/**
 * Key of a damage picture row: hands the index and the item at that index to the given key function.
 */
class RentalContractDamageActivityDamagePicturesSectionItemsInlinedItemsIndexedClosure(
    private val key: (Int, Any?) -> Any,
    private val items: List<RentalContractDamagePictureItem>,
) : (Int) -> Any {
    /**
     * The index must be valid for items; an out-of-range index throws rather than producing a key.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
