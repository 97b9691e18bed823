package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import kotlinx.io.files.Path as PictureFilePath

/**
 * Every step is posted to rental/{rentalId}/contract/{phase}/step/..., where the phase segment
 * comes from RentalContractPhase.pathString, so the same step functions serve each phase of the
 * contract.
 */
object RentalContractEndpoints {
    /**
     * Returns an Effect, so the request runs only when the effect is run. Failures come back as
     * BackendClientError with no typed error payload (Unit).
     */
    suspend fun BackendClient.postRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractFuel: UpdateRentalContractFuel
    ): Effect<
            BackendClientError<Unit>,
            RentalContractNextStep
            > = post(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel"
        )
    ) {
        // The fuel update is the whole request body.
        body(updateRentalContractFuel)
    }

    suspend fun BackendClient.postRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractIdentityVerification:
        UpdateRentalContractIdentityVerification
    ): Effect<
            BackendClientError<Unit>,
            RentalContractNextStep
            > = post(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/identity_verification"
        )
    ) {
        body(updateRentalContractIdentityVerification)
    }

    // Posted without a request body
    suspend fun BackendClient.postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<
            BackendClientError<RentalContractLockGsmError>,
            Unit
            > = post(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm"
        )
    )

    /**
     * Same shape as fuel: one body, next step returned, untyped error payload.
     */
    suspend fun BackendClient.postRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts
    ): Effect<
            BackendClientError<Unit>,
            RentalContractNextStep
            > = post(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/manual_extra_costs"
        )
    ) {
        body(updateRentalContractManualExtraCosts)
    }

    /**
     * Unlike the other steps, mileage answers with UpdateRentalContractMileageResponse instead of
     * RentalContractNextStep, so callers cannot treat it as a plain step advance.
     */
    suspend fun BackendClient.postRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractMileage: UpdateRentalContractMileage
    ): Effect<
            BackendClientError<Unit>,
            UpdateRentalContractMileageResponse
            > = post(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage"
        )
    ) {
        body(updateRentalContractMileage)
    }

    /**
     * Only endpoint whose last path segment is built from a caller value: "signature_" plus
     * extraPath, so extraPath must match a segment the server accepts for this phase. The body is
     * the picture file path value itself, not a wrapper object.
     */
    suspend fun BackendClient.postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signaturePictureFilePath: PictureFilePath
    ): Effect<
            BackendClientError<Unit>,
            RentalContractNextStep
            > = post(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/signature_$extraPath"
        )
    ) {
        body(signaturePictureFilePath)
    }

}
