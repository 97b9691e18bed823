/*
 * Returns true when the refined query, possibly null, differs from the stored search query, or
 * when text editing is still in progress.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterOnLocationSearchQueryRefinedClosure(
    private val refinedLocationSearchQuery: String?
) : (SelectLocationScreenContents) -> Boolean {
    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        return refinedLocationSearchQuery != oldContents.locationSearchQuery ||
            oldContents.textInputEditionInProgress
    }
}
