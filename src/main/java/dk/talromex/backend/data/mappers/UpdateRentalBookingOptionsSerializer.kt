/*
 * Serializes UpdateRentalBookingOptions through its generated serializer, with its server
 * key-values spread out as top-level keys.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions

object UpdateRentalBookingOptionsSerializer :
    ServerValuesFlatteningJsonTransformingSerializer<UpdateRentalBookingOptions>(
        UpdateRentalBookingOptions::class,
        UpdateRentalBookingOptions.generatedSerializer()
    )
