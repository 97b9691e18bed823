/*
 * Runs the program to its first screen and fires destination actions through that screen's action
 * manager. It then reads back the activities that Robolectric recorded as started, to check the
 * stack each destination builds. A destination's parent is started before the destination itself.
 * With replaceRoute and no parent, the main screen goes underneath. A destination type that the
 * JSON decoder does not know falls back to the main screen.
 */
package dk.talromex.navigation

import android.content.Intent
import dk.talromex.HostTestRunner
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.account.AccountActivity
import dk.talromex.screens.api.GenericApiScreenActivity
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.Program
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DestinationNavigationTest {

    @Test
    fun aDestinationStartsItsScreenOverItsParentsAndAnUnknownOneTheMainScreen() = Program().start().use { program ->
        val screen = program.next() as ScreenActivity<*, *, *>
        // What a screen's action with this destination starts, oldest first
        fun started(destination: Destination): List<Intent> {
            // runBlocking waits for onAction to return; settle() then lets queued main-thread work
            // start the activities before they are read.
            runBlocking { screen.viewModel.actionManager.onAction(Action.Destination(destination, null)) }
            program.settle()
            // The sequence ends at the first null, so it drains every recorded start and each call
            // sees only its own; reversing gives the oldest-first order the assertions compare.
            return generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().reversed()
        }
        // The help endpoint, shown on top, with an Account destination as its parent.
        val apiScreen = Destination.Screen("/screens/help", Destination.Account(), Presentation.OnTop, null)
        val opened = started(apiScreen)
        // The parent's activity comes first, so the API screen ends up above the account screen.
        assertEquals(listOf(AccountActivity::class.java.name, GenericApiScreenActivity::class.java.name), opened.map { it.component!!.className })
        // The args travel as JSON under the "EXTRA_ARGS" extra, so they are decoded with the same
        // DEFAULT_JSON and serializer.
        val args = DEFAULT_JSON.decodeFromString(GenericApiScreenArgs.serializer(), opened.last().getStringExtra("EXTRA_ARGS")!!)
        assertEquals("/screens/help", args.endpointPath)
        // The first screen over its parent is marked as the root of its flow.
        assertTrue(args.isFlowRoot)
        // A whole route: the main screen comes under a screen without parents
        assertEquals(
            listOf(MainActivity::class.java.name, GenericApiScreenActivity::class.java.name),
            started(apiScreen.copy(parent = null, replaceRoute = true)).map { it.component!!.className },
        )
        // A destination type this version doesn't know opens the main screen
        val unknown = DEFAULT_JSON.decodeFromString(Action.serializer(), """{"type":"destination","destination":{"type":"teleport"},"tracking":null}""")
        // Decoding succeeds despite the unknown "teleport" type, so the cast holds and the
        // fallback is tested at navigation, not at parsing.
        assertEquals(listOf(MainActivity::class.java.name), started((unknown as Action.Destination).destination).map { it.component!!.className })
    }
}
