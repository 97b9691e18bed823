/*
 * Posts a ride report built from the presenter's ride id and the typed message, then either shows
 * an unknown-error message or confirms the report and closes the text sheet.
 */
package dk.talromex.screens_mvp.ridesharing.details

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.user.ReportEndpoints
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope

internal class RideDetailsPresenterOnReportRideClickedClosure1x1(
    private val presenter: RideDetailsPresenter,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(ReportEndpoints) { presenter.backendClient.postReport(
            Report.Ride(
                presenter.args.rideId,
                message,
            ),
        ) }.fold(
            { presenter.showMessageErrorUnknown() },
            {
                presenter.view?.showMessage(L10n.ReportIssue.reportSentTitle)

                // This runs only on the success branch, so a failed post leaves the sheet
                // undismissed.
                presenter.editTextBottomSheetPage.dismiss()
            },
        )
    }
}
