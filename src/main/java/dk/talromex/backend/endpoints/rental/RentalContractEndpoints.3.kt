package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents

// Suspend functions that fetch individual rental contract steps from the backend.
object RentalContractEndpoints {

    /**
     * Handover phone has no step type of its own: the response decodes as RentalContractComplete,
     * so any change to that model's shape also changes what this step can read.
     */
    suspend fun BackendClient.getRentalContractStepHandoverPhone(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractComplete> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/handover_phone"))

    /**
     * Every step URL follows "rental/{id}/contract/{phase.pathString}/step/...", so the phase's
     * pathString decides which contract phase the backend answers for.
     */
    suspend fun BackendClient.getRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractIdentityVerification> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/identity_verification"))

    suspend fun BackendClient.getRentalContractStepKeyReturn(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractKeyReturn> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/key_return"))

    /**
     * Unlike the other steps, this path has an extra segment, "lock/gsm" rather than a single
     * name, so it cannot be built from a step name with one segment appended.
     */
    suspend fun BackendClient.getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractLockGsm> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm"))

    suspend fun BackendClient.getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractManualExtraCosts> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/manual_extra_costs"))

    /**
     * The request stays inside the returned Effect, so nothing is sent until the caller runs it; a
     * failed fetch comes back as BackendClientError with a Unit body, not as a thrown exception.
     */
    suspend fun BackendClient.getRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractMileage> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage"))

    suspend fun BackendClient.getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractReportIncidents> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/report_incidents"))
}
