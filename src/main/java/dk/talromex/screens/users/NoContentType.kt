/*
 * Content-type function that ignores its item and always returns null.
 */
package dk.talromex.screens.users

public object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
