package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContract
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.backend.utils.extensions.HttpRequestExtensions
import io.ktor.client.request.setBody
import unnamed.LocalFile

/**
 * Builds the URLs for the rental contract steps and sends the requests through a BackendClient.
 * Every path is rooted at "rental/{rentalId}/contract/{phase.pathString}", so the same step
 * reaches a different resource for each RentalContractPhase. No call runs until the returned
 * Effect is run, and failures come back as BackendClientError<Unit> rather than being thrown.
 */
public object RentalContractEndpoints {

    public suspend fun getRentalContractStepAutomaticExtraCosts(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractAutomaticExtraCosts> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/automatic_extra_costs")

        return client.get<RentalContractAutomaticExtraCosts>(url)
    }

    public suspend fun uploadRentalContractStepMileagePhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        file: LocalFile
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage/picture/upload"
        )

        // The photo upload returns Unit. The body is filled from the local file by the
        // HttpRequestExtensions helper, which has to be brought into scope with with(), because
        // setBodyLocalFile is a member extension.
        return client.post<Unit>(url) {
            with(HttpRequestExtensions) { setBodyLocalFile(file) }
        }
    }

    public suspend fun postRentalContractStepMileage(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        mileage: UpdateRentalContractMileage
    ): Effect<BackendClientError<Unit>, RentalContractMileage> {
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage/update"
        )

        // The update returns the stored mileage step, so callers can take the server's values from
        // the response without fetching the step again.
        return client.post<RentalContractMileage>(url) {
            setBody(mileage)
        }
    }

    public suspend fun getRentalContractStepBluetooth(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractBluetoothAction: RentalContractBluetoothAction
    ): Effect<BackendClientError<Unit>, RentalContractBluetooth> {
        // Unlike every other step, the bluetooth path puts the action segment before "bluetooth"
        // rather than after it. For example, rental 42 becomes
        // "rental/42/contract/{phase}/step/{action}/bluetooth". Keep this order if the path is
        // rebuilt.
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractBluetoothAction.pathString}/bluetooth"
        )

        return client.get<RentalContractBluetooth>(url)
    }

    /**
     * This is internal, unlike the fuel update and photo upload, so the fuel step can only be read
     * from inside this module.
     */
    internal suspend fun getRentalContractStepFuel(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractFuel> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel")

        return client.get<RentalContractFuel>(url)
    }

    public suspend fun postRentalContractStepFuel(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        fuel: UpdateRentalContractFuel
    ): Effect<BackendClientError<Unit>, RentalContractFuel> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel/update")

        // As with mileage, posting the fuel update returns the whole fuel step rather than Unit.
        return client.post<RentalContractFuel>(url) {
            setBody(fuel)
        }
    }



    public suspend fun deleteRentalContractStepConditionPhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/delete"
        )

        // Deletion is sent as a POST to a ".../delete" path with the name wrapped in a one-entry
        // map. The JSON body is therefore {"name": ...}, not a bare value.
        return client.post<Unit>(url) {
            setBody(mapOf("name" to name))
        }
    }

    public suspend fun uploadRentalContractStepFuelPhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        file: LocalFile
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel/picture/upload")

        return client.post<Unit>(url) {
            with(HttpRequestExtensions) { setBodyLocalFile(file) }
        }
    }

    internal suspend fun getRentalContractStepMileage(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractMileage> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage")

        return client.get<RentalContractMileage>(url)
    }

    /**
     * This fetches the whole contract for a phase. It is the only path here with no "/step"
     * segment.
     */
    internal suspend fun getRentalContract(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContract> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}")

        return client.get<RentalContract>(url)
    }

    public suspend fun uploadRentalContractStepConditionPhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName,
        file: LocalFile
    ): Effect<BackendClientError<Unit>, Unit> {
        // The photo name goes in the query string because the request body is already taken by the
        // file. The delete call, which has no file, sends the name in the body instead.
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/upload") {
            parameters.append("name", name.queryString)
        }

        return client.post<Unit>(url) {
            with(HttpRequestExtensions) { setBodyLocalFile(file) }
        }
    }

    public suspend fun getRentalContractStepCarCharging(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractCarCharging?> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging")

        // The step type is nullable here, so an empty result is passed back as null instead of
        // being raised as an error. Callers must handle null as a normal outcome.
        return client.get<RentalContractCarCharging?>(url)
    }

    public suspend fun postRentalContractStepCarCharging(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        carCharging: UpdateRentalContractCarCharging?
    ): Effect<BackendClientError<Unit>, RentalContractCarCharging?> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging/update")

        // Both the request body and the result may be null. A null carCharging is handed to
        // setBody as it is, without being checked first.
        return client.post<RentalContractCarCharging?>(url) {
            setBody(carCharging)
        }
    }

    public suspend fun getRentalContractStepDamage(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractDamage> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/damage")

        return client.get<RentalContractDamage>(url)
    }

    public suspend fun getRentalContractStepCarInterior(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractCarInterior> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_interior")

        return client.get<RentalContractCarInterior>(url)
    }

}
