/*
 * Serializes RentalSearchConditionsForListSearch through its generated serializer, with its server
 * key-values spread out as top-level JSON keys.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch

object RentalSearchConditionsForListSearchSerializer :
    ServerValuesFlatteningJsonTransformingSerializer<RentalSearchConditionsForListSearch>(
        RentalSearchConditionsForListSearch::class,
        RentalSearchConditionsForListSearch.generatedSerializer()
    )
