/*
 * Autocomplete result tagged "partial", holding only an id and its text.
 */
package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("partial")
data class PartialAutocompleteResult(val id:String, override val text:String):AutocompleteResult
