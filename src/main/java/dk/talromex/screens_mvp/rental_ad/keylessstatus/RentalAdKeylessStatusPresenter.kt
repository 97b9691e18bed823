/*
 * Drives a keyless status screen for one rental ad, whose id comes from the screen args. It loads
 * the keyless status from the backend and sends lock and unlock actions. Both load and
 * postRentalAdKeylessAction first apply UPDATE_INITIATED to the screen state. Each then launches a
 * coroutine that folds the backend result into a new state, which holds either the loaded status,
 * a rental-in-progress contents or an update-failed state. The help handlers read the support
 * phone and FAQ URL from the loaded status, or open fixed text bottom sheets.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.ActivityNavigationController
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import dk.talromex.navigation.CallPhonePage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

class RentalAdKeylessStatusPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents, RentalAdKeylessStatusScreenView>() {

    override fun onActionButtonClicked() {}

    fun onGetHelpContactClicked() {
        val contents = state.requireContents()
        // Throws IllegalArgumentException when the screen shows the rental-in-progress contents,
        // because only the normal contents carry a support phone.
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        callPhonePage.go(contents.rentalAdKeylessStatus.supportPhone)
    }

    fun onGetHelpFaqClicked() {
        val contents = state.requireContents()
        // Same guard as the phone handler, since the FAQ URL also lives only in the normal
        // contents.
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = contents.rentalAdKeylessStatus.faqUrl.toString().toHttpUrl(),
            ),
        )
    }

    fun onGetHelpStartClicked() {
        textBottomSheetPage.go(
            title = L10n.RentalAd.Keyless.Status.GetHelp.Start.title,
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.Body(
                        L10n.RentalAd.Keyless.Status.GetHelp.Start.body,
                    ),
                ),
            ),
        )
    }

    fun onGetHelpUnlockClicked() {
        textBottomSheetPage.go(
            title = L10n.RentalAd.Keyless.Status.GetHelp.Unlock.title,
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.Body(
                        L10n.RentalAd.Keyless.Status.GetHelp.Unlock.body,
                    ),
                ),
            ),
        )
    }

    fun onLockButtonClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.LOCK)
    }

    /**
     * A long press posts exactly the same LOCK action as a short tap.
     */
    fun onLockButtonLongClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.LOCK)
    }

    fun onMapLoaded() {
        view?.apply {
            (state.contentsOrNull() as? RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)?.also {
                showCarLocation(position = it.rentalAdKeylessStatus.position)
            }
            showUserLocation(show = true)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state other than Updated starts a load on resume, so a screen left pending or failed
        // refreshes itself when it comes back.
        if (state !is ScreenState.ScreenStateWithContents.Updated) load()
    }

    fun onUnlockButtonClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.UNLOCK)
    }

    /**
     * A long press posts the same UNLOCK action as a short tap.
     */
    fun onUnlockButtonLongClicked() {
        postRentalAdKeylessAction(RentalAdKeylessAction.UNLOCK)
    }

    fun onUpdate() {
        load()
    }

    internal fun load() {
        // The event is applied synchronously, before the request coroutine starts.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // The with block brings the RentalAdEndpoints extension on backendClient into scope.
            val call = with(RentalAdEndpoints) { backendClient.getRentalAdKeylessStatus(args.rentalAdId) }
            state = call.fold(
                {
                    // Only an ApiError carries data, so any other error, or an ApiError without
                    // data, leaves error null and falls through to the generic failure branch.
                    val error = (it as? BackendClientError.ApiError<*>)?.data as RentalAdKeylessStatusError?
                    when (error?.reason) {
                        // A rental in progress is shown as its own screen contents rather than
                        // treated as a failure.
                        RentalAdKeylessStatusError.Reason.RENTAL_IN_PROGRESS -> {
                            ScreenState.ScreenStateWithContents.Updated(
                                contents = RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents,
                            )
                        }
                        else -> {
                            showMessageErrorUnknown()
                            // The state read here is the one current when the request fails,
                            // normally the result of UPDATE_INITIATED.
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                    }
                },
                {
                    // On success the returned status is wrapped in the normal contents, which the
                    // help handlers and onMapLoaded depend on.
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents(
                            rentalAdKeylessStatus = it,
                        ),
                    )
                },
            )
        }
    }

    private fun postRentalAdKeylessAction(rentalAdKeylessAction: RentalAdKeylessAction) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val call = with(RentalAdEndpoints) { backendClient.postRentalAdKeylessAction(
                args.rentalAdId,
                rentalAdKeylessAction,
            ) }
            call.fold(
                {
                    // The cast follows the same rule as in load: non-API errors give a null error
                    // and reach the else branch.
                    val error = (it as? BackendClientError.ApiError<*>)?.data as RentalAdKeylessActionError?

                    if (error?.reason == RentalAdKeylessActionError.Reason.RENTAL_IN_PROGRESS) {
                        state = ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents,
                        )
                    } else if (error != null &&
                        error.reason == RentalAdKeylessActionError.Reason.DEVICE_FAILURE &&
                        error.fallback == RentalAdKeylessActionError.Fallback.BLUETOOTH
                    ) {
                        // Remote action failed on the device; continue the same action over Bluetooth
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                        // The ad id is forwarded, and the when maps each remote action to the
                        // Bluetooth action of the same meaning, covering both LOCK and UNLOCK.
                        navigationController.startScreen(
                            RentalAdKeylessBluetoothScreenArgs(
                                rentalAdId = args.rentalAdId,
                                rentalAdKeylessBluetoothAction = when (rentalAdKeylessAction) {
                                    RentalAdKeylessAction.LOCK -> RentalAdKeylessBluetoothAction.LOCK
                                    RentalAdKeylessAction.UNLOCK -> RentalAdKeylessBluetoothAction.UNLOCK
                                },
                            ),
                        )
                    } else {
                        showMessageErrorUnknown()
                        // This keeps the contents that were already loaded, so the screen goes
                        // back to Updated instead of showing a failed state.
                        state = ScreenState.ScreenStateWithContents.Updated(
                            contents = state.requireContents(),
                        )
                    }
                },
                RentalAdKeylessStatusPresenterPostRentalAdKeylessActionClosure1x2(this@RentalAdKeylessStatusPresenter),
            )
        }
    }
}
