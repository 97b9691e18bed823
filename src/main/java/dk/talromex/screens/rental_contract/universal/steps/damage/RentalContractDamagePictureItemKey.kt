/*
 * Builds a list key for an index by passing the index and its item to key.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

private class RentalContractDamagePictureItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
