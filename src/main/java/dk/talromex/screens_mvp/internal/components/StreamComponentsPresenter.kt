/*
 * Presenter that, once created, marks the screen state as updated with the fixed contents object;
 * its action-button hook does nothing.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class StreamComponentsPresenter @Inject constructor() : ScreenPresenter<StreamComponentsScreenArgs, StreamComponentsScreenContents, StreamComponentsScreenView>() {
    override fun onActionButtonClicked() = Unit

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(StreamComponentsScreenContents)
    }
}
