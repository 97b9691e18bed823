/*
 * Returns null for any input, so all rows share one content type.
 */
package dk.talromex.screens.rental.search


object ScreenViewItemsNoContentType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
