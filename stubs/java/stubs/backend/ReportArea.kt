/*
 * The stand-in's answers for reports (POST report): a user reports another user, a ride or a rental
 * ad, told apart by the report's type, with a message. A report of one the server holds (an account,
 * a ride of the ride area, an ad of the rental area) is kept with the user who made it; one the
 * server doesn't hold is not found.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.report.Report
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ReportArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A report as the server keeps it (the app's model: its kind, id and message), with the user who made it. */
    class Reported(val report: Report, val by: BackendStandIn.Account)

    private val reports = mutableListOf<Reported>()

    /** The reports made, oldest first. */
    fun reports(): List<Reported> = synchronized(server) { reports.toList() }

    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        if (method != "POST" || path != "report") return false
        if (session == null) {
            server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            return true
        }
        val report = server.read(exchange, Report.serializer())
        val held = when (report) {
            is Report.User -> server.accounts().any { it.id == report.id }
            is Report.Ride -> server.rides.rides().any { it.id == report.id }
            is Report.RentalAd -> server.rentals.ads().any { it.id == report.id }
        }
        if (!held) server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
        else server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) }).also { reports += Reported(report, session) }
        return true
    }
}
