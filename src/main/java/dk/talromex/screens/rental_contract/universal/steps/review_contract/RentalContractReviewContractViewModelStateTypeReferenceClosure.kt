/*
 * Captures ScreenState of review-contract contents as a full generic type for Jackson, which reads
 * it from this subclass's superclass signature.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractReviewContractViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractReviewContractScreenContents>>()
