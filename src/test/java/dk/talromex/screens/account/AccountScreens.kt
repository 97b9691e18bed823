package dk.talromex.screens.account

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.LogInActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.utils.L10n

/** Logs in as a user whose account the stand-in holds, as onboarding does; ends on the main screen. */
fun Program.logIn(email: String, password: String): MainActivity {
    backend.addAccount(email, password, "Anna", "Berg", CountryCode.Denmark)
    // The launcher screen opens onboarding once its start-up calls are answered.
    repeat(5) { if (next() == null) settle() else return@repeat }
    check(continueWithEmail(email) is LogInActivity) { "the email step opened $started" }
    type(L10n.Login.Password.title, password)
    click(L10n.Login.title)
    return checkNotNull(next() as? MainActivity) { "log-in opened $started" }
}

/** What a screen's tap does: the screen in front navigates to [args] through its navigation controller; opens it. */
fun Program.open(args: ScreenArgs) = (screen as ScreenActivity<*, *, *>).run {
    navigate(ScreenNavigation.Start(args))
    next().also { repeat(5) { settle() } }
}

/** Whether the control that shows [label] takes taps (a disabled button can't be tapped by a user). */
fun Program.canTap(label: String): Boolean {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
    val node = roots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
        .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == label }
    val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    return SemanticsProperties.Disabled !in target.config
}

/** The semantics nodes of the screen's window and of the windows over it (its menus and sheets), in the order they opened. */
fun Program.windowNodes(): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
    val global = WindowManagerGlobal.getInstance()
    return global.viewRootNames.map { global.getRootView(it) }.dropWhile { it !== screen.window.decorView }
        .flatMap { roots(it) }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Taps the control that shows [label] (its text or its description) on the screen or a window over it. */
fun Program.tapInWindows(label: String) {
    val node = windowNodes().last {
        it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == label ||
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
    }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types [text] into the last input field on the screen or a window over it (a sheet's). */
fun Program.typeInWindows(text: String) {
    windowNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}
