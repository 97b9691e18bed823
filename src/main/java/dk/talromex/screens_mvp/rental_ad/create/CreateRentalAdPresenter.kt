/*
 * Runs the web-view screen for creating a rental ad. Page loading comes from
 * AbstractTalroMexWebViewScreenPresenter, and the toolbar is shown only when loading fails. A
 * finished page marks the screen Updated unless it has already failed. Links open in a separate
 * simple web-view screen with an empty title. When creation completes, the stored user tabs mode
 * is reset in the background and the navigation stack is replaced by the main screen, with the
 * rental ad edit profile screen on top only when the user has several cars.
 */
package dk.talromex.screens_mvp.rental_ad.create

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenPresenter
import dk.talromex.screens_mvp.webview.TalroMexWebViewScreenToolbarVisibilityMode
import dk.talromex.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class CreateRentalAdPresenter @Inject constructor(
    override val localeProvider: LocaleProvider,
    private val navigationController: ActivityNavigationController,
    override val sessionManager: SessionManager,
    private val userSettingsDataStore: UserSettingsDataStore
) : AbstractTalroMexWebViewScreenPresenter<CreateRentalAdScreenArgs, CreateRentalAdScreenContents, CreateRentalAdScreenView>() {

    override val talroMexWebViewScreenToolbarVisibilityMode: TalroMexWebViewScreenToolbarVisibilityMode =
        TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED

    override fun onPageLoadFinished() {
        // Without this guard, a later Updated state would overwrite an earlier failure and hide
        // the toolbar, which is shown only on failure.
        if (state !is ScreenState.Failed) {
            state =
                ScreenState.ScreenStateWithContents.Updated(CreateRentalAdScreenContents)
        }
    }

    fun openUrl(url: HttpUrl) {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = url
            )
        )
    }

    fun onCarCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
        // The settings write runs in the presenter scope and is not awaited, so the navigation
        // below can start before the write completes.
        presenterCoroutineScope.launch {
            userSettingsDataStore.updateUserTabsMode(null)
        }

        navigationController.startScreenStack(
            listOfNotNull(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                    tabType = if (hasMultipleCars) {
                        UserTabType.YourCars
                    } else {
                        UserTabType.YourCar
                    }
                ),
                if (hasMultipleCars) {
                    RentalAdEditProfileScreenArgs(rentalAdId)
                } else {
                    // We don't open profile screen if user does only have 1 car listed
                    null
                }
            )
        )
    }

    fun onClose() {
        view?.finish()
    }
}
