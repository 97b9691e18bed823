/*
 * Holds request codes for activity results, so result handlers can tell screen-flow destination,
 * authentication, phone-number change and image-crop requests apart.
 */
package dk.talromex.screens

object ScreenConstants {

    const val REQUEST_CODE_SCREEN_FLOW_DESTINATION = 4675
    const val REQUEST_CODE_SCREEN_FLOW_AUTHENTICATE = 3958
    const val REQUEST_CODE_SCREEN_FLOW_AUTHENTICATE_OPTIONAL_PHONE_VERIFICATION = 3959
    const val REQUEST_CODE_SCREEN_FLOW_CHANGE_PHONE_NUMBER = 4270

    const val REQUEST_CODE_CROP_IMAGE = 993
}
