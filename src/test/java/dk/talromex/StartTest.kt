/*
 * Checks the first hand-off of a fresh start: the application's environment config has been
 * injected, the first screen started after launch is onboarding, and its text includes all three
 * sign-in choices.
 */
package dk.talromex

import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.view.MainApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The start: the application is created and injected, the launcher screen loads and hands on to onboarding. */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    @Test
    fun startOpensOnboardingWithItsChoices() = Program().start().use { program ->
        assertNotNull((RuntimeEnvironment.getApplication() as MainApplication).environmentConfig)
        // next() opens the screen the launcher hands on to; if it is not onboarding, the message
        // lists what was started.
        val onboarding = program.next()
        assertTrue("the launcher screen opened ${program.started}", onboarding is OnboardingActivity)
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("Continue email", "Continue google", "Continue facebook")))
    }
}
