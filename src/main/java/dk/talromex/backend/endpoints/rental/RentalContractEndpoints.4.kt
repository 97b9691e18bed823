package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait

/**
 * Every path below is built from the rental id and the phase's pathString, so one rental has a
 * separate set of step URLs per phase; a new phase only needs its own pathString.
 */
object RentalContractEndpoints {

  /**
   * The POST carries no body; the contract state is chosen only by rental id and phase in the URL.
   */
  suspend inline fun BackendClient.postRentalContractPost(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractPost> = post<RentalContractPost>(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}")
  )

  /**
   * extraPath is appended straight after "review_contract_" with no separator added, so passing
   * "x" requests step/review_contract_x; an empty value leaves the trailing underscore.
   */
  suspend inline fun BackendClient.getRentalContractStepReviewContract(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
    extraPath: String,
  ): Effect<BackendClientError<Unit>, RentalContractReviewContract> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/review_contract_$extraPath")
  )

  suspend inline fun BackendClient.getRentalContractStepReviewDamage(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractReviewDamage> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/review_damage")
  )

  // HTTP 412 is an expected error for this step
  suspend inline fun BackendClient.getRentalContractStepSignature(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
    extraPath: String,
  ): Effect<BackendClientError<Unit>, RentalContractSignature> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/signature_${extraPath}"),
    expectedErrorCodes = listOf(412),
  )

  /**
   * The unlock steps nest under step/unlock/ with a slash, unlike the review and signature steps,
   * which join their suffix with an underscore.
   */
  suspend inline fun BackendClient.getRentalContractStepUnlockExtra(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractUnlockExtra> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/extra")
  )

  suspend inline fun BackendClient.getRentalContractStepUnlockGsm(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractUnlockGsm> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm")
  )

  /**
   * The wait step takes no extra path, so there is one wait URL per rental and phase.
   */
  suspend inline fun BackendClient.getRentalContractStepWait(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractWait> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/wait")
  )
}
