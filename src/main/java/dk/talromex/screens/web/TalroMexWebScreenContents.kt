package dk.talromex.screens.web

import dk.talromex.screens.ScreenContents
import io.ktor.http.Url

/**
 * Contents of a screen that shows a web page: what TalroMexWebScreenViewModel reads and updates
 * (through the lenses of its subclass) for the url, load errors, back presses and file picking.
 */
interface TalroMexWebScreenContents : ScreenContents {
    val activeFilePickerConfiguration: FilePickerConfiguration?
    val captureBackPresses: Boolean
    val currentUrl: Url?
    val launchFilePickerConfigurations: List<FilePickerConfiguration>?
    val pageLoadError: Boolean
    val requestUrl: Url?
    val topBarVisibility: TopBarVisibility
}
