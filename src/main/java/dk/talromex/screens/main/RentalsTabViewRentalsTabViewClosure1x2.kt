package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class RentalsTabViewRentalsTabViewClosure1x2(
    private val avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit
) : @Composable (TopAppBarActionsScope) -> Unit {
    /**
     * The avatar action is drawn in the top bar's actions scope.
     */
    @Composable
    override fun invoke(`$this$TopAppBar`: TopAppBarActionsScope) {
        avatarMenuAction.invoke(`$this$TopAppBar`)
    }
}
