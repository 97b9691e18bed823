package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel

/**
 * Each step is fetched with an HTTP GET built from the rental id and, except for car interior, the
 * contract phase's pathString. Failures are returned as BackendClientError in the Effect rather
 * than thrown.
 */
object RentalContractEndpoints {

  /**
   * The phase's pathString fills the segment that the car interior call fixes as "start".
   */
  suspend fun BackendClient.getRentalContractStepCarCharging(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractCarCharging> =
    get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging"))

  // The car interior step only exists when starting a rental
  suspend fun BackendClient.getRentalContractStepCarInterior(
    rentalId: Long,
  ): Effect<BackendClientError<Unit>, RentalContractCarInterior> =
    get(url("rental/$rentalId/contract/start/step/car_interior"))

  /**
   * This path ends in "check_car_interior" and takes a phase. The car interior step above is fixed
   * to the start phase.
   */
  suspend fun BackendClient.getRentalContractStepCheckCarInterior(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractCheckCarInterior> =
    get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/check_car_interior"))

  // 412 is passed on to the caller as a known status for this step
  suspend fun BackendClient.getRentalContractStepCondition(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractCondition> =
    get(
      url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition"),
      acceptedStatusCodes = listOf(412),
    )

  /**
   * extraPath is appended directly after "contract_summary_", so it selects the summary variant;
   * e.g. "signed" gives ".../step/contract_summary_signed". It is not encoded here.
   */
  suspend fun BackendClient.getRentalContractStepContractSummary(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
    extraPath: String,
  ): Effect<BackendClientError<Unit>, RentalContractContractSummary> =
    get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/contract_summary_$extraPath"))

  /**
   * Unlike the other steps, the step segment comes from the damage kind's pathString, followed by
   * the damage id, so one call shape serves every damage kind.
   */
  suspend fun BackendClient.getRentalContractStepDamage(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
    rentalContractDamageKind: RentalContractDamageKind,
    damageId: Long,
  ): Effect<BackendClientError<Unit>, RentalContractDamage> =
    get(
      url(
        "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/" +
          "${rentalContractDamageKind.pathString}/$damageId"
      )
    )

  suspend fun BackendClient.getRentalContractStepFuel(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractFuel> =
    get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel"))
}
