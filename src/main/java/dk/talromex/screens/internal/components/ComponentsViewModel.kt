/*
 * View model for the components screen that stores which destination is selected, starting at
 * Index. A selection changes the contents only when it differs from the stored destination.
 * Messages from examples are passed on through emitMessage.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ComponentsViewModel @Inject constructor() :
    ScreenViewModel<ComponentsScreenArgs, ComponentsScreenContents>() {

    /**
     * Anonymous subclass so Jackson keeps the full generic state type.
     */
    override val stateTypeReference: TypeReference<ScreenState<ComponentsScreenContents>> =
        object : TypeReference<ScreenState<ComponentsScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<ComponentsScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            contents =
                ComponentsScreenContents(
                    componentsDestination = ComponentsDestination.Index,
                ),
        )

    fun onComponentsDestinationSelected(componentsDestination: ComponentsDestination) {
        viewModelScope.launch {
            // The first lambda is true only when the selection differs from the stored one. The
            // second returns a copy holding the new destination.
            updateExistingContentsIfNeeded({ contents ->
                componentsDestination != contents.componentsDestination
            }, { contents ->
                contents.copy(componentsDestination = componentsDestination)
            })
        }
    }

    fun onMessageFromExampleReceived(message: String) {
        emitMessage(message = message)
    }
}
