package dk.talromex.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.talromex.core.io.Path
import java.io.File
import javax.inject.Inject

/**
 * Turns the app's file paths into URIs: plain file URIs for the app's own use, and content URIs
 * from the app's file provider for other apps, such as the camera writing a picture.
 */
class UriManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getUriFromPath(path: Path): Uri = Uri.fromFile(File(path.toString()))

    /**
     * The file must lie in a folder that the provider's paths declare, or getUriForFile throws.
     */
    fun getFileProviderUriFromPath(path: Path): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}$FILE_PROVIDER_AUTHORITY_SUFFIX", File(path.toString()))

    companion object {
        const val FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider"
    }
}
