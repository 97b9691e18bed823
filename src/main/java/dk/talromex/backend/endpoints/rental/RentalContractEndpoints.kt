/*
 * Wraps the backend's rental contract HTTP API so that each contract step of a rental can be read
 * and updated. Every method builds a path that starts with rental/{rentalId}/contract and, in most
 * cases, the phase's pathString. It turns that path into an address with the client's url and
 * hands it to the client's get or post along with the expected answer type, returning the
 * resulting Effect of a BackendClientError or that answer. Step reads use GET on the step path.
 * Writes either post to an update suffix (mileage, fuel, car charging) or post to the same path
 * the GET reads (identity verification, manual extra costs, signature, lock and unlock). Uploads
 * put a local file into the request body through HttpRequestExtensions, and this code keeps no
 * state and enforces no call order.
 */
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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import kotlinx.io.files.Path
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError

/**
 * The object holds no fields. The first group of functions takes the client as an argument, while
 * the later ones are extension functions on BackendClient declared inside this object. A caller
 * can only reach those while RentalContractEndpoints is in scope as a receiver, for example inside
 * with(RentalContractEndpoints) { client.getRentalContractStepWait(id, phase) }.
 */
public object RentalContractEndpoints {

    /**
     * Reads the automatic extra costs step. For rentalId 42 and a phase pathString p, the path
     * becomes rental/42/contract/p/step/automatic_extra_costs before client.url turns it into the
     * request address.
     */
    public suspend fun getRentalContractStepAutomaticExtraCosts(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractAutomaticExtraCosts> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/automatic_extra_costs")

        return client.get<RentalContractAutomaticExtraCosts>(url)
    }

    /**
     * Uploads the picture for the mileage step as the body of a POST to mileage/picture/upload and
     * expects no answer payload (Unit). It is a separate call from postRentalContractStepMileage,
     * which sends the reading itself.
     */
    public suspend fun uploadRentalContractStepMileagePhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        file: Path
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage/picture/upload"
        )

        return client.post<Unit>(url) {
            // setBodyLocalFile is called unqualified on the request block's receiver, which only
            // resolves inside with(HttpRequestExtensions); every upload in this object wraps the
            // call the same way.
            with(HttpRequestExtensions) { setBodyLocalFile(file) }
        }
    }

    /**
     * Posts the mileage reading to the update suffix rather than to the step path the GET reads.
     * The body is the UpdateRentalContractMileage object handed to setBody, so the way that type
     * is serialized decides what is sent.
     */
    public suspend fun postRentalContractStepMileage(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        mileage: UpdateRentalContractMileage
    ): Effect<BackendClientError<Unit>, UpdateRentalContractMileageResponse> {
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage/update"
        )

        // The update answers with the next step of the contract, or with the error of a mileage
        // the server did not accept.
        return client.post<UpdateRentalContractMileageResponse>(url) {
            setBody(mileage)
        }
    }

    /**
     * Unlike the other step reads, the variable segment sits before the step name. For rentalId 7
     * and an action whose pathString is a, the path is rental/7/contract/{phase}/step/a/bluetooth,
     * so one method covers every Bluetooth action.
     */
    public suspend fun getRentalContractStepBluetooth(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractBluetoothAction: RentalContractBluetoothAction
    ): Effect<BackendClientError<Unit>, RentalContractBluetooth> {
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractBluetoothAction.pathString}/bluetooth"
        )

        return client.get<RentalContractBluetooth>(url)
    }

    /**
     * Internal, so only code in the same module can read the fuel step. It pairs with
     * postRentalContractStepFuel and uploadRentalContractStepFuelPhoto, which share the step/fuel
     * prefix.
     */
    internal suspend fun getRentalContractStepFuel(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractFuel> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel")

        return client.get<RentalContractFuel>(url)
    }

    /**
     * Sends the fuel reading to step/fuel/update. The answer type is RentalContractNextStep,
     * unlike the mileage and car charging updates, which have their own response types.
     */
    public suspend fun postRentalContractStepFuel(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        fuel: UpdateRentalContractFuel
    ): Effect<BackendClientError<Unit>, RentalContractNextStep> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel/update")

        // As with the other step updates, posting the fuel update answers with the next step.
        return client.post<RentalContractNextStep>(url) {
            setBody(fuel)
        }
    }



    /**
     * Removes one condition photo by posting its name in a body, rather than with a DELETE request
     * or a query parameter, and expects no answer payload.
     */
    public suspend fun deleteRentalContractStepConditionPhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = client.url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/delete"
        )

        return client.post<Unit>(url) {
            // The body is a one-entry map whose value is the RentalContractConditionPhotoName
            // itself, while the upload below sends name.queryString in the query. A change to how
            // the name type serializes therefore changes this request but not the upload.
            setBody(mapOf("name" to name))
        }
    }

    /**
     * Follows the same pattern as the mileage photo upload, addressed to step/fuel/picture/upload,
     * with no answer payload.
     */
    public suspend fun uploadRentalContractStepFuelPhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        file: Path
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel/picture/upload")

        return client.post<Unit>(url) {
            with(HttpRequestExtensions) { setBodyLocalFile(file) }
        }
    }

    /**
     * Internal read of the mileage step, the step that the mileage update and mileage photo upload
     * act on.
     */
    internal suspend fun getRentalContractStepMileage(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractMileage> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage")

        return client.get<RentalContractMileage>(url)
    }

    /**
     * Reads the whole contract of a phase from the bare contract path, with no step segment;
     * postRentalContractPost posts to this same path.
     */
    internal suspend fun getRentalContract(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContract> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}")

        return client.get<RentalContract>(url)
    }

    /**
     * The photo slot is chosen by a query parameter rather than a path segment, so one path serves
     * every named condition photo.
     */
    public suspend fun uploadRentalContractStepConditionPhoto(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName,
        file: Path
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/upload") {
            // parameters.append adds name=q to the address built from the path, so a name whose
            // queryString is q gives condition/photos/upload?name=q.
            parameters.append("name", name.queryString)
        }

        return client.post<Unit>(url) {
            with(HttpRequestExtensions) { setBodyLocalFile(file) }
        }
    }

    /**
     * Reads the car charging step; its update goes to car_charging/update through
     * postRentalContractStepCarCharging.
     */
    public suspend fun getRentalContractStepCarCharging(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractCarCharging> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging")

        return client.get<RentalContractCarCharging>(url)
    }

    /**
     * Posts to car_charging/update. The answer type UpdateRentalContractCarChargingResponse
     * differs from the plain RentalContractNextStep that the fuel update returns.
     */
    public suspend fun postRentalContractStepCarCharging(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        carCharging: UpdateRentalContractCarCharging?
    ): Effect<BackendClientError<Unit>, UpdateRentalContractCarChargingResponse> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging/update")

        // A null carCharging is handed to setBody as it is, without being checked first; the
        // answer carries any warning and the next step.
        return client.post<UpdateRentalContractCarChargingResponse>(url) {
            setBody(carCharging)
        }
    }

    /**
     * Reads the damage step as a whole. The overload below, which takes a kind and a damageId,
     * reads one damage and returns the same RentalContractDamage type.
     */
    public suspend fun getRentalContractStepDamage(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractDamage> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/damage")

        return client.get<RentalContractDamage>(url)
    }

    // One damage of the given kind, addressed like the other damage calls.
    public suspend fun getRentalContractStepDamage(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
    ): Effect<BackendClientError<Unit>, RentalContractDamage> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId")

        return client.get<RentalContractDamage>(url)
    }

    /**
     * Reads the car interior step for the given phase, whereas the car interior writes further
     * down always address the start phase.
     */
    public suspend fun getRentalContractStepCarInterior(
        client: BackendClient,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<BackendClientError<Unit>, RentalContractCarInterior> {
        val url = client.url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_interior")

        return client.get<RentalContractCarInterior>(url)
    }


  /**
   * From here on, get and url resolve on the receiver client, and get's answer type is inferred
   * from the declared return type instead of being written out.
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
      acceptedErrorCodes = listOf(412),
    )

  /**
   * extraPath is appended after contract_summary_ as it is, with no check by this code, so
   * extraPath x gives step/contract_summary_x. The review contract and signature calls build their
   * last segment the same way.
   */
  suspend fun BackendClient.getRentalContractStepContractSummary(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
    extraPath: String,
  ): Effect<BackendClientError<Unit>, RentalContractContractSummary> =
    get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/contract_summary_$extraPath"))


    /**
     * Reads the handover phone step, typed as RentalContractComplete, the same type that the
     * complete POST returns.
     */
    suspend fun BackendClient.getRentalContractStepHandoverPhone(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractComplete> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/handover_phone"))

    /**
     * Reads identity verification; postRentalContractStepIdentityVerification writes to this same
     * path with POST.
     */
    suspend fun BackendClient.getRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractIdentityVerification> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/identity_verification"))

    /**
     * Reads the key return step; this object has no write for it.
     */
    suspend fun BackendClient.getRentalContractStepKeyReturn(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractKeyReturn> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/key_return"))

    /**
     * Reads the GSM lock step with GET; the POST on the same path performs the lock and has its
     * own error type.
     */
    suspend fun BackendClient.getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractLockGsm> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm"))

    /**
     * Reads manual extra costs; the POST on the same path submits them.
     */
    suspend fun BackendClient.getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractManualExtraCosts> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/manual_extra_costs"))

    /**
     * Reads the report incidents step; this object has no write for it.
     */
    suspend fun BackendClient.getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ): Effect<BackendClientError<Unit>, RentalContractReportIncidents> =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/report_incidents"))


  /**
   * Posts with no body to the bare contract path that getRentalContract reads. Because the
   * function is inline, its body is copied into each call site, so a change here reaches callers
   * only once they are recompiled.
   */
  suspend inline fun BackendClient.postRentalContractPost(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractPost> = post<RentalContractPost>(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}")
  )

  /**
   * The last segment is review_contract_ followed by extraPath, which goes in unchanged. The same
   * extraPath convention applies as for the contract summary and signature calls.
   */
  suspend inline fun BackendClient.getRentalContractStepReviewContract(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
    extraPath: String,
  ): Effect<BackendClientError<Unit>, RentalContractReviewContract> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/review_contract_$extraPath")
  )

  /**
   * Reads the review damage step, which has no kind or damage id in its path, unlike the per-kind
   * damage calls.
   */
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
    acceptedErrorCodes = listOf(412),
  )

  /**
   * Reads the extra unlock step at unlock/extra; this object has no POST for it.
   */
  suspend inline fun BackendClient.getRentalContractStepUnlockExtra(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractUnlockExtra> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/extra")
  )

  /**
   * GET for unlock/gsm; postRentalContractStepUnlockGsm posts to the same path and reports
   * RentalContractUnlockGsmError.
   */
  suspend inline fun BackendClient.getRentalContractStepUnlockGsm(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractUnlockGsm> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm")
  )

  /**
   * Reads the wait step with nothing beyond the path: no body and no query parameters.
   */
  suspend inline fun BackendClient.getRentalContractStepWait(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractWait> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/wait")
  )

  /**
   * Reads the good to know step; this object has no write for it.
   */
  suspend inline fun BackendClient.getRentalContractStepGoodToKnow(
    rentalId: Long,
    rentalContractPhase: RentalContractPhase,
  ): Effect<BackendClientError<Unit>, RentalContractGoodToKnow> = get(
    url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/good_to_know")
  )


    /**
     * The car interior writes take no phase. Their path always carries the literal segment start,
     * so they cannot address any other phase even though getRentalContractStepCarInterior can.
     * Create answers with RentalContractCarInteriorCreated, and the return type is inferred from
     * post.
     */
    suspend fun BackendClient.postRentalContractStepCarInteriorCreate(rentalId: Long) =
        post<RentalContractCarInteriorCreated>(url("rental/$rentalId/contract/start/step/car_interior/create"))

    /**
     * Posts to car_interior/delete with no id, unlike the picture delete below, which names the
     * picture in the path.
     */
    suspend fun BackendClient.postRentalContractStepCarInteriorDelete(rentalId: Long) =
        post<Unit>(url("rental/$rentalId/contract/start/step/car_interior/delete"))

    /**
     * pictureId goes straight into the path: pictureId 5 gives car_interior/picture/5/delete.
     */
    suspend fun BackendClient.postRentalContractStepCarInteriorPictureDelete(rentalId: Long, pictureId: Long) =
        post<Unit>(url("rental/$rentalId/contract/start/step/car_interior/picture/$pictureId/delete"))

    /**
     * Uploads a picture for the start phase car interior. No picture id is sent, and the answer
     * has no payload, so this call gives the caller no id for the new picture.
     */
    suspend fun BackendClient.postRentalContractStepCarInteriorPictureUpload(
        rentalId: Long,
        pictureFilePath: Path
    ) =
        post<Unit>(url("rental/$rentalId/contract/start/step/car_interior/picture/upload")) {
            with(HttpRequestExtensions) { setBodyLocalFile(pictureFilePath) }
        }

    /**
     * Posts the interior update object as the body. The answer has no payload, unlike the fuel and
     * identity writes, which return the next step.
     */
    suspend fun BackendClient.postRentalContractStepCarInteriorUpdate(
        rentalId: Long,
        updateRentalContractCarInterior: UpdateRentalContractCarInterior
    ) = post<Unit>(url("rental/$rentalId/contract/start/step/car_interior/update")) {
        setBody(updateRentalContractCarInterior)
    }

    /**
     * Posts with no body to step/complete and returns RentalContractComplete.
     */
    suspend fun BackendClient.postRentalContractStepComplete(rentalId: Long, rentalContractPhase: RentalContractPhase) =
        post<RentalContractComplete>(url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/complete"))

    /**
     * Creates a damage of the given kind. The kind's pathString takes the place of a fixed step
     * name, so the path is step/{kind}/create, and the answer is RentalContractDamageCreated.
     */
    suspend fun BackendClient.postRentalContractStepDamageCreate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
    ) = post<RentalContractDamageCreated>(url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/create"))

    /**
     * damageId picks the damage under its kind: kind pathString k and damageId 9 give
     * step/k/9/delete.
     */
    suspend fun BackendClient.postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
    ) = post<Unit>(url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/delete"))

    /**
     * Both ids are in the path: damage 9 and picture 3 give step/{kind}/9/picture/3/delete.
     */
    suspend fun BackendClient.postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long,
    ) = post<Unit>(url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/picture/${pictureId}/delete"))

    /**
     * The request body is the content of the picture file, sent as it is.
     */
    suspend fun BackendClient.postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureFilePath: Path,
    ) = post<RentalContractDamagePictureUploaded>(url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/picture/upload")) { with(HttpRequestExtensions) { setBodyLocalFile(pictureFilePath) } }

    /**
     * The update goes to step/{kind}/{damageId}/update with the update object as the body and no
     * answer payload.
     */
    suspend fun BackendClient.postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage,
    ) = post<Unit>(url("rental/${rentalId}/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/${damageId}/update")) { setBody(updateRentalContractDamage) }


    /**
     * Submits identity verification with a POST on the path the GET reads, and the next step comes
     * back. The type arguments of post are inferred from the declared Effect.
     */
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
        setBody(updateRentalContractIdentityVerification)
    }

    // Posted without a request body; a 500 response is the expected lock error (a device failure).
    suspend fun BackendClient.postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): Effect<
            BackendClientError<RentalContractLockGsmError>,
            Unit
            > = post<Unit, RentalContractLockGsmError>(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm"
        ),
        listOf(500),
    )

    /**
     * Follows the same pattern as the identity verification write: the manual extra costs object
     * is posted to the path the GET reads, and the next step comes back.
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
        setBody(updateRentalContractManualExtraCosts)
    }

    /**
     * Only endpoint whose last path segment is built from a caller value: "signature_" plus
     * extraPath, so extraPath must match a segment the server accepts for this phase. The body is
     * the content of the signature picture file, not a wrapper object.
     */
    suspend fun BackendClient.postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signaturePictureFilePath: Path
    ): Effect<
            BackendClientError<Unit>,
            RentalContractNextStep
            > = post(
        url(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/signature_$extraPath"
        )
    ) {
        with(HttpRequestExtensions) { setBodyLocalFile(signaturePictureFilePath) }
    }


    /**
     * Skips a step. The body is the RentalContractStep the caller is currently on, and the answer
     * is the step that comes next.
     */
    suspend fun BackendClient.postRentalContractStepSkip(rentalId: Long, rentalContractPhase: RentalContractPhase, currentStep: RentalContractStep): Effect<BackendClientError<Unit>, RentalContractNextStep> {
        val path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/skip"
        val url = url(path)

        return post(url) {
            setBody(currentStep)
        }
    }

    /**
     * Performs the GSM unlock on the path getRentalContractStepUnlockGsm reads. Compared with the
     * lock POST, only the path and the error type differ.
     */
    suspend fun BackendClient.postRentalContractStepUnlockGsm(rentalId: Long, rentalContractPhase: RentalContractPhase): Effect<BackendClientError<RentalContractUnlockGsmError>, Unit> {
        val path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm"
        val url = url(path)

        // The request has no body. The only typed failure here is RentalContractUnlockGsmError, in a 500 response.
        return post<Unit, RentalContractUnlockGsmError>(url, listOf(500))
    }
}
