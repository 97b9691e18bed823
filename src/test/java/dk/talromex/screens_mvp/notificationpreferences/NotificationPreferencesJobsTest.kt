/*
 * Checks the notification preferences screen against the stub backend through a test Program. One
 * test holds the backend's lock while opening the screen so the load can't finish, which makes the
 * spinner observable, then releases it and settles. Switches are found the way a user finds them:
 * by a section title and then a channel label below it in view order. They are tapped only when
 * shown and enabled. Closing the backend makes later requests fail, which drives the failing-load
 * and failing-save cases.
 */
package dk.talromex.screens_mvp.notificationpreferences

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.SwitchCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * The notification preferences of a logged-in user (the view screen that the account's settings open):
 * loading, the spinner in place of the preferences; a toggled preference is saved on the server with Save;
 * a load that fails shows the placeholder in their place; a save that fails keeps the screen and the edit.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationPreferencesJobsTest {

    @Test
    fun aToggledPreferenceIsSavedOnTheServer() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // The server-side user behind the only account, read later to see what the save wrote.
        val anna = program.backend.users.user(program.backend.accounts().single())

        // The server answers one request at a time: while the test holds it, the screen's load waits.
        synchronized(program.backend) {
            (program.screen as ScreenActivity<*, *, *>).navigate(ScreenNavigation.Start(NotificationPreferencesScreenArgs))
            // The start runs while the lock is held, so the screen's load is still waiting here.
            assertTrue("opened ${program.started}", program.next() is NotificationPreferencesActivity)
            assertTrue("the spinner shows while loading", program.screen.findViewById<View>(R.id.spinnerView).isShown)
            assertFalse("the contents wait", program.screen.findViewById<View>(R.id.pushMessagesNotificationsCell).isShown)
        }
        // Runs after the lock is released, so the pending load can answer and the preferences
        // replace the spinner.
        program.settle()
        assertFalse("the spinner goes", program.screen.findViewById<View>(R.id.spinnerView).isShown)
        val pushMessages = program.switch(L10n.NotificationPreferences.Messages2.sectionTitle, L10n.NotificationPreferences.Push.title)
        assertTrue("shows the server's preferences", pushMessages.isChecked)
        // Searches only inside the switch cell's own subtree for the label that names its channel.
        val word = views(pushMessages).first { it is TextView && it.text.toString() == L10n.NotificationPreferences.Push.title }
        // Compares both views' window rectangles; any overlap between the label and the switch
        // part means the switch covers the label.
        assertFalse("the switch leaves its channel's word uncovered", Rect.intersects(rect(word), rect(pushMessages.findViewById(R.id.switchView))))
        program.tap(pushMessages)
        program.tap(R.id.actionButton)

        val saved = anna.notificationPreferences.preferences
        assertFalse("push for messages is off on the server", saved.messages.push)
        // Only push for messages was toggled, so a sample of the other channels must still read
        // true.
        assertTrue("the other preferences stay on", saved.messages.email && saved.rentals.push && saved.newsAndOffers.sms)
        assertTrue("the saved screen closes", program.screen.isFinishing)
    }

    @Test
    fun aSaveThatFailsShowsTheErrorAndKeepsTheEdit() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())
        assertTrue("opened ${program.started}", program.open(NotificationPreferencesScreenArgs) is NotificationPreferencesActivity)
        val smsRentals = program.switch(L10n.NotificationPreferences.Rentals.sectionTitle, L10n.NotificationPreferences.Sms.title)
        program.tap(smsRentals)

        // From here every backend request fails, so Save hits the error path.
        program.backend.close()
        program.tap(R.id.actionButton)

        assertEquals(L10n.Error.unknown, ShadowToast.getTextOfLatestToast())
        // The backend still holds the value from before the edit.
        assertTrue("nothing saved", anna.notificationPreferences.preferences.rentals.sms)
        assertFalse("the screen stays", program.screen.isFinishing)
        // The switch was on and one tap turned it off; the failed save must not reset it.
        assertFalse("the edit stays", smsRentals.isChecked)
    }

    @Test
    fun aLoadThatFailsShowsThePlaceholderInPlaceOfThePreferences() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // Closed before the screen opens, so the very first load fails.
        program.backend.close()

        assertTrue("opened ${program.started}", program.open(NotificationPreferencesScreenArgs) is NotificationPreferencesActivity)

        assertTrue("the placeholder shows", program.screen.findViewById<View>(R.id.placeholder).isShown)
        // The collected texts are the failure message, so a failing check shows what was on
        // screen.
        assertTrue(texts(program.screen.window.decorView).toString(), L10n.Error.unknown in texts(program.screen.window.decorView))
        assertFalse("no preferences show", program.screen.findViewById<View>(R.id.pushMessagesNotificationsCell).isShown)
        assertFalse("the spinner is gone", program.screen.findViewById<View>(R.id.spinnerView).isShown)
    }

    /** The switch that shows [channel] below the section title [section] on the screen in front, as a user finds it. */
    private fun Program.switch(section: String, channel: String): SwitchCell {
        val all = views(screen.window.decorView)
        // The title must be shown; indexOfFirst gives -1 when none matches, which the check turns
        // into an IllegalStateException.
        val title = all.indexOfFirst { it is TextView && it.isShown && it.text.toString() == section }
        check(title >= 0) { "no section \"$section\" shown" }
        // Dropping everything before the title keeps only views that come after it in depth-first
        // order. The first switch there with the channel label is picked, so a Push label in an
        // earlier section isn't matched. If no switch matches, first throws
        // NoSuchElementException.
        return all.drop(title).filterIsInstance<SwitchCell>().first { cell -> views(cell).any { it is TextView && it.text.toString() == channel } }
    }

    /** Taps the view [id] of the screen in front, as a user can: only a shown, enabled one. */
    private fun Program.tap(id: Int) = tap(screen.findViewById<View>(id))

    private fun Program.tap(view: View) {
        // Keeps a tap to what a user could tap; a hidden or disabled view fails the test before
        // performClick.
        check(view.isShown && view.isEnabled) { "$view can't be tapped" }
        view.performClick()
        settle()
    }

    /**
     * Builds the view's bounds in window coordinates: a view at (10, 20) that is 100 wide and 40
     * high gives Rect(10, 20, 110, 60).
     */
    private fun rect(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }

    /**
     * Walks the tree depth-first, each parent before its children; a non-group view yields just
     * itself.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
