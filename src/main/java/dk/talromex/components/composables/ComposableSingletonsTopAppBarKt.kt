/*
 * Holds composable lambdas as values of a single object, so each lambda is created once and then
 * reused. Title lambdas run in ColumnScope and action lambdas run in RowScope. Four lambdas with
 * no arguments each put a TopAppBar inside a Column and give it one title lambda; two of them also
 * give it an action lambda.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets

// Composable lambdas shared by the top app bar composables and their previews.
internal object `ComposableSingletons$TopAppBarKt` {
    /**
     * Calling this lambda or the next one emits no UI.
     */
    internal val `lambda$1565150823`: @Composable ColumnScope.() -> Unit = {}

    internal val `lambda$480011850`: @Composable RowScope.() -> Unit = {}

    internal val `lambda$_2018308987`: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle("TopAppBar")
    }

    internal val `lambda$758543910`: @Composable () -> Unit = {
        Column {
            TopAppBar(title = `lambda$_2018308987`)
        }
    }

    internal val `lambda$_1724873461`: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle("TopAppBar but very long to see where it goes and if it reaches the edges")
    }

    /**
     * This has the same layout as the wrapper before it. Only the length of the title text
     * differs.
     */
    internal val `lambda$1153141002`: @Composable () -> Unit = {
        Column {
            TopAppBar(title = `lambda$_1724873461`)
        }
    }

    /**
     * This matches the first title lambda but is kept as a separate value.
     */
    internal val `lambda$_774466036`: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle("TopAppBar")
    }

    /**
     * The trailing empty lambda does nothing when ImageAction calls it.
     */
    internal val `lambda$1253270373`: @Composable RowScope.() -> Unit = {
        ImageAction(Assets.Navigation.TopBar.back, "Back", {})
    }

    internal val `lambda$_832944339`: @Composable () -> Unit = {
        Column {
            TopAppBar(
                title = `lambda$_774466036`,
                action = `lambda$1253270373`
            )
        }
    }

    internal val `lambda$1304976104`: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle("TopAppBar")
    }

    /**
     * The trailing empty lambda does nothing when TextAction calls it.
     */
    internal val `lambda$1931608449`: @Composable RowScope.() -> Unit = {
        TextAction("List car", {})
    }

    internal val `lambda$_1666126007`: @Composable () -> Unit = {
        Column {
            TopAppBar(
                title = `lambda$1304976104`,
                action = `lambda$1931608449`
            )
        }
    }
}
