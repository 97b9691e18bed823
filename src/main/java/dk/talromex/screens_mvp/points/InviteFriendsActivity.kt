/*
 * Activity side of the invite-friends screen: it fills its inflated inner layout from the loaded
 * points balance and forwards taps to the presenter. A tap on the copy-link cell goes to the
 * presenter, which calls back copyLink with the referral link from its state. The presenter's
 * action-button handler calls back shareContent with a subject and text. The text cells stay
 * unfilled until showContents runs with contents from a successful load.
 */
package dk.talromex.screens_mvp.points

import android.content.Intent
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityInviteFriendsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.utils.ClipboardUtils
import java.util.Objects

@AndroidEntryPoint
class InviteFriendsActivity : Hilt_InviteFriendsActivity<InviteFriendsScreenArgs, InviteFriendsScreenContents, ActivityInviteFriendsInnerContentsBinding, InviteFriendsPresenter, InviteFriendsScreenView>(), InviteFriendsScreenView {
    /**
     * The anonymous subclass keeps the full generic type ScreenState<InviteFriendsScreenContents>,
     * which a plain class literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<InviteFriendsScreenContents>> = object : TypeReference<ScreenState<InviteFriendsScreenContents>>() {}
    override val argsClass = InviteFriendsScreenArgs::class.java
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityInviteFriendsInnerContentsBinding {
        // Passing true attaches the inflated layout to the container right away.
        return ActivityInviteFriendsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    /**
     * The title and the how text both show the referee amount before the referrer amount, each
     * formatted by CurrencyUtils; the how text puts the app name first.
     */
    override fun showContents(contents: InviteFriendsScreenContents) {
        super.showContents(contents)

        innerContentsBinding.illustrationTextCell.setTitle(
            L10n.InviteFriends.Illustration.title(
                CurrencyUtils.format(contents.pointsBalance.referralGifts.referee),
                CurrencyUtils.format(contents.pointsBalance.referralGifts.referrer)
            )
        )

        innerContentsBinding.illustrationTextCell.setBody(contents.pointsBalance.referralLinkUrl.toString())

        innerContentsBinding.howTextCell.setText(
            L10n.InviteFriends.How.text(
                L10n.App.name,
                CurrencyUtils.format(contents.pointsBalance.referralGifts.referee),
                CurrencyUtils.format(contents.pointsBalance.referralGifts.referrer)
            )
        )
    }

    override fun copyLink(link: String) {
        ClipboardUtils.copyToClipboard(
            context = this,
            label = L10n.InviteFriend.shareLink,
            content = link,
            resultAnchorView = Objects.requireNonNull(innerContentsBinding.rootLayout),
            resultLabel = L10n.InviteFriends.LinkCopied.description,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe call skips the title when the activity has no action bar.
        supportActionBar?.setTitle(L10n.InviteFriends.title)

        // The handler does not read the link itself; the presenter reads it from its state and
        // calls back copyLink.
        innerContentsBinding.copyLinkButtonCell.setOnClickListener {
            presenter.onCopyLinkClicked()
        }

        actionButton.setTitle(L10n.InviteFriends.Share.actionTitle)
    }

    /**
     * An implicit ACTION_SEND with type text/plain lets any app that accepts plain text receive
     * the subject and body.
     */
    override fun shareContent(subject: String, content: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }
}
