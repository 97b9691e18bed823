/*
 * Routes navigation events from a view model found by key in the activity's ViewModelStore to the
 * activity.
 */
package dk.talromex.screens

internal class NavigationObserver(
        private val activity: ScreenActivity<*, *, *>,
        private val key: String,
) {
    suspend operator fun invoke() {
        // Returns without collecting when the entry under the key is missing or not a
        // ScreenViewModel.
        val model = activity.viewModelStore[key] as? ScreenViewModel<*, *> ?: return
        val navigationFlow = model.navigationFlow ?: return
        navigationFlow.collect(NavigationCollector(activity))
    }
}
