/*
 * Carries the extra-equipment entries of a rental ad edit and the screen's server key values,
 * under the JSON keys extra_equipment_list and server_values, and implements HasServerKeyValues.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.RentalAdEditExtraEquipmentRequestSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.HasServerKeyValues
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * KeepGeneratedSerializer keeps the plugin-generated serializer available beside the custom one
 * named in Serializable. The opt-in is needed because that annotation is experimental.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = RentalAdEditExtraEquipmentRequestSerializer::class)
data class RentalAdEditExtraEquipmentRequest(
    @SerialName("extra_equipment_list")
    val extraEquipmentList: List<UpdateRentalAdEditExtraEquipment>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues,
) : HasServerKeyValues
