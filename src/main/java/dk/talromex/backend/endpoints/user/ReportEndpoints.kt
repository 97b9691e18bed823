/*
 * POSTs a report to the backend's "report" path as the request body, returning an Effect that
 * fails with BackendClientError or yields Unit.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.report.Report
import io.ktor.client.request.setBody

object ReportEndpoints {

    /**
     * As an extension on BackendClient, callers need a client in scope.
     */
    fun BackendClient.postReport(
        report: Report,
    ): Effect<BackendClientError<Unit>, Unit> {

        val url = url("report")

        return post(url) {
            setBody(report)
        }
    }
}
