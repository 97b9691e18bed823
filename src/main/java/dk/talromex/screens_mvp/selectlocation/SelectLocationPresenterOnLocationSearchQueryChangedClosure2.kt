/*
 * Returns a copy of the old screen contents holding the new non-null search query and with the
 * text-editing flag cleared, other fields unchanged.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterOnLocationSearchQueryChangedClosure2(
    private val query: String
) : (SelectLocationScreenContents) -> SelectLocationScreenContents {
    override fun invoke(oldContents: SelectLocationScreenContents): SelectLocationScreenContents {
        return oldContents.copy(
            locationSearchQuery = query,
            textInputEditionInProgress = false
        )
    }
}
