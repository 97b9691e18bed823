/*
 * Returns true when the result differs from the one whose details are being fetched by equals, so
 * two nulls count as unchanged.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

fun SelectLocationViewModel.autocompleteResultChanged(
    contents: SelectLocationScreenContents,
    autocompleteResult: AutocompleteResult?,
) = contents.fetchingDetailsAutocompleteResult != autocompleteResult
