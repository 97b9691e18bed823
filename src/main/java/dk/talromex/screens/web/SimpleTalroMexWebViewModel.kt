/*
 * Drives the simple web screen by plugging its contents type into the shared web screen view
 * model. The overridden lenses show the shared logic where the URL, page load error and file
 * picker fields live. Restart seeds a fresh Updating state from the screen arguments.
 */
package dk.talromex.screens.web

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.utils.UserConsentManager
import javax.inject.Inject

class SimpleTalroMexWebViewModel @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val userConsentManager: UserConsentManager,
) : TalroMexWebScreenViewModel<SimpleTalroMexWebScreenArgs, SimpleTalroMexWebScreenContents>() {
    override val stateTypeReference =
        object : TypeReference<ScreenState<SimpleTalroMexWebScreenContents>>() {}

    /**
     * Each override points the shared web logic at the matching field of
     * SimpleTalroMexWebScreenContents.
     */
    override val contentsActiveFilePickerConfiguration =
        SimpleTalroMexWebScreenContents.activeFilePickerConfiguration
    override val contentsCurrentUrlLens = SimpleTalroMexWebScreenContents.currentUrl
    override val contentsLaunchFilePickerConfigurations =
        SimpleTalroMexWebScreenContents.launchFilePickerConfigurations
    override val contentsPageLoadErrorLens = SimpleTalroMexWebScreenContents.pageLoadError
    override val contentsRequestUrlLens = SimpleTalroMexWebScreenContents.requestUrl

    override suspend fun restart() {
        // Restart drops any earlier page state. The current URL, both file picker settings and the
        // page load error flag are cleared, while back capture and top bar visibility are copied
        // from the arguments.
        updateState(
            newState = ScreenState.ScreenStateWithContents.Updating(
                contents = SimpleTalroMexWebScreenContents(
                    activeFilePickerConfiguration = null,
                    captureBackPresses = args.captureBackPresses,
                    currentUrl = null,
                    launchFilePickerConfigurations = null,
                    pageLoadError = false,
                    requestUrl =
                    if (UrlUtils.checkUrlIsPDF(args.url))
                        UrlUtils.getGoogleDocsPDFViewerUrl(args.url)
                    else with(UrlUtils) { args.url.withTalroMexQueryParameters(
                        backendClient.backendClientConfiguration,
                        userConsentManager.getCMPInfo(),
                        localeProvider.localeName,
                        localeProvider.regionName,
                    ) },
                    topBarVisibility = args.topBarVisibility,
                )
            )
        )
    }
}
