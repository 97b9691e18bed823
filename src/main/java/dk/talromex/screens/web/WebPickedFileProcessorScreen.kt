/*
 * Turns the result of a web file chooser into local file URIs for the WebView callback that is
 * waiting for them. A camera pick already has a known picture path, so that path's URI is returned
 * at once. Gallery and document picks are copied from their content URI into the uploads
 * directory, under a name built from the display name and MIME type, and the copy's URI is
 * returned. Afterwards the model is notified that picking finished, and on a read or copy failure
 * it is also told of an upload error.
 */
package dk.talromex.screens.web

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.ValueCallback
import androidx.core.net.toUri
import dk.talromex.core.io.Path
import dk.talromex.core.text.isNotBlank
import dk.talromex.utils.io.IOUtils
import java.io.File
import java.io.IOException
import okio.FileSystem
import okio.Path.Companion.toPath
import io.ktor.http.ContentType
import io.ktor.http.fileExtensions

interface WebPickedFileProcessorScreen {
    val filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>>
    fun getContentResolver(): ContentResolver
    val fileSystem: FileSystem
    val uploadsDirectoryPath: Path

    suspend fun <
        Args : TalroMexWebScreenArgs,
        Contents : TalroMexWebScreenContents,
        TalroMexWebViewModel : TalroMexWebScreenViewModel<Args, Contents>,
        > processWebPickedFile(
        configuration: FilePickerConfiguration,
        uri: Uri?,
        model: TalroMexWebViewModel,
    ) {
        val contentResolver = getContentResolver()
        // The callback is removed rather than read, so a repeated call for the same chooser index
        // finds null and delivers nothing twice.
        val callback = filePathCallbacks.remove(configuration.fileChooserIndex)

        if (uri == null) {
            callback?.onReceiveValue(null)
            model.onFilePickerCompleted()
            return
        }

        val isCamera = configuration is FilePickerConfiguration.Camera
        val picturePath = when (configuration) {
            is FilePickerConfiguration.Camera ->
                configuration.picturePath

            is FilePickerConfiguration.Gallery,
            is FilePickerConfiguration.Document,
            ->
                Path(uploadsDirectoryPath, uri.buildFileName(contentResolver))
        }
        // The URI is built before any copying, so for gallery and document picks it points at the
        // destination the copy is about to fill.
        val uris = arrayOf(File(picturePath.toString()).toUri())
        if (isCamera) {
            callback?.onReceiveValue(uris)
            model.onFilePickerCompleted()
            return
        }

        // Camera has already returned above, so this branch cannot be reached; the when only
        // states which configurations may continue to the copy.
        when (configuration) {
            is FilePickerConfiguration.Document,
            is FilePickerConfiguration.Gallery,
            -> Unit

            is FilePickerConfiguration.Camera,
            -> error("Unsupported")
        }

        contentResolver.openInputStream(uri).use { inputStream ->
            if (inputStream == null) {
                callback?.onReceiveValue(null)
                model.onFileUploadError()
                // This leaves only the use block, so onFilePickerCompleted below still runs after
                // the error is reported.
                return@use
            }
            try {
                // Creating the directories before each copy lets the copy succeed even when the
                // uploads folder does not exist yet.
                fileSystem.createDirectories(uploadsDirectoryPath.toString().toPath())
                with(IOUtils) {
                    fileSystem.copy(
                        inputStream,
                        picturePath,
                    )
                }
                callback?.onReceiveValue(uris)
            } catch (e: IOException) {
                callback?.onReceiveValue(null)
                model.onFileUploadError()
            }
        }

        model.onFilePickerCompleted()
    }

    private fun Uri.buildFileName(contentResolver: ContentResolver): String {
        val contentType = contentResolver.getType(this)?.let {
            ContentType.parse(it).withoutParameters()
        }

        // A null projection returns all columns, and the display name is read only when that
        // column is present.
        val displayName = contentResolver.query(this, null, null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (columnIndex != -1) {
                cursor.moveToFirst()
                cursor.getString(columnIndex)
            } else {
                null
            }
        }

        return buildFileName(contentType, displayName)
    }

    private fun buildFileName(contentType: ContentType?, displayName: String?): String {
        // The first extension registered for the type is used, with a retry after parameters are
        // stripped; with no type or no known extension it falls back to "raw".
        var extension = contentType?.let {
            (
                it.fileExtensions().ifEmpty { it.withoutParameters().fileExtensions() }
                ).firstOrNull()
        } ?: "raw"

        // Only the last path segment of the display name is used as the file name
        val baseName = displayName?.substringAfterLast('/')
        val resolvedDisplayName = if (baseName.isNotBlank()) {
            // For example "docs/report.final.pdf" becomes base name "report.final.pdf", which is
            // split at its last dot into "report.final" and extension "pdf".
            when (val lastPointIndex = baseName.lastIndexOf('.')) {
                -1 ->
                    baseName
                // A trailing dot keeps the name whole, so "notes." with no content type yields
                // "notes..raw".
                baseName.length - 1 ->
                    baseName
                else -> {
                    // An extension in the display name wins over the one derived from the content type
                    extension = baseName.substring(lastPointIndex + 1)
                    baseName.substring(0, lastPointIndex)
                }
            }
        } else {
            // With no usable display name, the current time in milliseconds serves as the base
            // name.
            System.currentTimeMillis().toString()
        }
        return "$resolvedDisplayName.$extension"
    }
}
