package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names for disabled animation and server values are snake_case, and server values go through
 * their own serializer, so renaming these properties keeps the JSON keys.
 */
@Serializable
data class RentalAdDetails(
    override val action: Action?,
    override val bottom: CellRow?,
    @SerialName("disable_animation")
    override val disableAnimation: Boolean?,
    val header: Header,
    override val pagination: Pagination?,
    override val sections: List<Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues?,
    override val top: Section?
) : ApiScreenModel<RentalAdDetails> {

    // Keeps everything but the paging state and sections, which are replaced by the given ones
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>, serverKeyValues: ApiScreenServerKeyValues?): RentalAdDetails {
        // Server values are replaced along with paging and sections, so passing null clears them
        // rather than keeping the current ones.
        return copy(pagination = pagination, sections = newSections, serverKeyValues = serverKeyValues)
    }

    /**
     * Unlike the other fields, header is non-null, so a payload without it fails to decode.
     */
    @Serializable
    data class Header(
        val favorite: Boolean,
        val pictures: List<@Serializable(with = UrlSerializer::class) Url>,
        val share: Share?
    ) {

        /**
         * Every share field is required; a share object missing email, sms or url fails to decode,
         * while the whole share may be null.
         */
        @Serializable
        data class Share(
            val email: Email,
            val sms: String,
            @Serializable(with = UrlSerializer::class)
            val url: Url
        ) {

            @Serializable
            data class Email(
                val body: String,
                val subject: String
            )
        }
    }
}
