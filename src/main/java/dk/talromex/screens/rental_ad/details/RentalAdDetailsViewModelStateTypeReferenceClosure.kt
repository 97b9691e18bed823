/*
 * Holds the full generic type ScreenState of RentalAdDetailsScreenContents, so Jackson keeps the
 * type argument when it deserializes.
 */
package dk.talromex.screens.rental_ad.details

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdDetailsViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdDetailsScreenContents>>()
