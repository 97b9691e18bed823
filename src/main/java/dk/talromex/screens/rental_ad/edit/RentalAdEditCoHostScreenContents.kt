package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * serverKeyValues is encoded with ApiScreenServerKeyValuesSerializer, so its format follows that
 * serializer rather than the default one.
 */
@Serializable
data class RentalAdEditCoHostScreenContents(
    val rentalAdEditCoHost: RentalAdEditCoHost,
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    val serverKeyValues: ApiScreenServerKeyValues
) : ScreenContents
