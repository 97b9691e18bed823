/*
 * Serializable arguments for the review-contract step screen, carrying the rental id and contract
 * phase required by the shared step-args interface, plus the specific step and an extra path
 * string.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractReviewContractScreenArgs(
  val extraPath: String,
  override val rentalContractPhase: RentalContractPhase,
  val rentalContractStep: RentalContractStep,
  override val rentalId: Long,
) : RentalContractStepScreenArgs
