/*
 * Drives the app from its launcher screen through at most five screens in one test and prints each
 * screen's visible text. Each step lets the main looper run, prints the current screen, then
 * builds and sets up the activity whose start the application recorded. The loop ends early when
 * no further start was recorded.
 */
package dk.talromex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.view.MainApplication
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The start (build/start.sh): Robolectric hosts the application as a device would; the app is
 * pointed at the backend stand-in through its own backend-host setting, then the launcher screen
 * opens and each screen it hands on to is opened in turn; what each shows is printed.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartProgram {

    @Test
    fun start() {
        AndroidKeyStoreStandIn.install()
        // use closes the backend when the block ends, and also on the early return from inside the
        // loop.
        BackendStandIn().start().use { backend ->
            storeBackendHost(backend.address)
            // Reading the application here creates it, because it is loaded lazily, and this
            // happens after the backend host was stored.
            val application = RuntimeEnvironment.getApplication() as MainApplication
            checkActivities(application)
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            repeat(SCREENS) {
                settle()
                show(activity)
                // nextStartedActivity takes the recorded intent off the queue; null means this
                // screen started nothing, and return then leaves start() altogether.
                val next = shadowOf(application).nextStartedActivity ?: return
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
        }
    }

    /**
     * Each settle runs 30 rounds of advancing the main looper by 100 ms of its clock plus 50 ms of
     * real sleep, which gives background threads about 1.5 s of wall time to post their results.
     */
    private fun settle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    private fun show(activity: Activity) {
        println("== ${activity::class.java.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Compose hosts are read through their semantics tree, because their text is not held in
     * TextViews; a plain TextView counts only when it is shown and its text is not blank.
     */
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

    private companion object {
        const val SCREENS = 5
    }
}
