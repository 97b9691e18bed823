/*
 * Has nothing to load: on creation it publishes the single static contents object as an updated
 * state, and the action button does nothing.
 */
package dk.talromex.screens_mvp.internal.animations

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class InternalAnimationsPresenter @Inject constructor() : ScreenPresenter<InternalAnimationsScreenArgs, InternalAnimationsScreenContents, InternalAnimationsScreenView>() {
  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)

    state = ScreenState.ScreenStateWithContents.Updated(InternalAnimationsScreenContents)
  }

  override fun onActionButtonClicked() = Unit
}
