/*
 * Writes the captured autocomplete results into the screen contents and clears the in-progress
 * flag in one copy, so both change together.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal class SelectLocationPresenterUpdateAutocompleteResultsClosure3x2x1x2(private val autocompleteResults: List<AutocompleteResult>) : Function1<SelectLocationScreenContents, SelectLocationScreenContents> {
  override fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents {
    return contents.copy(autocompleteInProgress = false, autocompleteResults = autocompleteResults)
  }
}
