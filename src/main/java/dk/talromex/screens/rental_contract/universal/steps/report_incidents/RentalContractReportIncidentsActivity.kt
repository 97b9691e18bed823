/*
 * Shows the incident-reporting step of a rental contract. A Compose scaffold builds a top bar with
 * back navigation and the step's menu actions, and a bottom bar whose Next button also shows the
 * current step's count and name. The screen body is handed to a separate content object.
 * showContents updates an inflated inner layout binding from the latest screen contents, switching
 * between the yes/no damage question and the list of reported incidents.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import android.view.View

import androidx.compose.foundation.layout.imePadding

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractReportIncidentsInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

import androidx.compose.material3.Text

class RentalContractReportIncidentsActivity : Hilt_RentalContractReportIncidentsActivity<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsViewModel>() {
    /**
     * The view model is created lazily and scoped to this activity. The top-bar actions, the Next
     * button and the click listeners set on the inflated inner layout all reach this same
     * instance.
     */
    override val viewModel: RentalContractReportIncidentsViewModel by viewModels()
    override val argsClass = RentalContractReportIncidentsScreenArgs::class.java

    /**
     * The top bar gets a state whose contents may still be absent, so menuActions is passed as
     * null until contents exist. The bottom bar instead receives a state that always carries
     * contents.
     */
    @Composable
    override fun ScreenView() {
        // The same scroll state goes to both the top bar and the body content object, so the bar
        // and the scrolling body share one position.
        val scrollState = rememberScrollState()
        val systemUiController: SystemUiController = rememberSystemUiController()

        // Modifier.imePadding insets the whole scaffold by the soft keyboard's height, which keeps
        // the bottom Next button above the keyboard.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Rental.Contract.Steps.ReportIncidents.title) },
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            menuActions = contents?.menuActions,
                            viewModel = this@RentalContractReportIncidentsActivity.viewModel
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    text = L10n.Shared.next,
                    onClick = { this@RentalContractReportIncidentsActivity.viewModel.onActionButtonClicked() },
                    startContent = {
                        val step = contents.menuActions.step
                        Column(horizontalAlignment = Alignment.Start) {
                            // The count is drawn as a subtitle above the step name, and both are
                            // left-aligned inside the button's start slot.
                            Subtitle(
                                text = step.count,
                            )
                            Text(
                                step.name,
                                style = TalroMexTheme.typography.titleS
                            )
                        }
                    },
                )
            },
            content = RentalContractReportIncidentsActivityScreenViewClosure3(scrollState, this)
        )
    }

    // Once incidents have been reported, the damage question is replaced by the list of reported incidents.
    internal fun ActivityRentalContractReportIncidentsInnerContentsBinding.showContents(
        contents: RentalContractReportIncidentsScreenContents,
        rentalContractReportIncidentsReportedAdapter: RentalContractReportIncidentsReportedAdapter,
    ) {
        // The two cells are always set to opposite values, so exactly one of them is checked for
        // any value of carWasDamaged.
        carWasNotDamagedCell.setChecked(!contents.carWasDamaged, true)
        carWasDamagedCell.setChecked(contents.carWasDamaged, true)

        val reported = contents.rentalContractReportIncidents.reportedList

        // Both branches set the visibility of all seven views. This way a re-render after the list
        // changes, for example from two incidents to none, fully restores the other layout rather
        // than leaving stale sections visible.
        if (reported.isNotEmpty()) {
            // The adapter's items are replaced only when the list is non-empty. In the empty
            // branch the adapter keeps its old items, but the list view is hidden.
            rentalContractReportIncidentsReportedAdapter.items = reported
            carDamagedSectionTitle.visibility = View.GONE
            carWasNotDamagedCell.visibility = View.GONE
            carWasDamagedCell.visibility = View.GONE
            reportDamageSectionTitle.visibility = View.VISIBLE
            reportedListView.visibility = View.VISIBLE
            reportMoreDamageButtonCell.visibility = View.VISIBLE
            whatHappensNowCell.visibility = View.VISIBLE
        } else {
            carDamagedSectionTitle.visibility = View.VISIBLE
            carWasNotDamagedCell.visibility = View.VISIBLE
            carWasDamagedCell.visibility = View.VISIBLE
            reportDamageSectionTitle.visibility = View.GONE
            reportedListView.visibility = View.GONE
            reportMoreDamageButtonCell.visibility = View.GONE
            whatHappensNowCell.visibility = View.GONE
        }
    }
}
