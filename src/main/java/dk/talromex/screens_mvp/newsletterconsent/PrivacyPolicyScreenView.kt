/*
 * Binds the generic screen view to this screen's argument and contents types.
 */
package dk.talromex.screens_mvp.newsletterconsent

import dk.talromex.screens_mvp.ScreenView

interface PrivacyPolicyScreenView : ScreenView<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents>
