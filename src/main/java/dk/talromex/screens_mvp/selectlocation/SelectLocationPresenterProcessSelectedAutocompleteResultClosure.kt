/*
 * Returns true unless the captured autocomplete result equals the one whose details are already
 * being fetched, as compared by !=.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal class SelectLocationPresenterProcessSelectedAutocompleteResultClosure(private val autocompleteResult: AutocompleteResult) : Function1<SelectLocationScreenContents, Boolean> {
  override fun invoke(contents: SelectLocationScreenContents): Boolean {
    return contents.fetchingDetailsAutocompleteResult != this.autocompleteResult
  }
}
