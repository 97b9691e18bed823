/*
 * Returns a copy of the screen contents with autocomplete marked not in progress and its results
 * emptied; other fields keep their values.
 */
package dk.talromex.screens_mvp.selectlocation

object SelectLocationPresenterUpdateAutocompleteResultsClosure5 : (SelectLocationScreenContents) -> SelectLocationScreenContents {
    override fun invoke(oldContents: SelectLocationScreenContents) =
        oldContents.copy(
            autocompleteInProgress = false,
            autocompleteResults = emptyList()
        )
}
