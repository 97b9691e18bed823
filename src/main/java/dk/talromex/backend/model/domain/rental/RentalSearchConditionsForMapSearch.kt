/*
 * Describes a rental map search: a bounding box set by two corner coordinates, plus an optional
 * place reference, text query, availability window, price range and classification list. Every
 * filter is nullable, while the server key-values are required, as the HasServerKeyValues
 * interface demands.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.RentalSearchConditionsForMapSearchSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.Classification
import dk.talromex.backend.model.domain.HasServerKeyValues
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class is encoded by RentalSearchConditionsForMapSearchSerializer, and
 * KeepGeneratedSerializer keeps the plugin-generated serializer available as well. Fields keep
 * Kotlin names but use wire keys: northWest maps to "tl_" keys and southEast to "br_" keys. Pickup
 * and return times go through BackendDateTimeSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = RentalSearchConditionsForMapSearchSerializer::class)
data class RentalSearchConditionsForMapSearch(
    @SerialName("tl_lat")
    val northWestLatitude: Double?,
    @SerialName("tl_lon")
    val northWestLongitude: Double?,
    @SerialName("br_lat")
    val southEastLatitude: Double?,
    @SerialName("br_lon")
    val southEastLongitude: Double?,
    @SerialName("place_ref")
    val placeRef: String?,
    @SerialName("query")
    val query: String?,
    @SerialName("availability_start_date_time")
    @Serializable(with = BackendDateTimeSerializer::class)
    val pickupDateTime: BackendDateTime?,
    @SerialName("availability_end_date_time")
    @Serializable(with = BackendDateTimeSerializer::class)
    val returnDateTime: BackendDateTime?,
    @SerialName("price_max")
    val maxPrice: Int?,
    @SerialName("price_min")
    val minPrice: Int?,
    @SerialName("classifications")
    val classifications: List<Classification>?,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues
) : HasServerKeyValues
