/*
 * Turns the results of system pickers, and of screens started for a result, into view model calls.
 * The three launchers are properties, so they are registered while the activity is being
 * constructed, before it starts, as registerForActivityResult requires. Each launcher maps a
 * cancel, a failure to open or a success onto the matching file or picture upload callback.
 * handleActivityResult runs the base handling first, then reports a flow destination's server
 * values, and then decodes picker results by request code.
 */
package dk.talromex.screens.api

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenConstants
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.ScreenResult
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens.datetimes.DatePickerScreenResult
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult

/**
 * Base of the screens driven by a [LimitedApiScreenViewModel]. It registers the document, gallery
 * and camera pickers that the screens' file and picture uploads launch, and hands what they return
 * to the view model.
 */
abstract class LimitedApiScreenActivity<
    Args : ScreenArgs,
    Contents : ScreenContents,
    ViewModel : LimitedApiScreenViewModel<Args, Contents>,
    > : ScreenActivity<Args, Contents, ViewModel>() {

    val openDocumentLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri == null) {
                viewModel.onActiveFileUploadCanceled()
            } else {
                // runCatching turns an exception from openInputStream into null, so a Uri that
                // cannot be opened ends in the error callback, as a null stream does.
                val inputStream = runCatching { contentResolver.openInputStream(uri) }.getOrNull()
                if (inputStream == null) {
                    viewModel.onActiveFileUploadError()
                } else {
                    // getType can return null when the provider does not know the MIME type; the
                    // view model receives it as it is.
                    viewModel.onActiveFileUploadSelected(contentResolver.getType(uri), inputStream)
                }
            }
        }

    val pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                viewModel.onActivePictureUploadCanceled()
            } else {
                val inputStream = runCatching { contentResolver.openInputStream(uri) }.getOrNull()
                if (inputStream == null) {
                    viewModel.onActivePictureUploadError()
                } else {
                    // Unlike a document, a library picture is passed on without its MIME type.
                    viewModel.onActivePictureUploadSelectedFromLibrary(inputStream)
                }
            }
        }

    /**
     * The camera writes to the Uri it was launched with, so success only needs to be reported.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                viewModel.onActivePictureUploadCaptured()
            } else {
                viewModel.onActivePictureUploadCanceled()
            }
        }

    /**
     * Hands the view model what the pickers that its actions start for a result pick, and the
     * server values that a destination's flow completes with (any result of it marks the screen
     * for an update).
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        val result = data?.getStringExtra("EXTRA_RESULT")
        // This check comes before the result code test, so a destination that ends in any way
        // reaches the view model; without an EXTRA_RESULT string the server values passed are
        // null.
        if (requestCode == ScreenConstants.REQUEST_CODE_SCREEN_FLOW_DESTINATION) {
            viewModel.onActivityResultWithServerKeyValues(
                result?.let { DEFAULT_JSON.decodeFromString(ScreenResult.ScreenResultWithOptionalServerKeyValues.Minimal.serializer(), it) }?.serverKeyValues,
            )
        }
        // Every branch below needs a decoded result string, so a cancelled picker or a missing
        // extra ends here.
        if (resultCode != RESULT_OK || result == null) return
        // A request code that matches no branch is ignored.
        when (requestCode) {
            // A SelectDate result that decodes to anything other than Picked is dropped without a
            // call.
            ApiScreenForResultRequest.SelectDate.requestCode ->
                (DEFAULT_JSON.decodeFromString(DatePickerScreenResult.serializer(), result) as? DatePickerScreenResult.Picked)?.let { viewModel.onDateSelected(it) }
            // Both variants of the interval result have a handler: Picked and Clear.
            ApiScreenForResultRequest.SelectDatePeriod.requestCode ->
                when (val picked = DEFAULT_JSON.decodeFromString(DateIntervalPickerScreenResult.serializer(), result)) {
                    is DateIntervalPickerScreenResult.Picked -> viewModel.onDatePeriodSelected(picked)
                    is DateIntervalPickerScreenResult.Clear -> viewModel.onDatePeriodClear(picked)
                }
            // These two branches decode with the Jackson objectMapper rather than DEFAULT_JSON, so
            // their result types must stay readable by Jackson.
            ApiScreenForResultRequest.SelectDateTime.requestCode ->
                viewModel.onDateTimeSelected(objectMapper.readValue(result, DateAndTimePickerScreenResult.Picked::class.java))
            ApiScreenForResultRequest.SelectRentalPeriod.requestCode ->
                viewModel.onRentalPeriodSelected(objectMapper.readValue(result, RentalPeriodPickerScreenResult::class.java))
        }
    }
}
