/*
 * Presenter for the components menu, which publishes fixed contents when it is created and turns
 * each menu choice into a screen start. Every handler passes a parameterless args singleton to
 * ActivityNavigationController.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner

import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

internal class ComponentsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<ComponentsScreenArgs, ComponentsScreenContents, ComponentsScreenView>() {

    /**
     * Left empty, since the activity declares its action button type as NONE.
     */
    override fun onActionButtonClicked() {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The contents are a singleton with nothing to load, so the screen goes straight to the
        // Updated state on creation.
        state = ScreenState.ScreenStateWithContents.Updated(ComponentsScreenContents)
    }

    fun onOpenButtonComponents() {
        navigationController.startScreen(ButtonComponentsScreenArgs)
    }

    /**
     * Opens the cell components screen described by CellComponentsScreenArgs.
     */
    fun onOpenCellComponents() {
        navigationController.startScreen(CellComponentsScreenArgs)
    }

    fun onOpenProgressHUDComponents() {
        navigationController.startScreen(ProgressHudComponentsScreenArgs)
    }

    fun onOpenStreamComponents() {
        navigationController.startScreen(StreamComponentsScreenArgs)
    }

    fun onOpenViewComponents() {
        navigationController.startScreen(ViewComponentsScreenArgs)
    }
}
