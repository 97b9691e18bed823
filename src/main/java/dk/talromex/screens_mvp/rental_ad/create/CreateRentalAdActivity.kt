/*
 * Hosts the ad-creation web page in a WebView and connects it to the presenter and to the app's
 * own screens. When the page asks for a file, the chooser callback is stored under a new index and
 * a picture-selection screen is started; onActivityResult later answers or clears that callback.
 * Page-load outcomes, HTTP link clicks other than redirects within the service's own domains, and
 * the page's JavaScript calls through the android object go to the presenter, while non-HTTP links
 * go to other apps. setupWebView installs the two clients and the bridge, and onDestroy detaches
 * the bridge.
 */
package dk.talromex.screens_mvp.rental_ad.create

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityAbstractTalromexWebViewInnerContentsBinding
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.checkUrlIsPDF
import java.io.File
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@AndroidEntryPoint
class CreateRentalAdActivity :
    Hilt_CreateRentalAdActivity<CreateRentalAdScreenArgs, CreateRentalAdScreenContents, CreateRentalAdPresenter, CreateRentalAdScreenView>(),
    CreateRentalAdScreenView {

    @Inject
    lateinit var navigationController: ActivityNavigationController

    companion object {
        /**
         * Copies the default picture-flow args, passing a list that holds only
         * PictureAction.GALLERY as the first parameter.
         */
        private val SELECT_PICTURE_FLOW_SCREEN_ARGS = SelectPictureFlowScreenArgs.DEFAULT.copy(
            listOf(PictureAction.GALLERY)
        )
        const val ABOUT_BLANK = "about:blank"
        const val TALROMEX_HOST_SUBSTRING = "talromex"
        const val AMOVENS_HOST_SUBSTRING = "amovens"
        const val TALROMEX_REALM = "Application"
        /**
         * Run on PDF pages: makes the first element with role toolbar transparent and hides its
         * first child node.
         */
        const val HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT = """
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """
        /**
         * Name under which the bridge object is visible to page scripts, as window.android.
         */
        private const val JAVASCRIPT_OBJECT_ID = "android"
    }

    /**
     * Only ever increases, so each chooser request gets a distinct index; it also bounds the
     * request codes that onActivityResult accepts.
     */
    private var takePhotoRequests = 0
    /**
     * Pending file-chooser callbacks keyed by request index; an entry is removed once it has been
     * answered.
     */
    private var filePathCallbacks = mutableMapOf<Int, ValueCallback<Array<Uri>>>()

    override val argsClass: Class<CreateRentalAdScreenArgs> = CreateRentalAdScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type at runtime, so Jackson can read
     * ScreenState<CreateRentalAdScreenContents> despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<CreateRentalAdScreenContents>> =
        object : TypeReference<ScreenState<CreateRentalAdScreenContents>>() {}

    /**
     * Answers the pending callback with null so the WebView ends that chooser request, then drops
     * it; an unknown index is ignored. Only when isError is set does the user see the generic
     * error and the action bar reappear.
     */
    private fun onFileUploadUnsuccessful(index: Int, isError: Boolean) {
        filePathCallbacks[index]?.let {
            it.onReceiveValue(null)
            filePathCallbacks.remove(index)
        }
        if (isError) {
            showMessage(L10n.Error.unknown)
            supportActionBar?.show()
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Each chooser request gets its own index; its request code is the index offset by 100
            val requestIndex = takePhotoRequests++
            filePathCallbacks[requestIndex] = filePathCallback

            navigationController.startScreenForResult(
                args = SELECT_PICTURE_FLOW_SCREEN_ARGS,
                requestCode = requestIndex + 100
            )
            // Returning true tells the WebView the callback will be answered later, from
            // onActivityResult.
            return true
        }
    }

    private val webViewClient = object : WebViewClient() {

        private fun isTalroMexHost(host: String?): Boolean {
            val domain = host?.let { "https://$it".toHttpUrlOrNull()?.topPrivateDomain() } ?: return false
            val label = domain.substringBefore('.')
            return label == AMOVENS_HOST_SUBSTRING || label == TALROMEX_HOST_SUBSTRING
        }

        private fun isTalroMexHosted(host: String?, realm: String?) =
            (isTalroMexHost(host) && TALROMEX_REALM == realm)

        private fun shouldHandleAuthRequest() = "".isNotEmpty()

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (url.checkUrlIsPDF()) view.evaluateJavascript(HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT, null)
            // An about:blank page counts as a failed load; any other finished URL counts as
            // success.
            if (url != ABOUT_BLANK) presenter.onPageLoadFinished() else presenter.onPageLoadFailed()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            val urlHost = presenter.args.url.host
            val requestHost = request?.url?.toString()?.toHttpUrlOrNull()?.host
            // Only failures on the host of the screen's own URL are reported, so errors from
            // third-party resources don't fail the page; a non-HTTP request URL parses to a null
            // host and doesn't match.
            if (urlHost == requestHost) presenter.onPageLoadFailed()
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String,
        ) {
            if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                handler.proceed("", "")
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            val host = request.url.host
            val url = request.url.toString()
            // Redirects that stay within the service's own domains keep loading in the WebView;
            // every other navigation is taken away from it.
            if (request.isRedirect && isTalroMexHost(host)) {
                return false
            } else {
                // Also covers https; the presenter decides where the URL opens.
                if (url.startsWith("http")) {
                    presenter.openUrl(url.toHttpUrl())
                } else {
                    try {
                        // Other schemes, such as mailto or tel, go to whichever app handles the
                        // view intent.
                        ContextCompat.startActivity(
                            this@CreateRentalAdActivity,
                            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                            null
                        )
                    } catch (e: Exception) {
                        // If no app can take the intent, returning false leaves the URL to the
                        // WebView.
                        return false
                    }
                }
            }

            // True means the WebView doesn't load the URL itself.
            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Undoes the offset applied in onShowFileChooser, so request code 102 maps back to index
        // 2.
        val requestCodeIndex = requestCode - 100

        // Accepts only codes this activity issued: after three chooser requests, 100 to 102.
        if (requestCode in 100 until takePhotoRequests + 100) {
            if (resultCode == RESULT_OK) {
                // The picture flow returns its result as JSON in EXTRA_RESULT; requireNotNull
                // throws if the extra is missing.
                val screenResult =
                    objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        object : TypeReference<SelectPictureFlowScreenResult>() {})
                // The chosen picture goes back to the page as a file URI; if no callback is
                // pending for the index, the user sees the generic error.
                filePathCallbacks[requestCodeIndex]?.let {
                    it.onReceiveValue(arrayOf(Uri.fromFile(File(screenResult.pictureFilePath.toString()))))
                    filePathCallbacks.remove(requestCodeIndex) ?: showMessage(L10n.Error.unknown)
                } ?: showMessage(L10n.Error.unknown)
            } else {
                // A cancellation only clears the callback quietly; any other non-OK result also
                // shows the error.
                onFileUploadUnsuccessful(
                    index = requestCodeIndex,
                    isError = resultCode != RESULT_CANCELED
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() {
        super.setupWebView()
        innerContentsBinding.webView.webChromeClient = webChromeClient
        innerContentsBinding.webView.webViewClient = webViewClient

        // Enables JavaScript, which the bridge and the injected toolbar script rely on, plus DOM
        // storage and the web database API.
        innerContentsBinding.webView.settings.javaScriptEnabled = true
        innerContentsBinding.webView.settings.domStorageEnabled = true
        innerContentsBinding.webView.settings.databaseEnabled = true

        // Exposes the bridge to pages loaded in this WebView as the android object.
        innerContentsBinding.webView.addJavascriptInterface(
            CreateRentalJavascriptInterface(),
            JAVASCRIPT_OBJECT_ID
        )
    }

    override fun onDestroy() {
        // Detaches the bridge before the base class's onDestroy runs.
        innerContentsBinding.webView.removeJavascriptInterface(JAVASCRIPT_OBJECT_ID)
        super.onDestroy()
    }

    private inner class CreateRentalJavascriptInterface {
        /**
         * Called by page script through window.android on a WebView-owned thread rather than the
         * main thread; the ad id and the multiple-cars flag go straight to the presenter.
         */
        @JavascriptInterface
        fun carCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
            presenter.onCarCreationCompleted(
                rentalAdId,
                hasMultipleCars
            )
        }

        /**
         * Lets the page ask the presenter to close, also on a WebView-owned thread.
         */
        @JavascriptInterface
        fun close() {
            presenter.onClose()
        }
    }
}
