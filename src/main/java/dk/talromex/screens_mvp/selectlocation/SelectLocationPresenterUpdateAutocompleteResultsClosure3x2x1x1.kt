/*
 * Returns true when the captured list differs from the current results or a request is still
 * marked in progress.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal class SelectLocationPresenterUpdateAutocompleteResultsClosure3x2x1x1(private val autocompleteResults: List<AutocompleteResult>) : Function1<SelectLocationScreenContents, Boolean> {
  override fun invoke(contents: SelectLocationScreenContents): Boolean {
    // Equal lists with autocompleteInProgress true still return true.
    return autocompleteResults != contents.autocompleteResults || contents.autocompleteInProgress
  }
}
