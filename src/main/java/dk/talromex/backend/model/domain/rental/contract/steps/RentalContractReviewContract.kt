/*
 * Models the data shown at the contract review step of a rental contract, decoded and encoded with
 * kotlinx.serialization. The file-level UseSerializers applies UrlSerializer to every Url property
 * in this file, so pictureUrls needs no per-property annotation. Nested classes group the car,
 * damages, parties, fuel, mileage and rental period, and SerialName maps snake_case keys to Kotlin
 * names.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

/**
 * No property has a default value, so every non-null field must be present when decoding;
 * extraDriver alone also accepts null.
 */
@Serializable
data class RentalContractReviewContract(
    val car: Car,
    val damages: List<Damage>,
    @SerialName("extra_driver")
    val extraDriver: ExtraDriver?,
    val fuel: Fuel,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    val mileage: Mileage,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    val owner: Owner,
    @SerialName("rental_details")
    val rentalDetails: RentalDetails,
    val renter: Renter,
    @SerialName("show_agreement_alert")
    val showAgreementAlert: Boolean
) {
    @Serializable
    data class Car(
        @SerialName("fuel_type")
        val fuelType: String,
        val model: String,
        @SerialName("registration_number")
        val registrationNumber: String
    )

    /**
     * dateTime goes through BackendDateTimeSerializer, and each pictureUrls entry goes through the
     * file-level UrlSerializer.
     */
    @Serializable
    data class Damage(
        @SerialName("date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val dateTime: BackendDateTime,
        val description: String,
        val id: Long,
        val kind: RentalContractDamageKind,
        @SerialName("picture_urls")
        val pictureUrls: List<Url>
    )

    @Serializable
    data class ExtraDriver(
        @SerialName("drivers_license_number")
        val driversLicenseNumber: String,
        val name: String
    )

    @Serializable
    data class Fuel(
        val current: String
    )

    /**
     * Both readings are kept as the strings received, and no numeric parsing or comparison happens
     * here.
     */
    @Serializable
    data class Mileage(
        val current: String,
        val included: String
    )

    @Serializable
    data class Owner(
        val email: String,
        val mobile: String,
        val name: String
    )

    /**
     * Both ends use BackendDateTimeSerializer, and nothing in this class checks that end comes
     * after start.
     */
    @Serializable
    data class RentalDetails(
        @Serializable(with = BackendDateTimeSerializer::class)
        val end: BackendDateTime,
        @Serializable(with = BackendDateTimeSerializer::class)
        val start: BackendDateTime
    )

    @Serializable
    data class Renter(
        val address: String,
        @SerialName("drivers_license_number")
        val driversLicenseNumber: String,
        val email: String,
        val mobile: String,
        val name: String
    )
}
