/*
 * Drives the view components screen. It has nothing to load, so on creation it immediately
 * publishes an updated state holding the contents singleton.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class ViewComponentsPresenter @Inject constructor() : ScreenPresenter<
        ViewComponentsScreenArgs,
        ViewComponentsScreenContents,
        ViewComponentsScreenView
        >() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        state = ScreenState.ScreenStateWithContents.Updated(ViewComponentsScreenContents)
    }

    // No-op, matching the activity's NONE action button type.
    override fun onActionButtonClicked() {
        // Do nothing
    }
}
