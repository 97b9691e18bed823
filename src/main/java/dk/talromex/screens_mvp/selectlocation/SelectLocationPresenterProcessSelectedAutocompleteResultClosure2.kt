/*
 * Builds a copy of the screen contents that records the captured autocomplete result as the one
 * whose details are being fetched.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal class SelectLocationPresenterProcessSelectedAutocompleteResultClosure2(private val autocompleteResult: AutocompleteResult) : Function1<SelectLocationScreenContents, SelectLocationScreenContents> {
  override fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents{
    // Other fields keep their current values.
    return contents.copy(fetchingDetailsAutocompleteResult = autocompleteResult)
  }
}
