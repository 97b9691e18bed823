/*
 * Base view model for a web screen. It decides which URIs the web view intercepts and turns them
 * into navigation, and it records page-load errors in screen state. It also hands upload, file
 * picker and URL-request events to closures that take this view model. Subclasses supply restart
 * and lenses, so this class can read and write their Contents without knowing the concrete type. A
 * failed load marks the state Outdated with the error flag set, and onResume restarts the screen
 * when that flag is true or the state needs an update.
 */
package dk.talromex.screens.web

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dk.talromex.dependencyinjection.InjectionConstants
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.launch
import io.ktor.http.ContentType
import kotlinx.io.files.Path
import javax.inject.Inject
import javax.inject.Named
import arrow.optics.Lens
import io.ktor.http.Url

/**
 * An abstract view model for implementing a web screen
 *
 * @param Args The arguments of the screen
 * @param Contents The contents of the screen
 */
public abstract class TalroMexWebScreenViewModel<Args : TalroMexWebScreenArgs, Contents : TalroMexWebScreenContents> : ScreenViewModel<Args, Contents>() {
    /**
     * Both directory paths are field-injected lateinit properties, so reading either before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject @field:Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_PICTURES) public lateinit var picturesDirectoryPath: Path
    @Inject @field:Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_UPLOADS) public lateinit var uploadsDirectoryPath: Path

    /**
     * These lenses are the only way this class touches Contents fields; for example
     * contentsPageLoadErrorLens.set(contents, true) yields Contents with the error flag set.
     */
    public abstract val contentsCurrentUrlLens: Lens<Contents, Url?>
    public abstract val contentsRequestUrlLens: Lens<Contents, Url?>
    public abstract val contentsPageLoadErrorLens: Lens<Contents, Boolean>
    public abstract val contentsLaunchFilePickerConfigurations: Lens<Contents, List<FilePickerConfiguration>?>
    public abstract val contentsActiveFilePickerConfiguration: Lens<Contents, FilePickerConfiguration?>

    /**
     * The query must equal "close=true" exactly, so a URI whose query is "close=true&x=1" is not a
     * close URI.
     */
    public open fun isCloseUri(contents: Contents, uri: Uri): Boolean =
        uri.scheme == "exampleapp" && uri.query == "close=true"

    // Close uris and any uri with a non-http scheme are intercepted
    public open fun shouldInterceptUri(contents: Contents, isRedirect: Boolean, uri: Uri): Boolean =
        isCloseUri(contents, uri) || uri.scheme?.startsWith("http") == false

    /**
     * Retry, web malfunction and onResume with an error or stale state all end here, so each
     * subclass decides what reloading means.
     */
    public abstract suspend fun restart()

    /**
     * Handles an intercepted url. By default it is opened in a new web screen.
     *
     * @param url The url that was intercepted
     */
    public open suspend fun onInterceptUriUrl(url: Url) {
        // The new screen gets only the URL, so no state from the current contents is carried over.
        navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(url = url)))
    }

    public open suspend fun onInterceptUriOther(uri: Uri) {
        // Non-web URIs leave the app through an external viewer.
        navigate(ScreenNavigation.External.Viewer(uri))
    }

    /**
     * This matches the default onInterceptUriUrl but is not open, so subclasses cannot change how
     * new-window targets are opened.
     */
    public fun onUrlTargetingNewWindow(url: Url) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(url = url)))
    }

    public fun onClose() {
        navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))
    }

    /**
     * The state is marked Outdated as well as flagged, so onResume also sees it as needing an
     * update.
     */
    public fun onPageLoadFailed() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(ScreenState.ScreenStateWithContents.Outdated(contentsPageLoadErrorLens.set(state.contents, true)))
        }
    }

    public fun onPageLoadSucceeded() {
        // A success clears the flag and marks the state Updated, which stops the restart in
        // onResume unless something else marks it stale.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(ScreenState.ScreenStateWithContents.Updated(contentsPageLoadErrorLens.set(state.contents, false)))
        }
    }

    public fun onRetryClicked() {
        viewModelScope.launch { restart() }
    }

    public fun onWebMalfunctioning() {
        viewModelScope.launch { restart() }
    }

    /**
     * These arguments go to the closure in a different order than they are received here.
     */
    public fun onUploadFilePickerLaunch(
        fileChooserIndex: Int,
        fileContentTypes: List<ContentType>,
        isCaptureEnabled: Boolean
    ) {
        viewModelScope.launch(
            block = TalroMexWebScreenViewModelOnUploadFilePickerLaunchClosure(fileContentTypes, fileChooserIndex, this, isCaptureEnabled)
        )
    }

    public fun onInterceptUri(uri: Uri) {
        viewModelScope.launchWithStateSnapshotRequireContents(block = TalroMexWebScreenViewModelOnInterceptUriClosure(uri, this))
    }

    public fun onFileUploadError() {
        // This is reported only through the progress HUD, and the contents are not changed.
        showProgressHUD(ProgressHUDState.errorUnknown())
    }

    public fun onPageFinished(uriString: String) {
        viewModelScope.launch(block = TalroMexWebScreenViewModelOnPageFinishedClosure(uriString, this))
    }

    public fun onUrlRequested() {
        viewModelScope.launch {
            // Both closures capture this view model, and updateExistingContentsIfNeeded decides
            // how they apply to the current contents.
            updateExistingContentsIfNeeded(
                TalroMexWebScreenViewModelOnUrlRequestedClosure1x1(this@TalroMexWebScreenViewModel),
                TalroMexWebScreenViewModelOnUrlRequestedClosure1x2(this@TalroMexWebScreenViewModel)
            )
        }
    }

    public fun onFilePickerCompleted() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                TalroMexWebScreenViewModelOnFilePickerCompletedClosure1x1(this@TalroMexWebScreenViewModel),
                TalroMexWebScreenViewModelOnFilePickerCompletedClosure1x2(this@TalroMexWebScreenViewModel)
            )
        }
    }

    public fun onFilePickerLaunched(filePickerConfiguration: FilePickerConfiguration?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                TalroMexWebScreenViewModelOnFilePickerLaunchedClosure1x1(filePickerConfiguration, this@TalroMexWebScreenViewModel),
                TalroMexWebScreenViewModelOnFilePickerLaunchedClosure1x2(this@TalroMexWebScreenViewModel, filePickerConfiguration)
            )
        }
    }

    /**
     * With null contents, the `== true` comparison counts as no error, so only needsUpdate can
     * trigger the restart. The method is final, so subclasses cannot skip this check.
     */
    final override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.contentsOrNull()?.pageLoadError == true || state.needsUpdate()) {
                restart()
            }
        }
    }
}
