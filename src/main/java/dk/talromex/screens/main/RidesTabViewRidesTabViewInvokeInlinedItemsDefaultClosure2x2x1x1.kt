/*
 * Default content-type function: returns null for every item, whatever its value.
 */
package dk.talromex.screens.main

object RidesTabViewRidesTabViewInvokeInlinedItemsDefaultClosure2x2x1x1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
