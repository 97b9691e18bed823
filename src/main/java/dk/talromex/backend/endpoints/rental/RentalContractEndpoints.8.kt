package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import io.ktor.client.request.setBody
import unnamed.PhotoFile

/**
 * Endpoints for the steps of a rental contract, one phase at a time. Each call returns an Effect,
 * so nothing is sent until the Effect is run.
 */
object RentalContractEndpoints {

    suspend fun BackendClient.postRentalContractStepSkip(rentalId: Long, rentalContractPhase: RentalContractPhase, currentStep: RentalContractStep): Effect<BackendClientError<Unit>, RentalContractNextStep> {
        // The phase appears as a path segment, so check-in and check-out share one route shape and
        // differ only by pathString.
        val path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/skip"
        val url = url(path)

        return post(url) {
            // The step being skipped goes in the body, and the server's reply names the step that
            // follows it.
            setBody(currentStep)
        }
    }

    suspend fun BackendClient.postRentalContractStepUnlockGsm(rentalId: Long, rentalContractPhase: RentalContractPhase): Effect<BackendClientError<RentalContractUnlockGsmError>, Unit> {
        val path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm"
        val url = url(path)

        // The request has no body. The only typed failure here is RentalContractUnlockGsmError.
        return post(url)
    }

    suspend fun BackendClient.uploadRentalContractStepConditionPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, name: RentalContractConditionPhotoName, photoFilePath: PhotoFile): Effect<BackendClientError<Unit>, Unit> {
        val path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/upload"
        val url = url(path) {
            // The photo name goes in the query string through toString(), so renaming a name value
            // changes what is sent.
            parameters.append("name", name.toString())
        }

        return post(url) {
            setBody(photoFilePath)
        }
    }

    suspend fun BackendClient.uploadRentalContractStepFuelPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, photoFilePath: PhotoFile): Effect<BackendClientError<Unit>, Unit> {
        val path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel/upload_photo"
        val url = url(path)

        return post(url) {
            setBody(photoFilePath)
        }
    }

    suspend fun BackendClient.uploadRentalContractStepMileagePhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, photoFilePath: PhotoFile): Effect<BackendClientError<Unit>, Unit> {
        val path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage/upload_photo"
        val url = url(path)

        return post(url) {
            setBody(photoFilePath)
        }
    }
}
