package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import unnamed.FilePath

/**
 * Endpoints are extension functions on BackendClient, so each call runs through that client's url
 * and post helpers. All paths are relative and start with the rental id.
 */
object RentalContractEndpoints {

    /**
     * Only this endpoint takes the contract phase, filling the segment from pathString; the car
     * interior calls below always use the fixed "start" phase.
     */
    suspend fun BackendClient.postRentalContractStepCarCharging(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractCarCharging: UpdateRentalContractCarCharging
    ) =
        url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging")
            .post<UpdateRentalContractCarChargingResponse> { it.set(updateRentalContractCarCharging) }

    /**
     * Create, delete, update and picture calls all post to separate action paths under
     * car_interior rather than using other HTTP verbs.
     */
    suspend fun BackendClient.postRentalContractStepCarInteriorCreate(rentalId: Long) =
        url("rental/$rentalId/contract/start/step/car_interior/create")
            .post<RentalContractCarInteriorCreated>()

    suspend fun BackendClient.postRentalContractStepCarInteriorDelete(rentalId: Long) =
        url("rental/$rentalId/contract/start/step/car_interior/delete")
            .post<Unit>()

    suspend fun BackendClient.postRentalContractStepCarInteriorPictureDelete(rentalId: Long, pictureId: Long) =
        url("rental/$rentalId/contract/start/step/car_interior/picture/$pictureId/delete")
            .post<Unit>()

    /**
     * The request body is the uploaded file, not a serialized model, and the call expects no
     * response data.
     */
    suspend fun BackendClient.postRentalContractStepCarInteriorPictureUpload(
        rentalId: Long,
        pictureFilePath: FilePath
    ) =
        url("rental/$rentalId/contract/start/step/car_interior/picture/upload")
            .post<Unit> { it.upload(pictureFilePath) }

    suspend fun BackendClient.postRentalContractStepCarInteriorUpdate(
        rentalId: Long,
        updateRentalContractCarInterior: UpdateRentalContractCarInterior
    ) = url("rental/$rentalId/contract/start/step/car_interior/update")
        .post<Unit> { it.set(updateRentalContractCarInterior) }
}
