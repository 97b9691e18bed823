/*
 * Ranks element identifiers in the same way as the section comparator: those not in the new set
 * first at -1, those kept from the old set by new-set position, and added ones offset by the full
 * set's size.
 */
package dk.talromex.screens.rental_ad.edit

class BaseRentalAdEditProfileViewModelEndpointSuspendImplInlinedWithPaginationClosure1x6(
  private val newElementsIdentifiers: Set<String>,
  private val oldElementsIdentifiers: Set<String>,
  private val allElementIdentifiers: Set<String>,
) : Comparator<String> {
  override fun compare(o1: String, o2: String): Int {

    val aIndex = when {
      newElementsIdentifiers.contains(o1).not() -> -1
      oldElementsIdentifiers.contains(o1) -> newElementsIdentifiers.indexOf(o1)
      else -> allElementIdentifiers.count() + newElementsIdentifiers.indexOf(o1)
    }

    val bIndex = when {
      newElementsIdentifiers.contains(o2).not() -> -1
      oldElementsIdentifiers.contains(o2) -> newElementsIdentifiers.indexOf(o2)
      else -> allElementIdentifiers.count() + newElementsIdentifiers.indexOf(o2)
    }

    // Equal ranks compare as 0, so any two identifiers missing from the new set count as equal,
    // and their order comes from the sort that uses this comparator.
    return aIndex.compareTo(bIndex)
  }
}
