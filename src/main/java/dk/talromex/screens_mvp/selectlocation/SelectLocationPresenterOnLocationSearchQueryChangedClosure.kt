/*
 * Returns true if the query differs from the stored one, with null counted as a value, or text
 * editing is in progress.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterOnLocationSearchQueryChangedClosure(
    private val query: String?
) : (SelectLocationScreenContents) -> Boolean {
    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        return query != oldContents.locationSearchQuery || oldContents.textInputEditionInProgress
    }
}
