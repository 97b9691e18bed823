/*
 * Holds the full generic type ScreenState<RentalContractReviewDamageScreenContents> as a Jackson
 * TypeReference, so the type argument is kept at runtime.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractReviewDamageViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractReviewDamageScreenContents>>()
