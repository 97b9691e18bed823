/*
 * The first test drives the log-in-or-sign-up screen through the running program and types an
 * email. It then clears the screen's view models and recreates the screen, to show that the email
 * returns from a JSON file in the cache named by the screen key. It also shows that a truncated
 * file gives fresh, empty contents instead of an error. The second test calls the state
 * transitions for update events directly, without any screen.
 */
package dk.talromex.screens

import androidx.activity.ComponentActivity
import dk.talromex.HostTestRunner
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Outdated
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updated
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updating
import dk.talromex.screens.onboarding.LogInOrSignUpActivity
import dk.talromex.screens.onboarding.LogInOrSignUpScreenContents
import dk.talromex.screens.onboarding.Program
import dk.talromex.utils.L10n
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreenStateTest {

    @Test
    fun aScreensStateComesBackWhenTheScreenIsMadeAgainAndAnUnreadableOneStartsAfresh() = Program().start().use { program ->
        program.next()
        program.click(L10n.Onboarding.Button.continueEmail)
        program.next()
        program.type(L10n.LoginOrSignup.Email.title, "kept@talromex.dk")
        // The saved file is named after the args' screen key, so the same args lead back to the
        // same file.
        val key = ScreenArgs.toScreenKey((program.screen as LogInOrSignUpActivity).viewModel.args)
        val saved = File(RuntimeEnvironment.getApplication().cacheDir, "screen_states/$key.json")
        // The system drops the screen's view models (it isn't finishing) and makes the screen again later
        fun dropAndMakeAgain(change: () -> Unit = {}) {
            (program.screen as ComponentActivity).viewModelStore.clear()
            // Settles before the change, so that work triggered by clearing finishes before the
            // file is touched.
            program.settle()
            change()
            program.reopen(LogInOrSignUpActivity::class.java)
        }
        dropAndMakeAgain()
        assertTrue(program.texts().toString(), "kept@talromex.dk" in program.texts())
        // The truncated JSON cannot be parsed, so the screen must start as if nothing had been
        // saved.
        dropAndMakeAgain { saved.writeText("{\"type\":\"updated\",\"contents\":") }
        assertFalse(program.texts().toString(), "kept@talromex.dk" in program.texts())
        // requireContents() gives contents with an empty email, so the screen started fresh rather
        // than in an error state.
        assertEquals("", (program.screen as LogInOrSignUpActivity).viewModel.stateFlow.value.requireContents().email)
    }

    @Test
    fun anUpdateKeepsLoadedContentsAndOnlyAScreenWithoutContentsFails() = Program().start().use {
        val contents = LogInOrSignUpScreenContents("a@talromex.dk", null, false)
        // Updating keeps the same contents, and needsUpdate() stays false while the update runs.
        val updating = Updated(contents).onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        assertEquals(Updating(contents), updating)
        assertFalse(updating.needsUpdate())
        // A failed update keeps the contents but marks them Outdated, which makes needsUpdate()
        // true.
        val outdated = updating.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        assertEquals(Outdated(contents), outdated)
        assertTrue(outdated.needsUpdate())
        // Only Loading, which has no contents, turns into Failed on a failed update, with null and
        // the unknown-error text.
        val failed = ScreenState.Loading<LogInOrSignUpScreenContents>().onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        assertEquals(ScreenState.Failed<LogInOrSignUpScreenContents>(ScreenState.Failed.ErrorContents(null, L10n.Error.unknown)), failed)
        // Starting an update again from Failed goes back to Loading.
        assertTrue(failed.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED) is ScreenState.Loading)
        // Failed enables interaction even when passed false, and Loading disables it even when
        // passed true.
        assertTrue(failed.shouldUserInteractionBeEnabled(false) && !ScreenState.Loading<Any>().shouldUserInteractionBeEnabled(true))
    }
}
