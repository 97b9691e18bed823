/*
 * Presenter for the progress HUD screen. Its only job is to set the screen's one fixed contents
 * when it is created.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

internal class ProgressHudComponentsPresenter @Inject constructor() :
    ScreenPresenter<
            ProgressHudComponentsScreenArgs,
            ProgressHudComponentsScreenContents,
            ProgressHudComponentsScreenView,
            >() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The contents object holds no data, so a single Updated state set at creation is all the
        // screen ever shows.
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = ProgressHudComponentsScreenContents,
        )
    }

    override fun onActionButtonClicked() {
    }
}
