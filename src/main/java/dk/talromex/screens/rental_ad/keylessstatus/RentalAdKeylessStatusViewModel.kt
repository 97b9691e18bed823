/*
 * Drives the keyless status screen of one rental ad. Both onResume and the update menu action call
 * update, which marks the state as updating and folds the backend status result into an error
 * closure and a success closure. A tap on lock or unlock opens the Bluetooth screen with that
 * action, while a long press posts the action to the backend from a state snapshot. The help
 * actions either put a paragraph bottom sheet into the contents or read the FAQ URL or support
 * phone from normal contents and navigate to it. Closing the sheet and confirming the success
 * dialog go through closure pairs as well.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import dk.talromex.utils.L10n
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the keyless status of one rental ad's car and locks or unlocks it through the backend, or
 * over Bluetooth when the immobilizer state is unknown.
 */
class RentalAdKeylessStatusViewModel @Inject constructor() :
    ScreenViewModel<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents>() {
    /**
     * An anonymous TypeReference subclass keeps the full
     * ScreenState<RentalAdKeylessStatusScreenContents> type at runtime, which a class literal
     * would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>> =
        object : TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>>() {}

    // Fetches the status; the closures keep an alert already shown and map a rental in progress.
    internal suspend fun update() {
        withStateSnapshot { updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)) }
        // with(RentalAdEndpoints) brings the endpoint call into scope on backendClient. With
        // Arrow's fold, the first closure receives the raised error and the second receives the
        // status.
        with(RentalAdEndpoints) { backendClient.getRentalAdKeylessStatus(args.rentalAdId) }.fold(
            RentalAdKeylessStatusViewModelUpdateClosure1x1(this),
            RentalAdKeylessStatusViewModelUpdateClosure1x2(this),
        )
    }

    // The snapshot taken before the request is what the error closure restores on failure.
    private fun postRentalAdKeylessAction(action: RentalAdKeylessAction) {
        // It is launched in viewModelScope, so a pending request is cancelled when the view model
        // is cleared.
        viewModelScope.launchWithStateSnapshotRequireContents {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The error closure gets the action as well as the snapshot, while the success closure
            // gets only the view model.
            with(RentalAdEndpoints) { backendClient.postRentalAdKeylessAction(args.rentalAdId, action) }.fold(
                RentalAdKeylessStatusViewModelPostRentalAdKeylessActionClosure1x1(this@RentalAdKeylessStatusViewModel, it, action),
                RentalAdKeylessStatusViewModelPostRentalAdKeylessActionClosure1x2(this@RentalAdKeylessStatusViewModel),
            )
        }
    }

    // With the immobilizer state unknown the action goes over Bluetooth on its own screen.
    private fun startBluetoothAction(action: RentalAdKeylessBluetoothAction) {
        // The Bluetooth screen gets the same rental ad id and the chosen action, and nothing is
        // posted to the backend here.
        navigate(ScreenNavigation.Start(RentalAdKeylessBluetoothScreenArgs(args.rentalAdId, action)))
    }

    /**
     * Manual refresh that runs the same update as onResume.
     */
    fun onUpdateMenuActionClicked() {
        viewModelScope.launch { update() }
    }

    /**
     * A plain tap always goes over Bluetooth, whatever the current status holds.
     */
    fun onLockButtonClicked() = startBluetoothAction(RentalAdKeylessBluetoothAction.LOCK)

    fun onUnlockButtonClicked() = startBluetoothAction(RentalAdKeylessBluetoothAction.UNLOCK)

    /**
     * A long press sends the same action through the backend instead, via
     * postRentalAdKeylessAction.
     */
    fun onLockButtonLongClicked() = postRentalAdKeylessAction(RentalAdKeylessAction.LOCK)

    fun onUnlockButtonLongClicked() = postRentalAdKeylessAction(RentalAdKeylessAction.UNLOCK)

    fun onGetHelpStartClicked() {
        // The sheet is built before the coroutine starts: one Body paragraph under the start
        // title, and both closures capture this same instance.
        val bottomSheetContent = RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems(
            bottomSheetTitle = L10n.RentalAd.Keyless.Status.GetHelp.Start.title,
            paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(L10n.RentalAd.Keyless.Status.GetHelp.Start.body))),
        )
        viewModelScope.launch {
            // The first closure decides whether the contents need this sheet and the second puts
            // it in, the same pairing as the step screens use.
            updateExistingContentsIfNeeded(
                RentalAdKeylessStatusViewModelOnGetHelpStartClickedClosure1x1(bottomSheetContent),
                RentalAdKeylessStatusViewModelOnGetHelpStartClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onGetHelpUnlockClicked() {
        // Same as the start help, but with the unlock title and body.
        val bottomSheetContent = RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems(
            bottomSheetTitle = L10n.RentalAd.Keyless.Status.GetHelp.Unlock.title,
            paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(L10n.RentalAd.Keyless.Status.GetHelp.Unlock.body))),
        )
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdKeylessStatusViewModelOnGetHelpUnlockClickedClosure1x1(bottomSheetContent),
                RentalAdKeylessStatusViewModelOnGetHelpUnlockClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onGetHelpFaqClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // Only normal contents carry the FAQ URL, so with any other contents the tap does
            // nothing.
            val contents = it.contents as? RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents
                ?: return@launchWithStateSnapshotRequireContents
            navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(contents.rentalAdKeylessStatus.faqUrl)))
        }
    }

    fun onGetHelpContactClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val contents = it.contents as? RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents
                ?: return@launchWithStateSnapshotRequireContents
            // Same rule as the FAQ: the support phone is read from normal contents only, and the
            // dial happens outside the app.
            navigate(ScreenNavigation.External.CallPhone(contents.rentalAdKeylessStatus.supportPhone))
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdKeylessStatusViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdKeylessStatusViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onKeylessActionSuccessDialogConfirmed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdKeylessStatusViewModelOnKeylessActionSuccessDialogConfirmedClosure1x1(),
                RentalAdKeylessStatusViewModelOnKeylessActionSuccessDialogConfirmedClosure1x2(),
            )
        }
    }

    /**
     * Refreshes on every resume, so a lock or unlock done over Bluetooth shows on return.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launch { update() }
    }
}
