/*
 * Takes a Unit value and has the view model emit the localized report-sent title as a message.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.utils.L10n

internal class RentalAdDetailsViewModelOnReportCarClosure1x2(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(unit: Unit) {
        viewModel.emitMessage(L10n.ReportIssue.reportSentTitle)
    }

}
