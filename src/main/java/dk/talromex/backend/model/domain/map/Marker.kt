/*
 * Holds a serializable map marker: coordinates plus an optional image and an optional radius, each
 * defined as a nested type.
 */
package dk.talromex.backend.model.domain.map

import dk.talromex.backend.model.domain.location.Coordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Marker(
    public val coordinates: Coordinates,
    public val image: Image?,
    public val radius: Radius?,
) {
    /**
     * Inner may be null; outer must always be given.
     */
    @Serializable
    public data class Radius(
        public val inner: Int?,
        public val outer: Int,
    )

    @Serializable
    public enum class Image {
        /**
         * Each constant serializes under its lowercase snake_case name.
         */
        @SerialName("marker_precise")
        MARKER_PRECISE,

        @SerialName("parking")
        PARKING,

        @SerialName("parking_precise")
        PARKING_PRECISE,

        @SerialName("smile")
        SMILE,
    }
}
