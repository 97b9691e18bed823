package dk.talromex.screens.api

import kotlinx.io.Source as o_2
import kotlinx.io.asSource as b
import kotlinx.io.buffered
import dk.talromex.backend.model.domain.ApiScreenServerValue
import java.io.File
import java.io.FileInputStream

class UploadedImageStreamProvider(private val value: ApiScreenServerValue) : () -> o_2 {
  override fun invoke(): o_2 {
    // Only UploadedImageApiScreenServerValue is accepted; any other value fails the cast.
    val image = (value as ApiScreenServerValue.UploadedImageApiScreenServerValue).value
    val file = File(image.pictureFilePath)
    // A new stream is opened on each call, so the provider can be read more than once.
    val stream = FileInputStream(file)
    return stream.b().buffered()
  }
}
