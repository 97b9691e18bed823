/*
 * Autocomplete result tagged "detailed" in JSON, carrying a geocoded waypoint alongside its text.
 */
package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

@JsonTypeName("detailed")
data class DetailedAutocompleteResult(val geocodedWaypoint: GeocodedWaypoint, override val text:String):AutocompleteResult
