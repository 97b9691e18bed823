package dk.talromex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test helpers shared by the screen tests: settle the main looper, read and click what a screen shows. */

fun settle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

/** The screen the last one started, opened with the intent it built; null if none was started. */
@Suppress("UNCHECKED_CAST")
fun openNextStarted(): Activity? {
    val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
    return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
}

fun Activity.texts(): List<String> = texts(window.decorView)

private fun texts(view: View): List<String> = when {
    view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
        node.children.flatMap { texts(it) }

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the Compose node that shows [text] (or the nearest clickable node above it). */
fun Activity.clickText(text: String) {
    fun find(node: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && here != null) return here
        return node.children.firstNotNullOfOrNull { find(it, here) }
    }
    val node = composeRoots(window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, null) }
        ?: error("no clickable node shows \"$text\"; the screen shows ${texts()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [value] into the [index]th text field of the screen (Compose set-text action). */
fun Activity.setTextOfField(index: Int, value: String) {
    fun fields(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + node.children.flatMap { fields(it) }
    val field = composeRoots(window.decorView).flatMap { fields(it.semanticsOwner.unmergedRootSemanticsNode) }[index]
    field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
}
