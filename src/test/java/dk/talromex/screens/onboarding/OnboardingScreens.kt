package dk.talromex.screens.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.checkActivities
import dk.talromex.storeBackendHost
import dk.talromex.utils.L10n
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The program as the onboarding tests drive it: started from the launcher screen against the
 * backend stand-in; [screen] is the screen in front, [next] opens the screen it started.
 */
class Program : AutoCloseable {
    val backend = BackendStandIn()
    lateinit var screen: Activity
        private set
    private val opened = mutableMapOf<String, Intent>()
    private var crash: Throwable? = null
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    fun start(): Program = apply {
        AndroidKeyStoreStandIn.install()
        backend.start()
        storeBackendHost(backend.address)
        checkActivities(RuntimeEnvironment.getApplication())
        // Crashlytics' handler ends the JVM on an uncaught exception; a test reports it instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        screen = Robolectric.buildActivity(SplashActivity::class.java).also { controllers += it }.setup().get()
        settle()
    }

    /** The screens the program started since the last call, by class name. */
    var started: List<String> = emptyList()
        private set

    /** Opens the screen the program started last (the top of a started stack); null when it started none. */
    fun next(): Activity? {
        // Robolectric hands back the started screens newest first.
        val intents = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        started = intents.reversed().map { it.component!!.className }.distinct()
        val intent = intents.firstOrNull() ?: return null
        opened[intent.component!!.className] = intent
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { controllers += it }.setup().get()
        settle()
        return screen
    }

    /** Opens [screen] again, a new one, with the intent the program opened it with before. */
    fun reopen(screen: Class<out Activity>) {
        this.screen = Robolectric.buildActivity(screen, opened.getValue(screen.name)).also { controllers += it }.setup().get()
        settle()
    }

    /** From the onboarding screen through "Continue email" to the screen the email leads to. */
    fun continueWithEmail(email: String): Activity {
        check(screen is OnboardingActivity) { "not on onboarding: ${screen::class.simpleName}" }
        click(L10n.Onboarding.Button.continueEmail)
        checkNotNull(next() as? LogInOrSignUpActivity) { "\"Continue email\" opened $started" }
        type(L10n.LoginOrSignup.Email.title, email)
        click(L10n.Shared.`continue`)
        return checkNotNull(next()) { "the email step opened no screen: ${texts()}" }
    }

    fun settle() = repeat(30) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
        crash?.let { throw AssertionError("the program crashed", it) }
    }

    /** What the screen shows. */
    fun texts(): List<String> = texts(screen.window.decorView)

    /** Taps the control that shows [label] (the first that takes taps, where a title shows the same text). */
    fun click(label: String) {
        val labelled = nodes().filter { it.text() == label }.ifEmpty { error("no \"$label\" on ${screen::class.simpleName}: ${texts()}") }
        val target = labelled.firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            ?: error("\"$label\" can't be clicked")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the input field that follows the title [title]. */
    fun type(title: String, value: String) {
        val all = nodes()
        val at = all.indexOfFirst { it.text() == title }
        require(at >= 0) { "no \"$title\" on ${screen::class.simpleName}: ${texts()}" }
        val field = all.drop(at).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    override fun close() {
        try {
            // The screens end and their last frame runs before Robolectric resets the main looper: Compose's main
            // dispatcher outlives the test, and a frame an animation (a spinner) waits on when the looper is reset
            // is lost with it, so no Compose frame would come in the next test (its splash would never finish).
            // A screen whose window a test removed already is closed.
            controllers.asReversed().filter { !it.get().isDestroyed && it.get().window.decorView.isAttachedToWindow }
                .forEach { it.pause().stop().destroy() }
            settle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
            backend.close()
        }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun nodes(): List<SemanticsNode> = roots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** What [view] shows: its texts, and the texts and inputs of the Compose screens in it. */
fun texts(view: View): List<String> = when {
    view is ViewRootForTest -> flatten(view.semanticsOwner.unmergedRootSemanticsNode).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
            listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

/** Taps the view of the view screen [screen] that shows [text] (the row or button that holds it). */
fun tap(screen: Activity, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    val shown = checkNotNull(find(screen.window.decorView)) { "no \"$text\" shown" }
    checkNotNull(generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }) { "\"$text\" can't be tapped" }.performClick()
}
