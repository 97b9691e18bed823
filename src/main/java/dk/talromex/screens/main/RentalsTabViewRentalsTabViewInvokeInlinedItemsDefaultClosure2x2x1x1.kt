package dk.talromex.screens.main

// Default content type for list items: none
object RentalsTabViewRentalsTabViewInvokeInlinedItemsDefaultClosure2x2x1x1 : (Any?) -> Nothing? {
    /**
     * Returning null puts every item into the same content type, so they may reuse each other's
     * compositions.
     */
    override fun invoke(item: Any?): Nothing? = null
}
