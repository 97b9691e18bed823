/*
 * The backend stand-in's answers for a rental's contract: the contract it holds between a car's
 * owner and its renter, walked step by step in the order the contract lists (condition photos,
 * fuel, mileage, good to know, the renter's review and signature, complete). Each step shows what
 * the contract holds; a step's input (a condition photo, the fuel level, the mileage, the signature)
 * is kept on the contract and moves it to the next step. A mileage below the last reading is
 * refused with the error the server gives, unless the renter insists. At the rental's end the
 * contract's return phase is walked the same way from the readings of its start (fuel and mileage at
 * return, incidents, the owner's extra costs, priced from the fuel missing and the kilometres over
 * the allowance, the owner's signature, the keys handed back, complete), and its completion ends the rental.
 * A contract may also hold a wait step, done once the other party confirms (an error once they decline),
 * incidents reported at return (each created, described and given pictures, a description and a picture
 * required), and extra costs charged automatically, priced from the readings.
 * A car with a GSM box is unlocked by its unlock step and locked by its lock step (refused while the box
 * does not answer; when the box has failed in a car whose keyless box Bluetooth reaches, a device failure that
 * falls back to the contract's Bluetooth step, for which the server issues the box's session), and the
 * renter's identity step keeps the driver's licence picture it is sent. After the unlock a page tells what
 * to do before driving; at return a summary compares the readings with the start's; at the start the
 * renter reviews the car's known damages and reports new ones, and may report the car's interior
 * (pictures and a comment) from the good-to-know step.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContract
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.dependencyinjection.ApplicationModule
import io.ktor.http.Url
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import stubs.bluetooth.CloudBoxxStandIn

class ContractArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /**
     * A rental's contract as the server keeps it, one per phase: its steps in order, the step it is at, and
     * what was entered (at return: the readings at return, and [started], the contract of the rental's start).
     */
    class Contract(
        val rentalId: Long,
        val owner: BackendStandIn.Account,
        val renter: BackendStandIn.Account,
        val car: String,
        val lastMileage: Long,
        val steps: List<RentalContractStep>,
        val phase: RentalContractPhase = RentalContractPhase.START,
        val started: Contract? = null,
    ) {
        var step: RentalContractStep = steps.first()
        val photos = mutableMapOf<RentalContractConditionPhotoName, ByteArray>()
        var fuelLevel: Int? = null
        var mileage: Long? = null
        var signature: ByteArray? = null
        var complete = false
        var extraCosts: UpdateRentalContractManualExtraCosts? = null
        val start: BackendDateTime = BackendDateTime.now()
        /** The other party's answer the wait step waits on: none yet, confirmed, or declined. */
        var confirmed: Boolean? = null
        /** The incidents (at return) or damages reported, each with its pictures. */
        val damages = mutableListOf<Damage>()
        /** The car's GSM box: whether the car is locked, and whether the box answers the server. */
        var carLocked = true
        var gsmOnline = true
        /** The car's keyless box, reached over Bluetooth next to the car when its GSM box has failed; none for a car without one. */
        var bluetoothBox: CloudBoxxStandIn? = null
        /** The driver's licence picture the renter took at the identity check (as the app sends it, Base64). */
        var driversLicensePicture: String? = null
        /** The damages the car had before this rental (date and description), shown for review. */
        val knownDamages = mutableListOf<Pair<BackendDateTime, String>>()
        /** Whether the renter is asked about the car's interior at the start, and the interior's report once made. */
        var interiorCheck = false
        var interior: Damage? = null

        fun after(step: RentalContractStep) = steps.getOrElse(steps.indexOf(step) + 1) { RentalContractStep.CLOSE }
    }

    /** A damage or incident reported on a contract: its description once saved, and its pictures by id. */
    class Damage(val id: Long, val kind: RentalContractDamageKind) {
        var description: String? = null
        val pictures = mutableMapOf<Long, ByteArray>()
    }

    private val contracts = mutableListOf<Contract>()

    /** A rental the renter booked of the owner's car, whose contract starts at [steps]' first. */
    @Synchronized
    fun addContract(owner: BackendStandIn.Account, renter: BackendStandIn.Account, car: String, lastMileage: Long, steps: List<RentalContractStep> = START_STEPS): Contract =
        Contract((contracts.maxOfOrNull { it.rentalId } ?: 700) + 1, owner, renter, car, lastMileage, steps).also { contracts += it }

    /** The return phase of the rental whose contract [start] was completed: it starts from the readings at its start. */
    @Synchronized
    fun addReturn(start: Contract, steps: List<RentalContractStep> = FINISH_STEPS): Contract {
        check(start.complete) { "the rental has not started" }
        return Contract(start.rentalId, start.owner, start.renter, start.car, start.mileage ?: start.lastMileage, steps, RentalContractPhase.FINISH, start)
            .also { contracts += it }
    }

    @Synchronized
    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val match = PATH.matchEntire(path) ?: return false
        val contract = contracts.firstOrNull {
            it.rentalId == match.groupValues[1].toLong() && it.phase.pathString == match.groupValues[2] && session != null && (session === it.renter || session === it.owner)
        }
        if (contract == null) {
            server.respond(exchange, if (session == null) 401 else 404, buildJsonObject { put("data", JsonNull) })
            return true
        }
        val step = match.groupValues[3]
        when {
            step.isEmpty() && method == "GET" -> server.ok(exchange, RentalContract.serializer(), RentalContract(contract.step))
            step.isEmpty() && method == "POST" -> server.ok(exchange, RentalContractPost.serializer(), RentalContractPost.Startable(contract.step, null))
            step == "condition" && method == "GET" -> server.ok(exchange, RentalContractCondition.serializer(), condition(exchange, contract))
            step == "condition/photos/upload" && method == "POST" -> {
                val name = RentalContractConditionPhotoName.entries.firstOrNull { it.queryString == query(exchange, "name") }
                val picture = exchange.requestBody.readBytes()
                if (name == null || picture.isEmpty()) return refused(exchange)
                contract.photos[name] = picture
                done(exchange)
            }
            step == "condition/photos/delete" && method == "POST" -> {
                val name = DEFAULT_JSON.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["name"]?.jsonPrimitive?.content
                contract.photos.keys.removeAll { it.queryString == name }
                done(exchange)
            }
            step == "fuel" && method == "GET" -> server.ok(exchange, RentalContractFuel.serializer(), RentalContractFuel(
                explanation = "Enter the fuel level shown in the car, in percent.", level = contract.fuelLevel,
                step = contract.steps.indexOf(RentalContractStep.FUEL) + 1, menuActions = menu(contract, RentalContractStep.FUEL),
                photoUrl = null, requirePhoto = false, sectionTitle = FUEL_TITLE, title = "Fuel",
            ))
            step == "fuel/update" && method == "POST" -> {
                val level = server.read(exchange, UpdateRentalContractFuel.serializer()).level
                if (level !in 0..100) return refused(exchange)
                contract.fuelLevel = level
                server.ok(exchange, RentalContractNextStep.serializer(), RentalContractNextStep(proceed(contract, RentalContractStep.FUEL)))
            }
            step == "mileage" && method == "GET" -> server.ok(exchange, RentalContractMileage.serializer(), RentalContractMileage(
                explanation = "Enter the mileage shown on the odometer.", value = contract.mileage, initialValue = contract.lastMileage,
                menuActions = menu(contract, RentalContractStep.MILEAGE), photoUrl = null, requirePhoto = false, sectionTitle = MILEAGE_TITLE,
            ))
            step == "mileage/update" && method == "POST" -> {
                val update = server.read(exchange, UpdateRentalContractMileage.serializer())
                if (update.value < contract.lastMileage && update.forceSubmit != true) {
                    server.ok(exchange, UpdateRentalContractMileageResponse.serializer(), UpdateRentalContractMileageResponse(
                        UpdateRentalContractMileageResponse.ErrorMileage("The mileage is below the last reading of ${contract.lastMileage} km."), null,
                    ))
                } else {
                    contract.mileage = update.value
                    server.ok(exchange, UpdateRentalContractMileageResponse.serializer(), UpdateRentalContractMileageResponse(null, proceed(contract, RentalContractStep.MILEAGE)))
                }
            }
            step == "good_to_know" && method == "GET" -> {
                // The app reads this step with its Jackson form (the model has no other).
                val goodToKnow = RentalContractGoodToKnow(
                    carInterior = if (contract.interiorCheck) RentalContractGoodToKnow.CarInterior(contract.interior?.id) else null,
                    fuelLevel = RentalContractGoodToKnow.FuelLevel("The car's fuel level at the start.",
                        RentalContractGoodToKnow.FuelLevel.Icon(RentalContractGoodToKnow.FuelLevel.Icon.Color.DEFAULT, RentalContractGoodToKnow.FuelLevel.Icon.Type.FOSSIL),
                        null, "Fuel", "${contract.fuelLevel ?: 0} %"),
                    menuActions = menu(contract, RentalContractStep.GOOD_TO_KNOW),
                    mileage = RentalContractGoodToKnow.Mileage("The car's mileage at the start.", "${contract.mileage ?: contract.lastMileage} km"),
                    nextStep = contract.after(RentalContractStep.GOOD_TO_KNOW),
                    owner = RentalContractGoodToKnow.Owner(null, null, name(contract.owner)),
                )
                server.respond(exchange, 200, DEFAULT_JSON.parseToJsonElement("""{"data":${ApplicationModule.provideObjectMapper().writeValueAsString(goodToKnow)}}"""))
            }
            step == "review_contract_renter" && method == "GET" -> server.ok(exchange, RentalContractReviewContract.serializer(), RentalContractReviewContract(
                car = RentalContractReviewContract.Car("Petrol", contract.car, REGISTRATION_NUMBER),
                damages = emptyList(),
                extraDriver = null,
                fuel = RentalContractReviewContract.Fuel("${contract.fuelLevel ?: 0} %"),
                menuActions = menu(contract, RentalContractStep.REVIEW_CONTRACT_RENTER),
                mileage = RentalContractReviewContract.Mileage("${contract.mileage ?: contract.lastMileage} km", "200 km/day"),
                nextStep = contract.after(RentalContractStep.REVIEW_CONTRACT_RENTER),
                owner = RentalContractReviewContract.Owner(contract.owner.email, OWNER_PHONE, name(contract.owner)),
                rentalDetails = RentalContractReviewContract.RentalDetails(BackendDateTime.ofInstant(contract.start.toInstant().plusSeconds(3 * 86_400)), contract.start),
                renter = RentalContractReviewContract.Renter("Vestergade 1, 8000 Aarhus", "12345678", contract.renter.email, "+45 20 00 00 00", name(contract.renter)),
                showAgreementAlert = false,
            ))
            step in SIGNATURES && method == "GET" -> server.ok(exchange, RentalContractSignature.serializer(), RentalContractSignature(
                menu(contract, SIGNATURES.getValue(step)), "By signing you accept the rental agreement.", null, "Sign the contract",
            ))
            step in SIGNATURES && method == "POST" -> {
                val signature = exchange.requestBody.readBytes()
                if (signature.isEmpty()) return refused(exchange)
                contract.signature = signature
                server.ok(exchange, RentalContractNextStep.serializer(), RentalContractNextStep(proceed(contract, SIGNATURES.getValue(step))))
            }
            step == "report_incidents" && method == "GET" -> server.ok(exchange, RentalContractReportIncidents.serializer(), RentalContractReportIncidents(
                menu(contract, RentalContractStep.REPORT_INCIDENTS), contract.after(RentalContractStep.REPORT_INCIDENTS), RentalContractDamageKind.INCIDENT,
                contract.damages.filter { it.kind == RentalContractDamageKind.INCIDENT && it.description != null }
                    .map { RentalContractReportIncidents.Reported(it.description!!, it.id, it.pictures.keys.map { id -> pictureUrl(exchange, contract, id) }) },
            ))
            step == "key_return" && method == "GET" -> server.ok(exchange, RentalContractKeyReturn.serializer(), RentalContractKeyReturn(
                menu(contract, RentalContractStep.KEY_RETURN), contract.after(RentalContractStep.KEY_RETURN), "The renter hands the car's keys to ${name(contract.owner)}.", KEY_RETURN_TITLE,
            ))
            step == "manual_extra_costs" && method == "GET" -> server.ok(exchange, RentalContractManualExtraCosts.serializer(), extraCosts(contract))
            step == "manual_extra_costs" && method == "POST" -> {
                val update = server.read(exchange, UpdateRentalContractManualExtraCosts.serializer())
                if (listOfNotNull(update.missingFuelAmount, update.otherCosts).any { it.amount.floatValue < 0 }) return refused(exchange)
                contract.extraCosts = update
                server.ok(exchange, RentalContractNextStep.serializer(), RentalContractNextStep(proceed(contract, RentalContractStep.MANUAL_EXTRA_COSTS)))
            }
            step == "automatic_extra_costs" && method == "GET" -> server.ok(exchange, RentalContractAutomaticExtraCosts.serializer(), automaticExtraCosts(contract))
            step == "wait" && method == "GET" -> {
                val done = contract.confirmed == true
                if (done) proceed(contract, RentalContractStep.WAIT)
                server.ok(exchange, RentalContractWait.serializer(), RentalContractWait(
                    confirmationDialog = null,
                    description = "Waiting for ${name(contract.owner)} to confirm the handover.",
                    done = done,
                    error = if (contract.confirmed == false) RentalContractWait.Error("OK", "${name(contract.owner)} declined the handover.") else null,
                    nextStep = contract.after(RentalContractStep.WAIT),
                    pollIntervalInMillis = WAIT_POLL_MILLIS,
                    progress = if (done) 100 else 50,
                ))
            }
            step == "unlock/gsm" && method == "GET" -> server.ok(exchange, RentalContractUnlockGsm.serializer(), RentalContractUnlockGsm(
                menu(contract, RentalContractStep.UNLOCK_GSM), contract.after(RentalContractStep.UNLOCK_GSM),
                contract.started?.fuelLevel?.let { "Fuel at the start: $it %" }, null, "The key is in the glove compartment.", null,
            ))
            step == "lock/gsm" && method == "GET" -> server.ok(exchange, RentalContractLockGsm.serializer(), RentalContractLockGsm(
                menu(contract, RentalContractStep.LOCK_GSM), contract.after(RentalContractStep.LOCK_GSM), false,
            ))
            (step == "unlock/gsm" || step == "lock/gsm") && method == "POST" -> {
                if (!contract.gsmOnline) {
                    // A failed box is a device failure when Bluetooth can take over; otherwise the box does not answer.
                    when {
                        contract.bluetoothBox == null -> server.respond(exchange, 503, buildJsonObject { put("data", JsonNull) })
                        step == "unlock/gsm" -> server.respond(exchange, 500, server.envelope(RentalContractUnlockGsmError.serializer(),
                            RentalContractUnlockGsmError(RentalContractUnlockGsmError.Fallback.UNLOCK_BLUETOOTH, RentalContractUnlockGsmError.Reason.DEVICE_FAILURE)))
                        else -> server.respond(exchange, 500, server.envelope(RentalContractLockGsmError.serializer(),
                            RentalContractLockGsmError(RentalContractLockGsmError.Fallback.LOCK_BLUETOOTH, RentalContractLockGsmError.Reason.DEVICE_FAILURE)))
                    }
                    return true
                }
                contract.carLocked = step == "lock/gsm"
                proceed(contract, if (contract.carLocked) RentalContractStep.LOCK_GSM else RentalContractStep.UNLOCK_GSM)
                done(exchange)
            }
            // The Bluetooth step that takes over a failed GSM unlock or lock: a session for the car's box.
            step in BLUETOOTH && method == "GET" -> {
                val box = contract.bluetoothBox ?: return refused(exchange)
                val gsmStep = BLUETOOTH.getValue(step)
                val issued = box.newSession(BLUETOOTH_SESSION_SECONDS)
                server.ok(exchange, RentalContractBluetooth.serializer(), RentalContractBluetooth(
                    if (gsmStep == RentalContractStep.LOCK_GSM) "Lock the car" else "Unlock the car", REGISTRATION_NUMBER,
                    RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails(box.qnr, issued.keyBase64, issued.tokenBase64, BackendDateTime.ofInstant(issued.validUntil)),
                    menu(contract, gsmStep), contract.after(gsmStep), "Stand next to the ${contract.car}",
                ))
            }
            step == "unlock/extra" && method == "GET" -> server.ok(exchange, RentalContractUnlockExtra.serializer(), RentalContractUnlockExtra(
                "Start the trip", "Take the key from the glove compartment and adjust the seat.", "Before you drive",
                Url("http://${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}/pictures/unlocked.png"),
                menu(contract, RentalContractStep.UNLOCK_EXTRA), contract.after(RentalContractStep.UNLOCK_EXTRA), "The car is unlocked",
            ))
            step in SUMMARIES && method == "GET" -> {
                val start = checkNotNull(contract.started)
                val used = (contract.mileage ?: contract.lastMileage) - contract.lastMileage
                server.ok(exchange, RentalContractContractSummary.serializer(), RentalContractContractSummary(
                    extraCosts = null,
                    fuel = RentalContractContractSummary.Fuel(RentalContractContractSummary.Fuel.Final("At return", "${contract.fuelLevel ?: 0} %"),
                        RentalContractContractSummary.Fuel.Initial("At the start", "${start.fuelLevel ?: 0} %"),
                        if ((contract.fuelLevel ?: 0) < (start.fuelLevel ?: 0)) "The car was returned with less fuel." else null, "Fuel"),
                    menuActions = menu(contract, SUMMARIES.getValue(step)),
                    mileage = RentalContractContractSummary.Mileage(if (used > ALLOWANCE_KM) "${used - ALLOWANCE_KM} km over the allowance." else null, "$ALLOWANCE_KM km", "$used km"),
                    nextStep = contract.after(SUMMARIES.getValue(step)),
                    rentalDetails = RentalContractContractSummary.RentalDetails(contract.damages.isNotEmpty(), BackendDateTime.now(), null),
                    showAgreementAlert = false,
                ))
            }
            step == "review_damage" && method == "GET" -> server.ok(exchange, RentalContractReviewDamage.serializer(), RentalContractReviewDamage(
                contract.knownDamages.mapIndexed { i, (date, description) -> RentalContractReviewDamage.Existing(date, description, i + 1L, emptyList()) },
                menu(contract, RentalContractStep.REVIEW_DAMAGE), contract.after(RentalContractStep.REVIEW_DAMAGE), RentalContractDamageKind.DAMAGE,
                contract.damages.filter { it.kind == RentalContractDamageKind.DAMAGE && it.description != null }
                    .map { RentalContractReviewDamage.Submitted(it.description!!, it.id, it.pictures.keys.map { id -> pictureUrl(exchange, contract, id) }) },
            ))
            step == "car_interior/create" && method == "POST" -> {
                val interior = contract.interior ?: Damage((contracts.flatMap { it.damages + listOfNotNull(it.interior) }.maxOfOrNull { it.id } ?: 900) + 1, RentalContractDamageKind.DAMAGE)
                contract.interior = interior
                server.ok(exchange, RentalContractCarInteriorCreated.serializer(), RentalContractCarInteriorCreated(interior.id))
            }
            step.startsWith("car_interior") -> {
                val interior = contract.interior ?: return refused(exchange)
                when {
                    step == "car_interior" && method == "GET" -> server.ok(exchange, RentalContractCarInterior.serializer(), RentalContractCarInterior(
                        interior.description, interior.pictures.keys.map { RentalContractCarInterior.Picture(it, pictureUrl(exchange, contract, it)) },
                    ))
                    step == "car_interior/picture/upload" && method == "POST" -> {
                        val picture = exchange.requestBody.readBytes()
                        if (picture.isEmpty()) return refused(exchange)
                        interior.pictures[(interior.pictures.keys.maxOrNull() ?: 0) + 1] = picture
                        done(exchange)
                    }
                    step == "car_interior/update" && method == "POST" -> {
                        interior.description = server.read(exchange, UpdateRentalContractCarInterior.serializer()).description
                        done(exchange)
                    }
                    else -> return false
                }
            }
            step == "identity_verification" && method == "GET" -> server.ok(exchange, RentalContractIdentityVerification.serializer(), RentalContractIdentityVerification(
                null, "Take a picture of the front of the licence.", name(contract.renter), DRIVERS_LICENSE_NUMBER, null,
                "The renter must be at least 21 years old.", menu(contract, RentalContractStep.IDENTITY_VERIFICATION),
            ))
            step == "identity_verification" && method == "POST" -> {
                val picture = server.read(exchange, UpdateRentalContractIdentityVerification.serializer()).driversLicensePicture
                if (picture.isNullOrEmpty()) return refused(exchange)
                contract.driversLicensePicture = picture
                server.ok(exchange, RentalContractNextStep.serializer(), RentalContractNextStep(proceed(contract, RentalContractStep.IDENTITY_VERIFICATION)))
            }
            DAMAGE_PATH.matches(step) -> return damage(exchange, method, contract, DAMAGE_PATH.matchEntire(step)!!.groupValues)
            step == "complete" && method == "POST" -> {
                contract.complete = true
                server.ok(exchange, RentalContractComplete.serializer(), if (contract.phase == RentalContractPhase.FINISH) RentalContractComplete(
                    "Go to the rental", "The car is returned. Thank you for the rental!", RentalContractComplete.Illustration.HANDOVER_KEY,
                    contract.after(RentalContractStep.COMPLETE), "The rental has ended",
                ) else RentalContractComplete(
                    "Go to the rental", "The contract is signed. Have a good trip!", RentalContractComplete.Illustration.HANDOVER_KEY,
                    contract.after(RentalContractStep.COMPLETE), "The rental has started",
                ))
            }
            else -> return false
        }
        return true
    }

    /** The step's input is saved: the contract moves on from [step] (it never goes back). */
    private fun proceed(contract: Contract, step: RentalContractStep): RentalContractStep {
        val next = contract.after(step)
        if (contract.steps.indexOf(contract.step) <= contract.steps.indexOf(step)) contract.step = next
        return next
    }

    /**
     * A damage or incident of the contract: created, read, its description saved (refused while it has no
     * picture or, as the description is required, no description), a picture uploaded, deleted.
     */
    private fun damage(exchange: HttpExchange, method: String, contract: Contract, path: List<String>): Boolean {
        val kind = RentalContractDamageKind.entries.first { it.pathString == path[1] }
        if (path[2] == "create" && method == "POST") {
            val damage = Damage((contracts.flatMap { it.damages }.maxOfOrNull { it.id } ?: 900) + 1, kind).also { contract.damages += it }
            server.ok(exchange, RentalContractDamageCreated.serializer(), RentalContractDamageCreated(damage.id))
            return true
        }
        val damage = contract.damages.firstOrNull { it.id.toString() == path[2] && it.kind == kind } ?: return refused(exchange)
        when {
            path[3].isEmpty() && method == "GET" -> server.ok(exchange, RentalContractDamage.serializer(), RentalContractDamage(
                descriptionField = RentalContractDamage.DescriptionField(true, damage.description), incidentDateTimeField = null, otherCommentsField = null,
                pictures = damage.pictures.keys.map { RentalContractDamage.Picture(it, pictureUrl(exchange, contract, it)) }, whatHappenedField = null,
            ))
            path[3] == "/update" && method == "POST" -> {
                val update = server.read(exchange, UpdateRentalContractDamage.serializer())
                if (update.description.isBlank() || damage.pictures.isEmpty()) return refused(exchange)
                damage.description = update.description
                done(exchange)
            }
            path[3] == "/picture/upload" && method == "POST" -> {
                val picture = exchange.requestBody.readBytes()
                if (picture.isEmpty()) return refused(exchange)
                val id = (contract.damages.flatMap { it.pictures.keys }.maxOrNull() ?: 0) + 1
                damage.pictures[id] = picture
                server.ok(exchange, RentalContractDamagePictureUploaded.serializer(), RentalContractDamagePictureUploaded(id))
            }
            path[3] == "/delete" && method == "POST" -> {
                contract.damages -= damage
                done(exchange)
            }
            else -> return false
        }
        return true
    }

    private fun pictureUrl(exchange: HttpExchange, contract: Contract, id: Long) =
        Url("http://${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}/pictures/${contract.rentalId}-damage-$id.jpg")

    /**
     * The costs charged to the renter's card at return, from the readings: the fuel missing against the start
     * at [FUEL_PER_PERCENT_DKK] a percent, and the kilometres over the allowance at [EXTRA_PER_KM_DKK].
     */
    private fun automaticExtraCosts(contract: Contract): RentalContractAutomaticExtraCosts {
        val start = checkNotNull(contract.started)
        val missingFuel = (start.fuelLevel ?: 0) - (contract.fuelLevel ?: 0)
        val overAllowance = ((contract.mileage ?: contract.lastMileage) - contract.lastMileage - ALLOWANCE_KM).toInt()
        val fuelCost = maxOf(missingFuel, 0) * FUEL_PER_PERCENT_DKK
        val mileageCost = maxOf(overAllowance, 0) * EXTRA_PER_KM_DKK
        return RentalContractAutomaticExtraCosts(
            fuel = RentalContractAutomaticExtraCosts.Fuel(
                extraCosts = if (fuelCost > 0) RentalContractAutomaticExtraCosts.Fuel.ExtraCosts(dkk(fuelCost), "$missingFuel % missing at $FUEL_PER_PERCENT_DKK DKK a percent.") else null,
                footer = null, icon = RentalContractAutomaticExtraCosts.Fuel.Icon(RentalContractAutomaticExtraCosts.Fuel.Icon.Color.DEFAULT, RentalContractAutomaticExtraCosts.Fuel.Icon.Type.FOSSIL),
                level = "${contract.fuelLevel ?: 0} %", lowBatteryFee = null, notPluggedInFee = null, refund = null, title = "Fuel",
            ),
            lateReturn = null,
            menuActions = menu(contract, RentalContractStep.AUTOMATIC_EXTRA_COSTS),
            mileage = RentalContractAutomaticExtraCosts.Mileage(
                extraCosts = if (mileageCost > 0) RentalContractAutomaticExtraCosts.Mileage.ExtraCosts(dkk(mileageCost), "$overAllowance km over the allowance at $EXTRA_PER_KM_DKK DKK a km.") else null,
                footer = null, value = "${(contract.mileage ?: contract.lastMileage) - contract.lastMileage} km",
            ),
            nextStep = contract.after(RentalContractStep.AUTOMATIC_EXTRA_COSTS),
            title = "Extra costs",
            total = RentalContractAutomaticExtraCosts.Total(dkk(fuelCost + mileageCost), "Charged to the renter's card", "Total"),
        )
    }

    private fun condition(exchange: HttpExchange, contract: Contract) = RentalContractCondition(
        exteriorPhotos = RentalContractConditionPhotoName.entries.map { name ->
            val taken = name in contract.photos
            RentalContractConditionPhoto(name, if (taken) Url("http://${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}/pictures/${contract.rentalId}-${name.queryString}.jpg") else null, !taken)
        },
        imageConfiguration = RentalContractCondition.ImageConfiguration(0.8, 1600),
        menuActions = menu(contract, RentalContractStep.CONDITION),
        nextStep = contract.after(RentalContractStep.CONDITION),
        showHardToTakePhotos = false,
    )

    /**
     * The costs the owner settles at return: the fuel missing against the start (its amount the owner's to
     * enter), the kilometres over the allowance, priced per km, and other costs.
     */
    private fun extraCosts(contract: Contract): RentalContractManualExtraCosts {
        val start = checkNotNull(contract.started)
        val missingFuel = (start.fuelLevel ?: 0) - (contract.fuelLevel ?: 0)
        val overAllowance = (contract.mileage ?: contract.lastMileage) - contract.lastMileage - ALLOWANCE_KM
        return RentalContractManualExtraCosts(
            excessFuel = null,
            fuel = if (missingFuel > 0) RentalContractManualExtraCosts.Fuel(contract.extraCosts?.missingFuelAmount, "$missingFuel %") else null,
            fuelType = RentalContractManualExtraCosts.FuelType.Fossil,
            lateReturn = null,
            lowBattery = null,
            maximumAutomaticAmount = dkk(MAXIMUM_AUTOMATIC_DKK),
            menuActions = menu(contract, RentalContractStep.MANUAL_EXTRA_COSTS),
            mileage = if (overAllowance > 0) RentalContractManualExtraCosts.Mileage(dkk(overAllowance.toInt() * EXTRA_PER_KM_DKK), "$overAllowance km", dkk(EXTRA_PER_KM_DKK)) else null,
            nextStep = contract.after(RentalContractStep.MANUAL_EXTRA_COSTS),
            otherCosts = RentalContractManualExtraCosts.OtherCosts(contract.extraCosts?.otherCosts),
        )
    }

    private fun dkk(amount: Int) = Money(Money.Amount.fromIntValue(amount), "DKK")

    private fun menu(contract: Contract, step: RentalContractStep) = RentalContractMenuActions(
        help = RentalContractMenuActions.Help(OWNER_PHONE, "+45 70 00 00 00", null, "Call support", null),
        skippable = false,
        step = RentalContractMenuActions.Step("${contract.steps.indexOf(step) + 1}/${contract.steps.size}", step.name.lowercase()),
    )

    private fun name(account: BackendStandIn.Account) = "${account.firstName} ${account.lastName}"

    private fun query(exchange: HttpExchange, key: String) = exchange.requestURI.rawQuery.orEmpty().split('&')
        .map { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }.firstOrNull { it.first == key }?.second

    private fun done(exchange: HttpExchange) = server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })

    private fun refused(exchange: HttpExchange): Boolean {
        server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
        return true
    }

    companion object {
        private val PATH = Regex("rental/(\\d+)/contract/(\\w+)(?:/step/(.+))?")
        private const val OWNER_PHONE = "+45 30 00 00 00"
        private const val REGISTRATION_NUMBER = "AB 12 345"
        /** How long a Bluetooth session the server issues for the car's box is valid. */
        private const val BLUETOOTH_SESSION_SECONDS = 600L
        const val DRIVERS_LICENSE_NUMBER = "DK 1234 5678"
        const val FUEL_TITLE = "Fuel level"
        const val MILEAGE_TITLE = "Mileage"
        const val KEY_RETURN_TITLE = "Hand back the keys"
        /** The kilometres a rental includes (3 days of 200 km), each one over it at [EXTRA_PER_KM_DKK]. */
        const val ALLOWANCE_KM = 600
        const val EXTRA_PER_KM_DKK = 2
        /** The price of each percent of fuel missing at return, charged automatically. */
        const val FUEL_PER_PERCENT_DKK = 6
        const val WAIT_POLL_MILLIS = 1000L
        /** A damage's or incident's own paths: create, or its id and then its action (none to read it). */
        private val DAMAGE_PATH = Regex("(damage|incident)/(create|\\d+)((?:/picture)?(?:/upload|/update|/delete)?)")
        /** Extra costs up to this total are charged to the renter's card; above it the owner is paid by the renter directly. */
        const val MAXIMUM_AUTOMATIC_DKK = 1000
        private val SUMMARIES = mapOf("contract_summary_renter" to RentalContractStep.CONTRACT_SUMMARY_RENTER, "contract_summary_owner" to RentalContractStep.CONTRACT_SUMMARY_OWNER)
        private val BLUETOOTH = mapOf("unlock/bluetooth" to RentalContractStep.UNLOCK_GSM, "lock/bluetooth" to RentalContractStep.LOCK_GSM)
        private val SIGNATURES = mapOf("signature_renter" to RentalContractStep.SIGNATURE_RENTER, "signature_owner" to RentalContractStep.SIGNATURE_OWNER)

        /** The renter's steps at the start of a rental, in the order the contract takes them. */
        val START_STEPS = listOf(
            RentalContractStep.CONDITION, RentalContractStep.FUEL, RentalContractStep.MILEAGE, RentalContractStep.GOOD_TO_KNOW,
            RentalContractStep.REVIEW_CONTRACT_RENTER, RentalContractStep.SIGNATURE_RENTER, RentalContractStep.COMPLETE,
        )

        /** The steps at the rental's end, in the order the contract takes them: the owner takes the car back. */
        val FINISH_STEPS = listOf(
            RentalContractStep.FUEL, RentalContractStep.MILEAGE, RentalContractStep.REPORT_INCIDENTS, RentalContractStep.MANUAL_EXTRA_COSTS,
            RentalContractStep.SIGNATURE_OWNER, RentalContractStep.KEY_RETURN, RentalContractStep.COMPLETE,
        )
    }
}
