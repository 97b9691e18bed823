/*
 * Callbacks through which the presenter makes the activity share text or copy the referral link.
 */
package dk.talromex.screens_mvp.points

import dk.talromex.screens_mvp.ScreenView

interface InviteFriendsScreenView : ScreenView<InviteFriendsScreenArgs, InviteFriendsScreenContents> {
    fun shareContent(subject: String, content: String)
    fun copyLink(link: String)
}
