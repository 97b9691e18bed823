package dk.talromex.screens.users

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlin.jvm.functions.Function3

/**
 * Top-bar content for the rentals screen, invoked with the screen state, the composer and the
 * changed bits of the caller.
 */
internal class RentalsAllActivityScreenViewClosure(
    private val systemUiController: SystemUiController,
    private val activity: RentalsAllActivity,
) : Function3<ScreenState<RentalsAllScreenContents>, Composer?, Int, Unit> {
    override fun invoke(
        screenState: ScreenState<RentalsAllScreenContents>,
        composer: Composer?,
        changed: Int
    ) {
        var dirty = changed
        // The low bits of changed are unknown for screenState, so ask the composer; 4 means
        // changed, 2 means unchanged.
        if (changed and 14 == 0) {
            dirty = dirty or (if (composer!!.changed(screenState)) 4 else 2)
        }
        // Bits 18 mean every parameter is known unchanged, so when the composer allows skipping
        // the whole group is reused.
        if (dirty and 91 == 18 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(
            -718241017, dirty, -1,
            "dk.talromex.screens.users.RentalsAllActivity.ScreenView.<anonymous> (RentalsAllActivity.kt:73)"
        )
        // Null while the state holds no contents, so every use below needs a fallback.
        val contents = screenState.contentsOrNull()
        // The three slot lambdas are cached by key with tracking on, so the bar can recompose one
        // slot without rebuilding the others.
        TopAppBar(
            title = composableLambda(composer!!, 1623213582, true, { topAppBarTitleScope: TopAppBarTitleScope, composer1: Composer?, changed1: Int ->
                var dirty1 = changed1
                if (changed1 and 14 == 0) {
                    dirty1 = dirty1 or (if (composer1!!.changed(topAppBarTitleScope)) 4 else 2)
                }
                if (dirty1 and 91 == 18 && composer1!!.skipping) {
                    composer1.skipToGroupEnd()
                    return@composableLambda
                }
                if (isTraceInProgress()) traceEventStart(
                    1623213582, dirty1, -1,
                    "dk.talromex.screens.users.RentalsAllActivity.ScreenView.<anonymous>.<anonymous> (RentalsAllActivity.kt:76)"
                )
                // Before contents arrive the title from the launch arguments is shown, so the bar
                // never appears without a title.
                val title = contents?.userRentalsAll?.title ?: activity.viewModel.args.title
                topAppBarTitleScope.TopAppBarTitle(
                    title = title,
                    composer = composer1,
                    changed = dirty1 and 14,
                    mask = 6
                )
                if (isTraceInProgress()) traceEventEnd()
            }),
            systemUiController = systemUiController,
            navigationAction = composableLambda(composer!!, 1040496507, true, { topAppBarNavigationActionsScope: TopAppBarNavigationActionsScope, composer1: Composer?, changed1: Int ->
                var dirty1 = changed1
                if (changed1 and 14 == 0) {
                    dirty1 = dirty1 or (if (composer1!!.changed(topAppBarNavigationActionsScope)) 4 else 2)
                }
                if (dirty1 and 91 == 18 && composer1!!.skipping) {
                    composer1.skipToGroupEnd()
                    return@composableLambda
                }
                if (isTraceInProgress()) traceEventStart(
                    1040496507, dirty1, -1,
                    "dk.talromex.screens.users.RentalsAllActivity.ScreenView.<anonymous>.<anonymous> (RentalsAllActivity.kt:79)"
                )
                // ScreenNavigationAction is called with the activity as receiver, so it is only
                // reachable inside this scope.
                with(activity) {
                    topAppBarNavigationActionsScope.ScreenNavigationAction(
                        icon = Assets.Navigation.TopBar.back,
                        contentDescription = L10n.Shared.back,
                        composer = composer1,
                        changed = dirty1 and 14 or 4096 or (Asset.`$stable` shl 3)
                    )
                }
                if (isTraceInProgress()) traceEventEnd()
            }),
            actions = composableLambda(composer!!, 1796094158, true, { topAppBarActionsScope: TopAppBarActionsScope, composer1: Composer?, changed1: Int ->
                var dirty1 = changed1
                if (changed1 and 14 == 0) {
                    dirty1 = dirty1 or (if (composer1!!.changed(topAppBarActionsScope)) 4 else 2)
                }
                if (dirty1 and 91 == 18 && composer1!!.skipping) {
                    composer1.skipToGroupEnd()
                    return@composableLambda
                }
                if (isTraceInProgress()) traceEventStart(
                    1796094158, dirty1, -1,
                    "dk.talromex.screens.users.RentalsAllActivity.ScreenView.<anonymous>.<anonymous> (RentalsAllActivity.kt:85)"
                )
                // Null while loading, which leaves the clear action hidden.
                val filters = contents?.userRentalsAll?.filters
                // Recomputed only when the filter list changes
                composer1!!.startReplaceGroup(-785530517)
                // True only when at least one filter is selected; a null or empty list gives
                // false.
                val isClearFiltersEnabled =
                    composer1.cache(composer1.changed(filters)) { filters?.any { it.selected } == true }
                composer1.endReplaceGroup()
                // The clear action is absent rather than disabled when no filter is selected.
                if (isClearFiltersEnabled) {
                    topAppBarActionsScope.TextAction(
                        text = L10n.Filter.clear,
                        onClick = { activity.viewModel.onClearAllFiltersClicked() },
                        composer = composer1,
                        changed = dirty1 and 14,
                        mask = 4
                    )
                }
                if (isTraceInProgress()) traceEventEnd()
            }),
            composer = composer,
            changed = 221190,
            mask = 10
        )
        if (isTraceInProgress()) traceEventEnd()
    }
}
