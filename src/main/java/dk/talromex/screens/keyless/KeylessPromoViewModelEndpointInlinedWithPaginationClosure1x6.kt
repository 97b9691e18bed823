/*
 * Sorts element identifiers by a rank built from the new, old and complete identifier sets.
 */
package dk.talromex.screens.keyless

// Known elements keep their new order, newly added ones go after all known ones, missing ones go first.
class KeylessPromoViewModelEndpointInlinedWithPaginationClosure1x6<T>(
    private val newElementsIdentifiers: Set<String>,
    private val oldElementsIdentifiers: Set<String>,
    private val allElementIdentifiers: Set<String>
) : Comparator<T> {

    /**
     * The rank is -1 when the identifier is outside the new set. Otherwise it is its iteration
     * position there, offset by allElementIdentifiers.size when the old set lacks it. For example,
     * new {x,y}, old {y}, all {x,y,z} give z=-1, y=1 and x=3, so the order is z, y, x.
     */
    override fun compare(
        elementIdentifierOne: T,
        elementIdentifierTwo: T,
    ): Int {
        val identifierOne = elementIdentifierOne as String
        // Identifiers absent from the new set all rank -1 and compare equal, so the sort decides
        // their relative order.
        val indexOne =
            if(identifierOne in newElementsIdentifiers) {
                newElementsIdentifiers.indexOf(identifierOne) + if (identifierOne in oldElementsIdentifiers) {
                    0
                } else {
                    allElementIdentifiers.size
                }
            } else {
                -1
            }

        val identifierTwo = elementIdentifierTwo as String
        val indexTwo =
            if(identifierTwo in newElementsIdentifiers) {
                newElementsIdentifiers.indexOf(identifierTwo) + if (identifierTwo in oldElementsIdentifiers) {
                    0
                } else {
                    allElementIdentifiers.size
                }
            } else {
                -1
            }

        return indexOne.compareTo(indexTwo)
    }
}
