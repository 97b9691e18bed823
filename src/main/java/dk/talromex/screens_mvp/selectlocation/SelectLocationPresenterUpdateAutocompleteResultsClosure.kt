/*
 * Returns true only when the screen contents show no autocomplete in progress.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterUpdateAutocompleteResultsClosure : Function1<SelectLocationScreenContents, Boolean> {
  override fun invoke(contents: SelectLocationScreenContents): Boolean {
    return !contents.autocompleteInProgress
  }
}
