package dk.talromex

import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.view.MainApplication
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendStandIn
import stubs.keystore.AndroidKeyStoreStandIn

/** The start: the application is created and injected, the launcher screen loads and hands on to onboarding. */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    @Test
    fun startOpensOnboardingWithItsChoices() {
        AndroidKeyStoreStandIn.install()
        BackendStandIn().start().use { backend ->
            storeBackendHost(backend.address)
            val application = RuntimeEnvironment.getApplication() as MainApplication
            assertNotNull(application.environmentConfig)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(splash.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            settle()
            val onboarding = openNextStarted()!!
            assertEquals(OnboardingActivity::class.java, onboarding::class.java)
            settle()
            assertTrue(onboarding.texts().toString(), onboarding.texts().containsAll(listOf("Continue email", "Continue google", "Continue facebook")))
        }
    }
}
