/*
 * Models one report-incidents step of a rental contract as serializable data, with SerialName
 * mapping the JSON keys onto properties; the file-level UseSerializers routes every Url here, such
 * as picture links, through UrlSerializer.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

/**
 * The JSON key "kind" fills rentalContractDamageKind, and "reported" fills reportedList.
 */
@Serializable
data class RentalContractReportIncidents(
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("kind")
    val rentalContractDamageKind: RentalContractDamageKind,
    @SerialName("reported")
    val reportedList: List<Reported>,
) {
    /**
     * Property names double as JSON keys, since none is renamed.
     */
    @Serializable
    data class Reported(
        val description: String,
        val id: Long,
        val pictures: List<Url>,
    )
}
