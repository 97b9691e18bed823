/*
 * The stand-in's answers for keyless cars: an owner's rental ads fitted with a keyless box (the
 * box is the device stand-in stubs.bluetooth.CloudBoxxStandIn), listed for their owner. A car's
 * status shows the box's locks while the box reaches the server over its mobile connection, and
 * unknown locks with a connection warning while it doesn't. The owner's lock and unlock go to the
 * box remotely; a box out of reach is a device failure that falls back to Bluetooth, for which the
 * server issues the box's session (its key and token, valid for ten minutes). While a rental of the
 * car is in progress, its owner can't see or use the keyless box. The labs token for a box, which
 * the app's internal testing screen asks for by the box's QNR, is issued to admins only.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.backend.model.domain.rental.KeylessStatusFuel
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionRequest
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import io.ktor.http.Url
import java.util.UUID
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import stubs.bluetooth.CloudBoxxStandIn

class KeylessArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A rental ad's car with a keyless box, as the server keeps it. */
    class Car(val ad: RentalAdArea.Ad, val year: Int, val box: CloudBoxxStandIn) {
        /** Whether the box reaches the server over its mobile connection. */
        var online = true
        var rentalInProgress = false
        var mileage = 48_210
        var fuelLevel = 64
    }

    private val cars = mutableListOf<Car>()
    private val admins = mutableSetOf<BackendStandIn.Account>()

    /** A box fitted in [ad]'s car before the app runs. */
    fun addCar(ad: RentalAdArea.Ad, year: Int, box: CloudBoxxStandIn): Car = synchronized(server) { Car(ad, year, box).also { cars += it } }

    /** [account] is one of the company's admins (who may use the labs features). */
    fun addAdmin(account: BackendStandIn.Account) = synchronized(server) { admins += account }

    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val keyless = KEYLESS.matchEntire(path)
        if (path != "account/cars/keyless" && path != "labs/cloudboxx_bluetooth_token" && keyless == null) return false
        if (session == null) {
            server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            return true
        }
        if (method == "GET" && path == "account/cars/keyless") {
            val summaries = cars.filter { it.ad.owner === session }.map { KeylessCarSummary(it.ad.id, it.ad.title, it.year, null) }
            server.respond(exchange, 200, buildJsonObject { put("data", DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(summaries))) })
            return true
        }
        if (method == "POST" && path == "labs/cloudboxx_bluetooth_token") {
            val qnr = server.read(exchange, CloudBoxxBleSessionRequest.serializer()).qnr
            val box = cars.firstOrNull { it.box.qnr == qnr }?.box
            when {
                session !in admins -> server.respond(exchange, 403, server.envelope(CloudBoxxBleSessionError.serializer(), CloudBoxxBleSessionError(CloudBoxxBleSessionError.Reason.INSUFFICIENT_PRIVILEGE)))
                box == null -> server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
                else -> box.newSession(SESSION_SECONDS).let {
                    server.ok(exchange, CloudBoxxBleSession.serializer(), CloudBoxxBleSession(it.keyBase64, it.tokenBase64, UUID.randomUUID().toString(),
                        BackendDateTime.ofInstant(it.validFrom), BackendDateTime.ofInstant(it.validUntil)))
                }
            }
            return true
        }
        val car = cars.firstOrNull { it.ad.id == keyless!!.groupValues[1].toLong() && it.ad.owner === session }
        when {
            method == "GET" && keyless!!.groupValues[2] == "status" -> when {
                car == null -> statusError(exchange, RentalAdKeylessStatusError.Reason.INSUFFICIENT_PRIVILEGE)
                car.rentalInProgress -> statusError(exchange, RentalAdKeylessStatusError.Reason.RENTAL_IN_PROGRESS)
                else -> server.ok(exchange, RentalAdKeylessStatus.serializer(), status(car))
            }
            method == "POST" && keyless!!.groupValues[2] == "action" -> {
                val action = server.read(exchange, RentalAdKeylessActionRequest.serializer()).action
                when {
                    car == null -> actionError(exchange, RentalAdKeylessActionError.Reason.INSUFFICIENT_PRIVILEGE, null)
                    car.rentalInProgress -> actionError(exchange, RentalAdKeylessActionError.Reason.RENTAL_IN_PROGRESS, null)
                    !car.online -> actionError(exchange, RentalAdKeylessActionError.Reason.DEVICE_FAILURE, RentalAdKeylessActionError.Fallback.BLUETOOTH)
                    else -> {
                        car.box.remote(lock = action == RentalAdKeylessAction.LOCK)
                        server.ok(exchange, RentalAdKeylessActionSuccess.serializer(), RentalAdKeylessActionSuccess(alert = null))
                    }
                }
            }
            method == "GET" && keyless!!.groupValues[2] == "bluetooth" && car != null && !car.rentalInProgress -> {
                val issued = car.box.newSession(SESSION_SECONDS)
                server.ok(exchange, RentalAdKeylessBluetooth.serializer(), RentalAdKeylessBluetooth(
                    RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails(car.box.qnr, issued.keyBase64, issued.tokenBase64, BackendDateTime.ofInstant(issued.validUntil)),
                ))
            }
            else -> server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
        }
        return true
    }

    private fun status(car: Car): RentalAdKeylessStatus {
        fun lock(locked: Boolean) = if (locked) RentalAdKeylessStatus.CentralLock.LOCKED else RentalAdKeylessStatus.CentralLock.UNLOCKED
        return RentalAdKeylessStatus(
            allowLockUnlock = true,
            centralLock = if (car.online) lock(car.box.centralLocked) else RentalAdKeylessStatus.CentralLock.UNKNOWN,
            connectionErrorWarning = if (car.online) null else RentalAdKeylessStatus.ConnectionErrorWarning(
                body = "The car's box doesn't answer. Lock and unlock it over Bluetooth next to the car.",
                title = "No connection to the car",
            ),
            faqUrl = Url("https://app.example/keyless/faq"),
            fuel = KeylessStatusFuel.KeylessStatusFuelFossil(car.fuelLevel.takeIf { car.online }),
            immobilizer = when {
                !car.online -> RentalAdKeylessStatus.Immobilizer.UNKNOWN
                car.box.immobilized -> RentalAdKeylessStatus.Immobilizer.LOCKED
                else -> RentalAdKeylessStatus.Immobilizer.UNLOCKED
            },
            lockUnlockNotice = null,
            mileage = car.mileage.takeIf { car.online },
            model = car.ad.title,
            position = null,
            showCloudboxxHelpItems = true,
            supportPhone = server.support.supportPhone,
            thumbnail = null,
            unavailableFuelOrMileageReason = if (car.online) null else "The car hasn't reported its mileage and fuel.",
        )
    }

    private fun statusError(exchange: HttpExchange, reason: RentalAdKeylessStatusError.Reason) =
        server.respond(exchange, 403, server.envelope(RentalAdKeylessStatusError.serializer(), RentalAdKeylessStatusError(reason)))

    private fun actionError(exchange: HttpExchange, reason: RentalAdKeylessActionError.Reason, fallback: RentalAdKeylessActionError.Fallback?) =
        server.respond(exchange, 500, server.envelope(RentalAdKeylessActionError.serializer(), RentalAdKeylessActionError(fallback, reason)))

    private companion object {
        val KEYLESS = Regex("rental_ads/(\\d+)/keyless/(status|action|bluetooth)")
        const val SESSION_SECONDS = 600L
    }
}
