/*
 * Builds the editor for one key exchange day. The Compose ScreenScaffold gets its top bar and
 * content from helper closures, and a save button whose enabled state comes from the screen logic.
 * setupListeners labels the bound views and sends taps to the view model as availability values or
 * add/remove requests. setupTimeIntervalsList installs the list and its adapter, showContents
 * pushes each new contents into the views, and BottomSheet shows a time picker when the contents
 * contain one. The adapter must be installed before showContents runs, because showContents
 * updates items only through a cast of the existing adapter and silently skips the list otherwise.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.view.View
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.text.Title
import dk.talromex.databinding.ActivityKeyExchangeScheduleEditDayInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.PartialTimeIntervalsAdapter
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

/**
 * Each of the three availability titles uses the same localized string that setupListeners sets as
 * the matching cell title.
 */
@Composable
fun ColumnScope.noneAvailabilityTitle() {
    Title(L10n.KeyExchange.Day.Availability.none)
}



@Composable
fun ColumnScope.fullAvailabilityTitle() {
    Title(L10n.KeyExchange.Day.Availability.full)
}



@Composable
fun ColumnScope.partialAvailabilityTitle() {
    Title(L10n.KeyExchange.Day.Availability.partial)
}

/**
 * Edits one day of the key exchange schedule: no, full or partial availability, and for partial
 * the list of time intervals. The inner contents are a view binding inside the Compose scaffold.
 */
@AndroidEntryPoint
internal class KeyExchangeScheduleEditDayActivity :
    Hilt_KeyExchangeScheduleEditDayActivity<KeyExchangeScheduleEditDayScreenArgs, KeyExchangeScheduleEditDayScreenContents, KeyExchangeScheduleEditDayViewModel>() {

    /**
     * The arguments carry the schedule day being edited.
     */
    override val argsClass = KeyExchangeScheduleEditDayScreenArgs::class.java

    /**
     * Created lazily on first access; following ViewModelLazy's parameter order, the three
     * producers supply the view model store, the factory and the creation extras.
     */
    override val viewModel: KeyExchangeScheduleEditDayViewModel by ViewModelLazy(
        KeyExchangeScheduleEditDayViewModel::class,
        KeyExchangeScheduleEditDayActivitySpecialInlinedViewModelsDefaultClosure2(this),
        KeyExchangeScheduleEditDayActivitySpecialInlinedViewModelsDefaultClosure(this),
        KeyExchangeScheduleEditDayActivitySpecialInlinedViewModelsDefaultClosure3(null, this),
    )

    @Composable
    override fun ScreenView() {
        // One scroll state is shared by the top bar closure and the content closure, so both see
        // the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        // The save button's enabled flag is the canProceed property evaluated inside
        // KeyExchangeScheduleEditDayScreenLogic on the current screen state, so that object alone
        // decides when saving is allowed.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { screenState -> KeyExchangeScheduleEditDayActivityScreenViewClosure(scrollState, systemUiController, this@KeyExchangeScheduleEditDayActivity)(screenState) },
            bottomBar = { screenState ->
                FixedButton(
                    text = L10n.KeyExchange.save,
                    onClick = KeyExchangeScheduleEditDayActivityScreenViewClosure2x1(this@KeyExchangeScheduleEditDayActivity),
                    enabled = with(KeyExchangeScheduleEditDayScreenLogic) { screenState.canProceed },
                )
            },
            content = KeyExchangeScheduleEditDayActivityScreenViewClosure3(scrollState, this),
        )
    }

    /**
     * Sets up a vertical list (LinearLayoutManager's default orientation) whose adapter holds two
     * callbacks bound to the view model. The adapter starts without items until showContents
     * assigns them.
     */
    internal fun setupTimeIntervalsList(binding: ActivityKeyExchangeScheduleEditDayInnerContentsBinding) {
        binding.timeIntervalsListView.layoutManager = LinearLayoutManager(this)
        binding.timeIntervalsListView.adapter = PartialTimeIntervalsAdapter(
            KeyExchangeScheduleEditDayActivitySetupTimeIntervalsListClosure(viewModel),
            KeyExchangeScheduleEditDayActivitySetupTimeIntervalsListClosure2(viewModel),
        )
    }

    /**
     * Sets all texts before the listeners. Each availability cell reports a fixed enum value and
     * leaves the decision to the view model; the add and remove buttons only signal the click.
     */
    internal fun setupListeners(binding: ActivityKeyExchangeScheduleEditDayInnerContentsBinding) {
        binding.noAvailabilityCell.setTitle(L10n.KeyExchange.Day.Availability.none)
        binding.fullAvailabilityCell.setTitle(L10n.KeyExchange.Day.Availability.full)
        binding.partialAvailabilityCell.setTitle(L10n.KeyExchange.Day.Availability.partial)
        binding.addTimeIntervalButton.setText(L10n.KeyExchange.Day.addTimes)
        binding.removeTimeIntervalButton.setText(L10n.KeyExchange.Day.removeTimes)
        binding.overlappingTimesNoticeCell.setTitle(L10n.KeyExchange.Day.OverlappingTimes.title)
        binding.overlappingTimesNoticeCell.setContent(L10n.KeyExchange.Day.OverlappingTimes.body)
        binding.noAvailabilityCell.setOnClickListener { viewModel.onAvailabilityChanged(KeyExchangeSchedule.Day.Availability.NONE) }
        binding.fullAvailabilityCell.setOnClickListener { viewModel.onAvailabilityChanged(KeyExchangeSchedule.Day.Availability.FULL) }
        binding.partialAvailabilityCell.setOnClickListener { viewModel.onAvailabilityChanged(KeyExchangeSchedule.Day.Availability.PARTIAL) }
        binding.addTimeIntervalButton.setOnClickListener { viewModel.onAddTimeIntervalClicked() }
        binding.removeTimeIntervalButton.setOnClickListener { viewModel.onRemoveTimeIntervalClicked() }
    }

    /**
     * Runs for each new contents and rewrites every dependent view, so the views reflect only the
     * latest contents.
     */
    internal fun showContents(binding: ActivityKeyExchangeScheduleEditDayInnerContentsBinding, contents: KeyExchangeScheduleEditDayScreenContents) {
        // The checkboxes only mirror the contents; the view model is told through the click listeners.
        binding.noAvailabilityCell.setChecked(contents.day.availability == KeyExchangeSchedule.Day.Availability.NONE, doNotNotifyListener = true)
        binding.fullAvailabilityCell.setChecked(contents.day.availability == KeyExchangeSchedule.Day.Availability.FULL, doNotNotifyListener = true)
        binding.partialAvailabilityCell.setChecked(contents.day.availability == KeyExchangeSchedule.Day.Availability.PARTIAL, doNotNotifyListener = true)
        // Computed once and used both for the intervals layout and for the overlap notice.
        val partial = contents.day.availability == KeyExchangeSchedule.Day.Availability.PARTIAL
        // GONE takes the interval section out of the layout entirely while availability is NONE or
        // FULL.
        binding.partialAvailabilityIntervalsLayout.visibility = if (partial) View.VISIBLE else View.GONE
        // Needs both conditions: with FULL availability and hasOverlappingIntervals true, the
        // notice still stays hidden.
        binding.overlappingTimesNoticeCell.visibility = if (partial && contents.hasOverlappingIntervals) View.VISIBLE else View.GONE
        // Two intervals show the button; one or none hide it, so the remove action is offered only
        // while at least two intervals exist.
        binding.removeTimeIntervalButton.visibility = if (contents.partialTimeIntervals.size > 1) View.VISIBLE else View.GONE
        (binding.timeIntervalsListView.adapter as? PartialTimeIntervalsAdapter)?.items = contents.partialTimeIntervals
    }

    /**
     * When the contents hold a TimePicker sheet, it reports the picked time together with that
     * sheet's side and configuration id, so the view model can tell which value it belongs to. The
     * sheet state skips the partially expanded position and opens fully; dismissing calls
     * onBottomSheetClosed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(bottomSheetContent: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent?) {
        when (bottomSheetContent) {
            is KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker -> TimePickerScreenModalBottomSheet(
                onDismiss = { viewModel.onBottomSheetClosed() },
                onTimeSelected = { time ->
                    viewModel.onPartialTimeIntervalTimeSelected(bottomSheetContent.side, bottomSheetContent.timePickerConfiguration.id, time)
                },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                configuration = bottomSheetContent.timePickerConfiguration,
            )
            // With no sheet content nothing is composed, so any open sheet leaves the composition.
            null -> {}
        }
    }
}
