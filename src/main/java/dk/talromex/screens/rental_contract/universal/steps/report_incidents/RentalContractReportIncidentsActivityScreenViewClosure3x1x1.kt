/*
 * Inflates the step's inner layout and wires it up once, at inflation time. The two damage cells
 * and the report-more cell forward clicks to the activity's view model. The list view gets the
 * shared adapter, and the explanatory cell gets localized text that includes the app name.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ActivityRentalContractReportIncidentsInnerContentsBinding
import dk.talromex.utils.L10n

internal class RentalContractReportIncidentsActivityScreenViewClosure3x1x1(
    private val adapter: RentalContractReportIncidentsReportedAdapter,
    private val activity: RentalContractReportIncidentsActivity
) : (LayoutInflater, ViewGroup, Boolean) -> ActivityRentalContractReportIncidentsInnerContentsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ActivityRentalContractReportIncidentsInnerContentsBinding {
        return ActivityRentalContractReportIncidentsInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
            // These listeners only report the choice to the view model. The checked state shown
            // afterwards comes from showContents, not from the click.
            carWasNotDamagedCell.setOnClickListener { activity.viewModel.onCarWasDamagedChanged(carWasDamaged = false) }
            carWasDamagedCell.setOnClickListener { activity.viewModel.onCarWasDamagedChanged(carWasDamaged = true) }
            reportMoreDamageButtonCell.setOnClickListener { activity.viewModel.onAddIncidentClicked() }
            // The adapter is attached once here, and later showContents calls replace its items.
            reportedListView.adapter = adapter
            whatHappensNowCell.setContent(
                L10n.Rental.Contract.Steps.ReportIncidents.WhatHappensNow.body(L10n.App.name)
            )
        }
    }
}
