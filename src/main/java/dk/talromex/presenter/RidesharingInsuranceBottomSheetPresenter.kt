/*
 * Fills a ridesharing insurance bottom sheet from values the caller sets, and handles its two
 * actions. On each resume, setupView reads every field, so the lateinit ones must be set before
 * the sheet resumes or the read throws. callInsurance dials the stored phone number, and
 * openLearnMore opens learnMoreUrl in a web view screen.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.CallPhonePage
import dk.talromex.navigation.FragmentNavigationController
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import javax.inject.Inject
import okhttp3.HttpUrl

class RidesharingInsuranceBottomSheetPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: FragmentNavigationController,
) : BottomSheetPresenter<RidesharingInsuranceBottomSheetPresenter.View>() {

    lateinit var logoUrl: HttpUrl
    /**
     * Stays 0 unless the caller sets it, and is shown as its decimal string, so 4512 becomes the
     * reference "4512".
     */
    var rideId: Long = 0
    lateinit var name: String
    lateinit var phone: String
    lateinit var learnMoreUrl: HttpUrl

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        setupView()
    }

    private fun setupView() {
        // With no view attached, nothing is set up and nothing is read.
        view?.run {
            setupLogo(logoUrl, LOGO_WIDTH)
            setupBody(name, phone)
            setupReferenceId(rideId.toString())
            setupActions(name)
        }
    }

    fun callInsurance() {
        callPhonePage.go(phone)
    }

    fun openLearnMore() {
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", learnMoreUrl))
    }

    interface View : BottomSheetPresenter.View {

        fun setupLogo(logo: HttpUrl, width: Int)

        fun setupBody(name: String, phone: String)

        fun setupReferenceId(referenceId: String)

        fun setupActions(name: String)
    }

    companion object {
        private const val LOGO_WIDTH = 127
    }
}
