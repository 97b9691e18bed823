/*
 * Returns a copy of the old screen contents whose search query becomes the non-null refined query
 * and whose text-editing flag is cleared, other fields kept.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterOnLocationSearchQueryRefinedClosure2(
    private val refinedLocationSearchQuery: String
) : (SelectLocationScreenContents) -> SelectLocationScreenContents {
    override fun invoke(oldContents: SelectLocationScreenContents): SelectLocationScreenContents {
        return oldContents.copy(
            locationSearchQuery = refinedLocationSearchQuery,
            textInputEditionInProgress = false
        )
    }
}
