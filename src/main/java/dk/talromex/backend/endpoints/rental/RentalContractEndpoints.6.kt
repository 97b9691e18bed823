package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientPostClosure
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.core.effect.tapLeft
import io.ktor.client.request.setBody

import unnamed.EmptyList2
import unnamed.PictureFile

/**
 * Each call is a POST to a URL built from ids and path segments, followed by tapLeft, which runs a
 * side effect on the Left (failure) result and then returns that same result to the caller.
 */
object RentalContractEndpoints {
    /**
     * Marks the step of the given phase as complete. This call and the damage create and delete
     * calls send no body: BackendClientPostClosure is passed where the picture upload and damage
     * update calls pass a setBody block.
     */
    suspend fun BackendClient.postRentalContractStepComplete(rentalId: Long, rentalContractPhase: RentalContractPhase) =
        RentalContractEndpointsPostRentalContractStepCompleteInlinedPostDefaultClosure(
            this,
            url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/complete"),
            BackendClientPostClosure2(BackendClientPostClosure),
            EmptyList2,
        ).tapLeft(RentalContractEndpointsPostRentalContractStepCompleteInlinedPostDefaultClosure2(this))

    /**
     * Creates a damage entry under the step named by rentalContractDamageKind.pathString. The URL
     * carries no damageId because the damage does not exist yet.
     */
    suspend fun BackendClient.postRentalContractStepDamageCreate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
    ) = RentalContractEndpointsPostRentalContractStepDamageCreateInlinedPostDefaultClosure(
        this,
        url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/create"),
        BackendClientPostClosure2(BackendClientPostClosure),
        EmptyList2,
    ).tapLeft(RentalContractEndpointsPostRentalContractStepDamageCreateInlinedPostDefaultClosure2(this))

    suspend fun BackendClient.postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
    ) = RentalContractEndpointsPostRentalContractStepDamageDeleteInlinedPostDefaultClosure(
        this,
        url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/delete"),
        BackendClientPostClosure2(BackendClientPostClosure),
        EmptyList2,
    ).tapLeft(RentalContractEndpointsPostRentalContractStepDamageDeleteInlinedPostDefaultClosure2(this))

    /**
     * The picture is addressed by both damageId and pictureId in the path, so a pictureId is only
     * used together with the damage it belongs to.
     */
    suspend fun BackendClient.postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long,
    ) = RentalContractEndpointsPostRentalContractStepDamagePictureDeleteInlinedPostDefaultClosure(
        this,
        url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/picture/${pictureId}/delete"),
        BackendClientPostClosure2(BackendClientPostClosure),
        EmptyList2,
    ).tapLeft(RentalContractEndpointsPostRentalContractStepDamagePictureDeleteInlinedPostDefaultClosure2(this))

    /**
     * The request body is the PictureFile itself, passed to setBody as it is.
     */
    suspend fun BackendClient.postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureFilePath: PictureFile,
    ) = RentalContractEndpointsPostRentalContractStepDamagePictureUploadInlinedPostDefaultClosure(
        this,
        url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/picture/upload"),
        BackendClientPostClosure2 { setBody(pictureFilePath) },
        EmptyList2,
    ).tapLeft(RentalContractEndpointsPostRentalContractStepDamagePictureUploadInlinedPostDefaultClosure2(this))

    /**
     * The request body is the UpdateRentalContractDamage value, passed to setBody.
     */
    suspend fun BackendClient.postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage,
    ) = RentalContractEndpointsPostRentalContractStepDamageUpdateInlinedPostDefaultClosure(
        this,
        url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/update"),
        BackendClientPostClosure2 { setBody(updateRentalContractDamage) },
        EmptyList2,
    ).tapLeft(RentalContractEndpointsPostRentalContractStepDamageUpdateInlinedPostDefaultClosure2(this))
}
