/*
 * Lists the two ways search results are shown, serialized as lowercase names.
 */
package dk.talromex.screens.rental.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RentalSearchResultsMode {
    @SerialName("list") LIST,
    @SerialName("map") MAP,
}
