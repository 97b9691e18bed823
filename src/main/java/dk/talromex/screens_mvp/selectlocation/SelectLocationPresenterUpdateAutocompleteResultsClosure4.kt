/*
 * Predicate that is true while an autocomplete is in progress or has at least one result, and
 * false only when both are idle.
 */
package dk.talromex.screens_mvp.selectlocation

object SelectLocationPresenterUpdateAutocompleteResultsClosure4 :
    (SelectLocationScreenContents) -> Boolean {

    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        with(oldContents) {
            return autocompleteInProgress || autocompleteResults.isNotEmpty()
        }
    }
}
