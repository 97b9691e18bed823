/*
 * Builds the image pager's state from its arguments, then follows page changes. The start state
 * holds the images and a start page kept in range, or a failure when there are no images.
 */
package dk.talromex.screens.image

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class FullScreenImagePagerViewModel @Inject constructor() : ScreenViewModel<FullScreenImagePagerScreenArgs, FullScreenImagePagerScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type for Jackson, which type erasure would
     * otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<FullScreenImagePagerScreenContents>> =
        object : TypeReference<ScreenState<FullScreenImagePagerScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<FullScreenImagePagerScreenContents> {
        // This check must come first: with no images, lastIndex is -1 and coerceIn(0, -1) would
        // throw. For example, initialPage 7 with 3 images gives page 2.
        return if (args.fullScreenImages.isNotEmpty()) {
            ScreenState.ScreenStateWithContents.Updated(
                FullScreenImagePagerScreenContents(
                    fullScreenImages = args.fullScreenImages,
                    page = args.initialPage.coerceIn(0, args.fullScreenImages.lastIndex),
                )
            )
        } else {
            ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
        }
    }

    fun onPageChanged(page: Int) {
        viewModelScope.launch {
            // Passes a check that the page differs, and a copy that changes only the page.
            updateExistingContentsIfNeeded(
                { contents ->
                    page != contents.page
                },
                { contents ->
                    contents.copy(page = page)
                },
            )
        }
    }
}
