/*
 * Gives every damage picture item the same content type; the cast throws if an entry is not a
 * RentalContractDamagePictureItem.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

private class RentalContractDamagePicturesContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    @Suppress("SameReturnValue")
    override fun invoke(index: Int): Any = when (items[index] as RentalContractDamagePictureItem) {
        else -> "rental_contract_damage_picture_item_view"
    }
}
