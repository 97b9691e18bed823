/*
 * Opens the uploaded image's file on each invocation and returns a buffered Source over it, the
 * stream behind an image form part.
 */
package dk.talromex.screens.api

import kotlinx.io.Source
import kotlinx.io.asSource
import kotlinx.io.buffered
import dk.talromex.backend.model.domain.ApiScreenServerValue
import java.io.File
import java.io.FileInputStream

class UploadedImageStreamProvider(private val value: ApiScreenServerValue) : () -> Source {
  override fun invoke(): Source {
    // Any value other than an uploaded image makes this cast throw ClassCastException.
    val image = (value as ApiScreenServerValue.UploadedImageApiScreenServerValue).value
    val file = File(image.pictureFilePath)
    val stream = FileInputStream(file)
    return stream.asSource().buffered()
  }
}
