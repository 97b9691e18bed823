package dk.talromex.screens.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets

/**
 * Shared lambdas for the screen placeholder, each created once and reused on every composition.
 */
object ComposableSingletonsScreenPlaceholderKt {
    // Content that renders nothing
    internal val emptyContent: @Composable ColumnScope.() -> Unit = { }

    /**
     * A generic error placeholder whose text is fixed here rather than taken from the failure
     * itself.
     */
    internal val errorPlaceholder: @Composable () -> Unit = {
        ScreenPlaceholder(
            asset = Assets.EmptyState.error,
            title = "Something went wrong",
            description = "An unknown error occurred. Please try again and contact us if the problem persists.",
            buttonText = "Reload",
        )
    }
}
