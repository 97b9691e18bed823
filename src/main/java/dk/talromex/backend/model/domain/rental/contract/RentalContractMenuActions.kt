/*
 * Models, for kotlinx.serialization, the menu actions of a rental contract: a skippable flag, the
 * current step and optional help contacts. The file-level annotation routes every Url property,
 * such as supportUrl, through UrlSerializer.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

@Serializable
data class RentalContractMenuActions(
    @SerialName("help")
    val help: Help?,
    @SerialName("skippable")
    val skippable: Boolean,
    @SerialName("step")
    val step: Step,
) {
    @Serializable
    data class Help(
        @SerialName("owner_phone")
        val ownerPhone: String?,
        @SerialName("support_phone")
        val supportPhone: String?,
        @SerialName("support_phone_blocker")
        val supportPhoneBlocker: SupportPhoneBlocker?,
        @SerialName("support_phone_text")
        val supportPhoneText: String,
        @SerialName("support_url")
        val supportUrl: Url?,
    ) {
        /**
         * All three texts are non-null, so decoding fails if any of them is missing or null.
         */
        @Serializable
        data class SupportPhoneBlocker(
            @SerialName("action_text")
            val actionText: String,
            @SerialName("body")
            val body: String,
            @SerialName("title")
            val title: String,
        )
    }

    /**
     * count is kept as text, so any arithmetic on it needs parsing first.
     */
    @Serializable
    data class Step(
        @SerialName("count")
        val count: String,
        @SerialName("name")
        val name: String,
    )
}
