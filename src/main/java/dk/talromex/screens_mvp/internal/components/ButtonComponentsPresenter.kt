/*
 * Presenter for the button showcase. Once created, it publishes an Updated state holding the
 * data-less contents object, so there is no loading phase. It ignores action button clicks.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class ButtonComponentsPresenter @Inject constructor() : ScreenPresenter<ButtonComponentsScreenArgs, ButtonComponentsScreenContents, ButtonComponentsScreenView>() {

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)

    state = ScreenState.ScreenStateWithContents.Updated(ButtonComponentsScreenContents)
  }

  override fun onActionButtonClicked() = Unit
}
