/*
 * Each invoke opens a new FileInputStream on the picture path and wraps it as a ktor Input;
 * nothing here closes the stream.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.streams.asInput
import java.io.File
import java.io.FileInputStream

// Opens the uploaded picture's file as request input.
class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1x1(
    private val value: ApiScreenServerValue
) : () -> Input {

    override fun invoke(): Input {
        // The cast is unchecked, so any other value kind throws ClassCastException, and a missing
        // file makes FileInputStream throw FileNotFoundException.
        return (value as ApiScreenServerValue.UploadedImageApiScreenServerValue)
            .value
            .pictureFilePath
            .let(::File)
            .let(::FileInputStream)
            .asInput()
    }
}
