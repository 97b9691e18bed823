/*
 * Returns null for every argument, whatever its type or value.
 */
package dk.talromex.screens.users

object RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x1 : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
