/*
 * Presenter for the cell showcase. It publishes an Updated state with the data-less contents
 * object as soon as it is created, and it ignores action button clicks.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

internal class CellComponentsPresenter @Inject constructor() : ScreenPresenter<CellComponentsScreenArgs, CellComponentsScreenContents, CellComponentsScreenView>() {

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)

    state = ScreenState.ScreenStateWithContents.Updated(CellComponentsScreenContents)
  }

  override fun onActionButtonClicked() = Unit
}
