/*
 * Holds the conditions of a rental list search as one immutable value: a location given by
 * coordinates, place reference or free-text query, an availability window, a price range,
 * classifications, a radius and offset/limit paging. Every condition is nullable, but the server
 * key values are always required and satisfy HasServerKeyValues.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.RentalSearchConditionsForListSearchSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.Classification
import dk.talromex.backend.model.domain.HasServerKeyValues
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opting in is needed because KeepGeneratedSerializer is experimental. It keeps the
 * plugin-generated serializer reachable, and that serializer uses the SerialName keys, such as
 * availability_start_date_time for pickupDateTime. The class-level annotation still makes the
 * custom serializer the default.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = RentalSearchConditionsForListSearchSerializer::class)
data class RentalSearchConditionsForListSearch(
    val latitude: Double?,
    val longitude: Double?,
    @SerialName("place_ref")
    val placeRef: String?,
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
    val classifications: List<Classification>?,
    @SerialName("radius_meters")
    val radiusMeters: Int?,
    val offset: Int?,
    val limit: Int?,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues,
) : HasServerKeyValues
