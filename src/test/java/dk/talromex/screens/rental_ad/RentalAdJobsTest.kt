/*
 * Covers the owner's basic ad edits. These are: a description the backend saves or refuses; a
 * period picked through a server-described screen and the date interval picker; the upload folder
 * that screen's view model is given; and a damage that is edited, or blocked when its description
 * is blank. Each test logs in, seeds an ad through program.backend, and opens screens by args or
 * by tapping cells. It then checks the backend's record of the ad and what the reopened screens
 * show. A picker's result is handed back with receiveResult, as the system would deliver it.
 */
package dk.talromex.screens.rental_ad

import dk.talromex.HostTestRunner
import dk.talromex.dependencyinjection.InjectionConstants
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.canTap
import dk.talromex.screens.account.open
import dk.talromex.screens.api.BasicApiScreenActivity
import dk.talromex.screens.api.GenericApiScreenActivity
import dk.talromex.screens.datetimes.DateIntervalPickerActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.utils.L10n
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.RentalAdArea
import java.time.LocalDate
import kotlinx.io.files.Path

/**
 * A car owner's rental ad: the owner's ad screen (the edit overview, opened as the "your cars" tab
 * opens it) shows the ad from the server; its details screen edits the description; its damages
 * screen lists the ad's damages and edits one; a period picked on the server's unavailable period screen comes back
 * to it, is sent to the server and shown.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentalAdJobsTest {

    @Test
    fun anEditedDescriptionShowsOnTheAdScreen() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        // open returns the activity it started, so the check confirms which screen the args led
        // to.
        assertTrue("opened ${program.started}", program.open(RentalAdEditProfileScreenArgs(ad.id)) is RentalAdEditProfileActivity)
        assertTrue(program.texts().toString(), "A roomy estate car for the family." in program.texts())
        program.click("Description")
        // The description is edited on the generic BasicApiScreenActivity.
        assertTrue("opened ${program.started}", program.next() is BasicApiScreenActivity)
        program.type("Description", "Estate car with a tow bar and winter tyres.")
        program.click("Save")

        // The seeded ad object reflects the backend's saves, so the new text is read from it
        // directly.
        assertEquals("Estate car with a tow bar and winter tyres.", ad.description)
        assertTrue("the saved screen closes", program.screen.isFinishing)
        // The overview is reopened and reloads, so it shows the saved text.
        program.reopen(RentalAdEditProfileActivity::class.java)
        assertTrue(program.texts().toString(), "Estate car with a tow bar and winter tyres." in program.texts())
    }

    @Test
    fun aTooShortDescriptionShowsTheServersErrorAndIsNotSaved() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Description")
        program.next()
        // "Nice car" is short enough for the backend to refuse with
        // RentalAdArea.DESCRIPTION_TOO_SHORT.
        program.type("Description", "Nice car")
        program.click("Save")

        assertTrue(program.texts().toString(), RentalAdArea.DESCRIPTION_TOO_SHORT in program.texts())
        assertFalse("the screen stays open", program.screen.isFinishing)
        // The refused text never reaches the ad.
        assertEquals("A roomy estate car for the family.", ad.description)
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the overview's last cell and the picker's month laid out
    fun aPeriodPickedFromAServerScreenGoesToTheServerAndShows() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        val today = LocalDate.now(RentalAdArea.CALENDAR_ZONE)
        // The period runs from three to six days ahead: four days, both ends included.
        val (from, to) = today.plusDays(3) to today.plusDays(6)

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Unavailable period")
        // The cell opens a screen built from the server's description. The cast fails with the
        // started list if something else opened.
        val screen = checkNotNull(program.next() as? GenericApiScreenActivity) { "the cell opened ${program.started}" }
        program.click("Pick the dates")
        val picker = checkNotNull(program.next() as? DateIntervalPickerActivity) { "the dates opened ${program.started}" }
        // Days are tapped by their day-of-month text.
        program.click("${from.dayOfMonth}")
        program.click("${to.dayOfMonth}")
        program.click(L10n.DateAndTimeIntervalPicker.save)
        // The picker's result is handed to the server screen, which sends the period and shows it.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.settle()

        // Both dates appear in LocalDate's text form, joined by an en dash.
        assertTrue(texts(screen.window.decorView).toString(), "$from – $to" in texts(screen.window.decorView))
        // The backend stores one block per day. Offsets 0 to 3 give the four dates from `from`
        // through `to`.
        assertEquals((0L..3L).map { from.plusDays(it) }, program.backend.rentalAds.blocks(ad).map { it.date })
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the overview's last cell laid out
    fun aServerScreenOpenedFromTheAdHasTheAppsUploadFolder() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Unavailable period")
        // The screen is kept so its view model's upload path can be read.
        val screen = checkNotNull(program.next() as? GenericApiScreenActivity) { "the cell opened ${program.started}" }

        // Where the screen's picture and file uploads are written before they are sent.
        assertEquals(Path(screen.cacheDir.path, InjectionConstants.DIRECTORY_PATH_NAME_UPLOADS), screen.viewModel.uploadsDirectoryPath)
    }

    @Test
    fun anEditedDamageShowsInTheAdsDamages() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        val damage = program.backend.rentalAds.addDamage(ad, "Scratch on the rear bumper", pictures = 1)

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Damages")
        assertTrue("opened ${program.started}", program.next() is RentalAdDamageReviewActivity)
        program.click("Scratch on the rear bumper")
        assertTrue("opened ${program.started}", program.next() is RentalAdDamageActivity)
        // The description field is found by its title label.
        program.type(L10n.RentalCar.Damage.descriptionTitle, "Deep scratch on the rear bumper")
        program.click(L10n.RentalCar.Damage.Save.action)

        assertEquals("Deep scratch on the rear bumper", damage.description)
        // Saving closes the damage screen.
        assertTrue("the saved screen closes", program.screen.isFinishing)
        program.reopen(RentalAdDamageReviewActivity::class.java)
        assertTrue(program.texts().toString(), "Deep scratch on the rear bumper" in program.texts())
    }

    @Test
    fun aDamageWithoutADescriptionCannotBeSaved() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        val damage = program.backend.rentalAds.addDamage(ad, "Scratch on the rear bumper", pictures = 1)

        // The damages review screen is opened directly by its args, with no overview behind it.
        program.open(RentalAdDamageReviewScreenArgs(ad.id))
        program.click("Scratch on the rear bumper")
        assertTrue("opened ${program.started}", program.next() is RentalAdDamageActivity)
        // A single space counts as no description. Save stays disabled, and the backend keeps the
        // old text.
        program.type(L10n.RentalCar.Damage.descriptionTitle, " ")

        assertFalse("save can't be tapped", program.canTap(L10n.RentalCar.Damage.Save.action))
        assertEquals("Scratch on the rear bumper", damage.description)
    }
}
