/*
 * Lets an owner view and edit a rental ad's booking settings, then save them or delete the ad.
 * Settings are fetched on every resume. The screen contents keep the fetched settings
 * (rentalAdEditBookingSettings) next to an editable copy (updateRentalAdEditBookingSettings), and
 * UI events change that copy through updateExistingContentsIfNeeded. Saving sends the copy, and
 * when the ad goes from active to inactive it first asks for a reason on a separate screen.
 * Deleting always asks for a reason first, and each result comes back through onDeactivateReason
 * or onDeleteCarReason.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import dk.talromex.utils.L10n

import okhttp3.HttpUrl

class RentalAdEditBookingSettingsViewModel @Inject constructor(
    internal val userSettingsDataStore: UserSettingsDataStore,
) : ScreenViewModel<RentalAdEditBookingSettingsScreenArgs, RentalAdEditBookingSettingsScreenContents>() {

    /**
     * Gives Jackson the full generic state type, which type erasure would otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditBookingSettingsScreenContents>> =
        RentalAdEditBookingSettingsViewModelStateTypeReferenceClosure()

    /**
     * Runs in viewModelScope, so the request is cancelled along with the view model.
     */
    private fun load() {
        viewModelScope.launch {
            // The endpoint result is folded into two branches: the recover closure handles failure
            // and the transform closure handles success, and both are bound to this view model.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditBookingSettings(rentalAdId = args.rentalAdId) }.fold(
                recover = RentalAdEditBookingSettingsViewModelLoadClosure1x1(this@RentalAdEditBookingSettingsViewModel),
                transform = RentalAdEditBookingSettingsViewModelLoadClosure1x2(this@RentalAdEditBookingSettingsViewModel),
            )
        }
    }

    /**
     * A null reasonResult means no reason was collected, for example when the ad is not being
     * deactivated.
     */
    private fun save(
        reasonResult: RentalAdEditDeactivateReasonScreenResult?,
    ) {
        // Builds the request from the current state snapshot's contents, meaning the edited copy
        // and not the fetched settings.
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            showProgressHUD(ProgressHUDState.Loading)

            // The reason and comment always replace whatever the copy held: with a null
            // reasonResult both are sent as null.
            with(RentalAdEndpoints) { backendClient.updateRentalAdEditBookingSettings(rentalAdId = args.rentalAdId, updateRentalAdEditBookingSettings = stateWithContents.contents.updateRentalAdEditBookingSettings.copy(
                        reason = reasonResult?.reason,
                        comment = reasonResult?.comment,
                    )) }.fold(
                recover = RentalAdEditBookingSettingsViewModelSaveClosure1x1(this@RentalAdEditBookingSettingsViewModel),
                transform = RentalAdEditBookingSettingsViewModelSaveClosure1x2(this@RentalAdEditBookingSettingsViewModel),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including when returning from the reason or web view screens
        // this view model starts.
        load()
    }

    fun onActiveChecked(active: Boolean) {
        viewModelScope.launch {
            // The check and the new contents are built from the same active value, so the contents
            // change only when the checker allows it.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditBookingSettingsViewModelOnActiveCheckedClosure1x1(active),
                newContentsProducer = RentalAdEditBookingSettingsViewModelOnActiveCheckedClosure1x2(active),
            )
        }
    }

    fun onToggleClicked(key: String, checked: Boolean) {
        viewModelScope.launch {
            // The key selects which toggle the checker and producer act on within the edited
            // settings.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditBookingSettingsViewModelOnToggleClickedClosure1x1(checked, key),
                newContentsProducer = RentalAdEditBookingSettingsViewModelOnToggleClickedClosure1x2(checked, key),
            )
        }
    }

    fun onOptionsListItemClicked(
        control: RentalAdEditBookingSettings.Section.Item.Control.OptionsList,
        item: RentalAdEditBookingSettings.Section.Item,
        section: RentalAdEditBookingSettings.Section,
    ) {
        // Runs against a state snapshot, with the clicked control, section and item captured in
        // the closure.
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalAdEditBookingSettingsViewModelOnOptionsListItemClickedClosure(
                control,
                section,
                item,
                this@RentalAdEditBookingSettingsViewModel,
            ),
        )
    }

    fun onOptionsListItemSelected(
        key: String,
        selectedOption: RentalAdEditBookingSettings.Section.Item.Control.OptionsList.Option,
    ) {
        viewModelScope.launch {
            // The chosen option is applied under the given key of the edited copy, guarded by the
            // same checker-and-producer pattern.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditBookingSettingsViewModelOnOptionsListItemSelectedClosure1x1(selectedOption, key),
                newContentsProducer = RentalAdEditBookingSettingsViewModelOnOptionsListItemSelectedClosure1x2(selectedOption, key),
            )
        }
    }

    fun onHelpActionExplanationClicked(title: String, body: String) {
        // The title and body are captured in a closure that runs in viewModelScope.
        viewModelScope.launch(
            block = RentalAdEditBookingSettingsViewModelOnHelpActionExplanationClickedClosure(
                title,
                body,
                this@RentalAdEditBookingSettingsViewModel,
            ),
        )
    }

    fun onActionUrlClicked(url: HttpUrl) {
        // The web view opens with an empty title.
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = SimpleTalroMexWebViewScreenArgs(
                    url = url,
                    title = "",
                ),
            ),
        )
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Both closures take no arguments, so what changes depends only on the current
            // contents.
            updateExistingContentsIfNeeded(
                RentalAdEditBookingSettingsViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdEditBookingSettingsViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onActionButtonClicked() {
        // Example: fetched active=true and edited active=false gives true, so a reason is
        // requested. The pairs true/true, false/true and false/false go straight to save(null).
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val shouldHideFromSearch = stateWithContents.contents.rentalAdEditBookingSettings.active &&
                !stateWithContents.contents.updateRentalAdEditBookingSettings.active
            if (shouldHideFromSearch) {
                // The reason screen is reused with the make-unavailable text, and its result is
                // routed by this request code.
                val infoWindow = L10n.RentalAd.Owner.CarDetails.MakeUnavailable
                navigate(
                    screenNavigation = ScreenNavigation.StartForResult(
                        args = RentalAdEditDeactivateReasonScreenArgs(
                            title = infoWindow.title,
                            actionButtonTitle = infoWindow.action,
                        ),
                        requestCode = RentalAdEditBookingSettingsScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_DEACTIVATE_REASON,
                    ),
                )
            } else {
                save(null)
            }
        }
    }

    fun onDeactivateReason(reasonResult: RentalAdEditDeactivateReasonScreenResult?) {
        // A null result gives the same request as saving without a reason.
        save(reasonResult)
    }

    fun onDeleteCarClicked() {
        // This uses the same reason screen as deactivation, but with delete text and its own
        // request code so the two results can be told apart.
        val infoWindow = L10n.RentalAd.Owner.CarDetails.DeleteCar
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = RentalAdEditDeactivateReasonScreenArgs(
                    title = infoWindow.title,
                    actionButtonTitle = infoWindow.action,
                ),
                requestCode = RentalAdEditBookingSettingsScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_DELETE_REASON,
            ),
        )
    }

    /**
     * Unlike deactivation, the reason result here is non-null. The progress HUD is shown before
     * the delete call, and the fold closures handle what follows.
     */
    fun onDeleteCarReason(reasonResult: RentalAdEditDeactivateReasonScreenResult) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)

            with(RentalAdEndpoints) { backendClient.deleteRentalAd(rentalAdId = args.rentalAdId, reason = reasonResult.reason, comment = reasonResult.comment) }.fold(
                recover = RentalAdEditBookingSettingsViewModelOnDeleteCarReasonClosure1x1(this@RentalAdEditBookingSettingsViewModel),
                transform = RentalAdEditBookingSettingsViewModelOnDeleteCarReasonClosure1x2(this@RentalAdEditBookingSettingsViewModel),
            )
        }
    }
}
