/*
 * Checks that L10n keys read their Android string resource and fill each named placeholder. It
 * also checks that unknown placeholders are kept, that inserted values aren't scanned again, and
 * that an unknown resource id fails.
 */
package dk.talromex.utils

import android.content.res.Resources
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.screens.onboarding.Program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class L10nTest {

    @Test
    fun aKeyReadsItsStringWithEveryPlaceholderFilledAndAMissingKeyFails() = Program().start().use {
        // The plain key must equal the raw resource string read through the application context.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.account__title), L10n.Account.title)
        assertEquals("Version: 7.1", L10n.Account.version("7.1"))
        assertEquals("Support body: help@talromex.dk, +45 1234", L10n.AppCrashDialog.Support.body("help@talromex.dk", "+45 1234"))
        // A placeholder without a value stays as it is; a value isn't read for placeholders again
        assertEquals("Version: %{version}", L10n.translationHelper.translate(R.string.account__version, "build" to "1"))
        assertEquals("Version: %{build}", L10n.Account.version("%{build}"))
        // Resource id 0 names no string, so translate throws Resources.NotFoundException.
        assertThrows(Resources.NotFoundException::class.java) { L10n.translationHelper.translate(0) }
        Unit
    }
}
