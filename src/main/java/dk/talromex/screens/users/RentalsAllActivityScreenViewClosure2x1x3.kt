package dk.talromex.screens.users

import kotlinx.coroutines.CoroutineScope as M_2
import androidx.compose.foundation.lazy.LazyListState as z_2

internal class RentalsAllActivityScreenViewClosure2x1x3(
    private val scrollToTop: Boolean,
    private val lazyListState: z_2,
    private val activity: RentalsAllActivity
) : suspend (M_2) -> Unit {
    override suspend fun invoke(scope: M_2) {
        // When no scroll was requested, return early so the view model is not told the scroll
        // happened.
        if (!scrollToTop) {
            return
        }

        // Scroll to the first item, then tell the view model it is done
        lazyListState.scrollToItem(0)
        activity.viewModel.onScrolledToTop()
    }
}
