/*
 * Results are written with a "type" property holding the subtype's registered name.
 */
package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed interface AutocompleteResult{
    val text:String
}
