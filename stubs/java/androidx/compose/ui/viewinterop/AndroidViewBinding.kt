/*
 * Stand-in for AndroidViewBinding of androidx.compose.ui:ui-viewbinding, which the registry
 * doesn't serve: shows a view binding's root inside Compose through AndroidView. The binding is
 * inflated once, by the binding class's inflate(inflater, parent, attachToParent), and update runs
 * on it at each recomposition.
 */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val bindings = remember { HashMap<android.view.View, T>() }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            bindings[binding.root] = binding
            binding.root
        },
        modifier = modifier,
        update = { view -> bindings.getValue(view).update() },
    )
}
