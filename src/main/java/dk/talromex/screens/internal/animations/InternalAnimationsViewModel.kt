/*
 * Builds the animations screen's first state and then changes which destination is selected. The
 * first state is an Index entry followed by one Player entry per animation asset, with Index
 * selected. After that, user selections replace only the selected destination in the existing
 * contents.
 */
package dk.talromex.screens.internal.animations

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs

class InternalAnimationsViewModel @Inject constructor(
    private val getAnimationAssetsInteractor: GetAnimationAssetsInteractor,
) : ScreenViewModel<InternalAnimationsScreenArgs, InternalAnimationsScreenContents>() {

    /**
     * The anonymous TypeReference subclass keeps the generic ScreenState type at runtime, which
     * Jackson needs to read and write this state.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<InternalAnimationsScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<InternalAnimationsScreenContents> {
        // Index always comes first, so the list is never empty. For example, two assets give
        // [Index, Player(a1), Player(a2)].
        val defaultAnimationDestinations = listOf<AnimationsDestination>(AnimationsDestination.Index)

        val animationsDestinations = getAnimationAssetsInteractor.getAnimationAssets().map { animationAsset ->
            AnimationsDestination.Player(animationAsset)
        }

        return ScreenState.ScreenStateWithContents.Updated(
            InternalAnimationsScreenContents(
                animationsDestination = AnimationsDestination.Index,
                animationsDestinations = defaultAnimationDestinations + animationsDestinations,
            ),
        )
    }

    fun onAnimationsDestinationSelected(animationsDestination: AnimationsDestination) {
        viewModelScope.launch {
            // The condition is false when the chosen destination equals the current one. fn copies
            // the contents with only animationsDestination replaced.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    animationsDestination != it.animationsDestination
                },
                newContentsProducer = {
                    it.copy(animationsDestination = animationsDestination)
                },
            )
        }
    }
}
