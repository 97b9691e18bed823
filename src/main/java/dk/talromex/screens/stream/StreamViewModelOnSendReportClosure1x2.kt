/*
 * Handles a successful report by emitting the localized report-sent title as a message through the
 * view model.
 */
package dk.talromex.screens.stream

import dk.talromex.utils.L10n

internal class StreamViewModelOnSendReportClosure1x2(
    private val viewModel: StreamViewModel,
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(result: Unit) {
        viewModel.emitMessage(L10n.ReportIssue.reportSentTitle)
    }
}
