/*
 * Constants for the renter-validation web screen: a JavaScript bridge name, a picture request code
 * and the hosts whose links are intercepted.
 */
package dk.talromex.screens.renter_validation

object RenterValidationWebScreenConstants {
    const val JAVASCRIPT_OBJECT_ID = "android"
    const val REQUEST_CODE_ADD_PICTURE = 100

    val INTERCEPT_URI_HOST_REGEX_BANKID = "\\b(app.bankid.com)$".toRegex()
    val INTERCEPT_URI_HOST_REGEX_MITID = "\\b(appswitch.mitid.dk|appswitch.mitid.nets.eu|appswitch-test.mitid.nets.eu|appswitchmitid.page.link)$".toRegex()

    /**
     * Each pattern ends in $, so a host must end with a listed name, and \b also lets subdomains
     * of that name match.
     */
    val INTERCEPT_URI_HOST_REGEXES = listOf(
        INTERCEPT_URI_HOST_REGEX_BANKID,
        INTERCEPT_URI_HOST_REGEX_MITID
    )
}
