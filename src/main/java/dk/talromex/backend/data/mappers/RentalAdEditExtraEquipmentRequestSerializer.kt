/*
 * Serializes RentalAdEditExtraEquipmentRequest through
 * ServerValuesFlatteningJsonTransformingSerializer, giving it the class and its generated
 * serializer.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipmentRequest

internal object RentalAdEditExtraEquipmentRequestSerializer : ServerValuesFlatteningJsonTransformingSerializer<RentalAdEditExtraEquipmentRequest>(
    RentalAdEditExtraEquipmentRequest::class,
    RentalAdEditExtraEquipmentRequest.generatedSerializer(),
)
