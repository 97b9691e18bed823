/*
 * Serializes RentalSearchConditionsForMapSearch through its generated serializer, with its server
 * key-values spread out as top-level JSON keys.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch

object RentalSearchConditionsForMapSearchSerializer :
    ServerValuesFlatteningJsonTransformingSerializer<RentalSearchConditionsForMapSearch>(
        RentalSearchConditionsForMapSearch::class,
        RentalSearchConditionsForMapSearch.generatedSerializer()
    )
