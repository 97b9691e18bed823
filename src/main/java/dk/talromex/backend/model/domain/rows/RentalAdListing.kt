/*
 * Models one rental ad listing for kotlinx.serialization as nested bottom and middle sections plus
 * picture URLs, and the file-wide annotation makes every Url here, including each element of
 * pictures, use UrlSerializer.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import io.ktor.http.Url

/**
 * The top_feature key maps to topFeature, and action and topFeature may be null.
 */
@Serializable
data class RentalAdListing(
    val action: Action?,
    val bottom: Bottom,
    val middle: Middle,
    val pictures: List<Url>,
    @SerialName("top_feature")
    val topFeature: String?,
) {
    @Serializable
    data class Bottom(
        val row: CellRow.BodyItem.Row,
    )

    /**
     * Of the two rows here, details is the only nullable one.
     */
    @Serializable
    data class Middle(
        val details: CellRow.BodyItem.Row?,
        val label: Atom.Label,
        val price: Price,
        val row: CellRow.BodyItem.Row,
    ) {
        /**
         * Amount stays a string, so no number parsing happens here.
         */
        @Serializable
        data class Price(
            val amount: String,
            val detail: String,
        )
    }
}
