/*
 * Drives the logged-in program through the user's own screens and checks each result against the
 * backend's record of that user. Each test starts a Program, logs in, takes the single account's
 * user from program.backend, then opens a screen by its args or by a click. It asserts on the
 * screen that program.next() hands back, on program.texts(), and on the user's fields. The phone
 * tests read the code the backend stored on the user as sentCode, and check whether mobile was
 * set. The avatar test starts its screen by intent and hands it the picture flow's result through
 * Robolectric's shadow, without running that flow.
 */
package dk.talromex.screens.users

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.upload_avatar.UploadAvatarActivity
import dk.talromex.screens_mvp.upload_avatar.UploadAvatarScreenArgs
import java.io.File
import kotlinx.io.files.Path
import dk.talromex.screens.account.AccountActivity
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.canTap
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.users.profile.ProfileActivity
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.utils.L10n
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The user's own screens other than the account: the profile, the phone number and the avatar.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserJobsTest {

    @Test
    fun theProfileOpensFromTheAccountAndShowsTheUserFromTheServer() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // The about text is set on the backend's user before the account screen opens, so finding
        // it on the profile shows that the profile read the user from the backend.
        program.backend.users.user(program.backend.accounts().single()).about = "Drives a blue van"
        // open returns the screen it started, and the message names what program.started holds if
        // it is some other screen.
        assertTrue("opened ${program.started}", program.open(AccountScreenArgs) is AccountActivity)

        // The account screen shows the user's name in its header, and clicking it is how this test
        // reaches the profile.
        program.click("Anna Berg")

        // next() has to yield the profile screen, or the header click opened nothing or opened
        // something else.
        assertTrue("the header opened ${program.started}", program.next() is ProfileActivity)
        val shown = program.texts()
        assertTrue(shown.toString(), "Anna Berg" in shown)
        assertTrue(shown.toString(), "Drives a blue van" in shown)
    }

    @Test
    fun aNumberAndTheCodeSentToItVerifyThePhone() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // The user record is kept so the test can later read the code the backend sent and the
        // mobile number it stored.
        val anna = program.backend.users.user(program.backend.accounts().single())

        assertTrue("opened ${program.started}", program.open(VerifyPhoneNumberScreenArgs("To book a car")) is VerifyPhoneNumberActivity)
        // type takes the text that finds a field and the text to type into it. The field here is
        // found by "+45" and gets the eight-digit number.
        program.type("+45", "20304050")
        program.click(L10n.PhoneNumber.actionTitle)

        assertTrue("the number step opened ${program.started}", program.next() is VerifyPhoneConfirmationActivity)
        // sentCode!! throws if the backend recorded no code, which would mean the number step
        // never requested one.
        program.type(L10n.PhoneNumberVerification.Input.title, anna.sentCode!!)
        program.click(L10n.PhoneNumberVerification.actionTitle)

        // The backend keeps the verified number as a prefix-and-number pair, matching what was
        // typed on the first step.
        assertEquals("+45" to "20304050", anna.mobile)
        assertTrue("the verified screen closes", program.screen.isFinishing)
    }

    @Test
    fun aNumberTheServerRefusesGetsNoCodeAndCantProceed() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())
        program.open(VerifyPhoneNumberScreenArgs("To book a car"))

        // Four digits instead of the eight accepted in the other tests, and the backend refuses
        // this number.
        program.type("+45", "2030")
        program.click(L10n.PhoneNumber.actionTitle)

        // A null from next() means no further screen was started after the refusal.
        assertNull("a refused number opens no code step", program.next())
        assertNull(anna.sentCode)
        // After the refusal the action can no longer be tapped, so the same number can't be resent
        // from this state.
        assertFalse("the step can't be sent again", program.canTap(L10n.PhoneNumber.actionTitle))
    }

    @Test
    fun aWrongCodeShowsTheErrorAndVerifiesNothing() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())
        program.open(VerifyPhoneNumberScreenArgs("To book a car"))
        program.type("+45", "20304050")
        program.click(L10n.PhoneNumber.actionTitle)
        // The result is not checked here; the call only moves the program onto the code screen
        // that the success test already covers.
        program.next()

        // The typed code always differs from the one sent: "222222" if the backend sent "111111",
        // otherwise "111111".
        program.type(L10n.PhoneNumberVerification.Input.title, if (anna.sentCode == "111111") "222222" else "111111")
        program.click(L10n.PhoneNumberVerification.actionTitle)

        assertTrue(program.texts().toString(), L10n.PhoneNumberVerification.error in program.texts())
        assertNull(anna.mobile)
        // The code screen stays open and is not finishing, so the user can try again.
        assertTrue(program.screen is VerifyPhoneConfirmationActivity && !program.screen.isFinishing)
    }

    @Test
    fun aPictureFromThePictureFlowIsUploadedAsTheAvatar() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())
        // No screen of this version navigates to the avatar screen: it is started as its entry point is.
        main.startActivity(Intent(main, UploadAvatarActivity::class.java).putExtra("EXTRA_ARGS", DEFAULT_OBJECT_MAPPER.writeValueAsString(UploadAvatarScreenArgs)))
        // The cast throws if anything other than the avatar screen was started.
        val upload = program.next() as UploadAvatarActivity
        // Clicking the picture area is expected to start the picture flow for a result, and
        // settle() runs the work that click posts.
        upload.findViewById<View>(R.id.avatarPictureLayout).performClick()
        program.settle()
        // The recorded request holds the intent that was started for a result, and that same
        // intent is passed to receiveResult below so the result matches the request.
        val flow = shadowOf(upload).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)

        // The picture flow (the device's camera or gallery, then the selfie crop) hands back the picture's file.
        val picture = File(upload.cacheDir, "selfie.jpeg").apply { outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The result carries the picture's path as JSON, written with the app's mapper under
        // EXTRA_RESULT, in the form the avatar screen reads it.
        val result = DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(Path(picture.path), requestKey = ""))
        // receiveResult delivers RESULT_OK to the avatar screen as if the picture flow had
        // finished.
        shadowOf(upload).receiveResult(flow.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", result))
        program.settle()
        // The add-picture placeholder is hidden once a picture has been received and is shown.
        assertEquals("the picture is shown", View.GONE, upload.findViewById<View>(R.id.addAvatarPictureImageView).visibility)

        tap(upload, L10n.ProfilePicture.saveButton)
        program.settle()
        // The bytes the backend holds for the user's picture must equal the JPEG file's bytes
        // exactly; any change to the bytes on the way would fail this check.
        assertArrayEquals(picture.readBytes(), anna.picture)
        assertTrue("the saved screen closes", upload.isFinishing)
    }
}
