/*
 * Hosts the modal profile-picture screen: it renders the chosen picture path from the contents,
 * forwards taps on the picture area to the presenter, and receives the picture flow's result. The
 * presenter launches that flow with REQUEST_CODE_AVATAR_PICTURE. onActivityResult matches the same
 * code, decodes the JSON result extra and passes the file path back to the presenter. The
 * presenter's updated contents then come back here through showContents.
 */
package dk.talromex.screens_mvp.upload_avatar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue

import dk.talromex.databinding.ActivityUploadAvatarInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.L10n

import java.io.File

class UploadAvatarActivity : Hilt_UploadAvatarActivity<UploadAvatarScreenArgs, UploadAvatarScreenContents, ActivityUploadAvatarInnerContentsBinding, UploadAvatarPresenter, UploadAvatarScreenView>(), UploadAvatarScreenView {
    override val argsClass: Class<UploadAvatarScreenArgs>
        get() = UploadAvatarScreenArgs::class.java
    /**
     * Captures the full generic type ScreenState<UploadAvatarScreenContents> for Jackson, which a
     * plain Class object cannot express.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<UploadAvatarScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityUploadAvatarInnerContentsBinding =
        ActivityUploadAvatarInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * With a path, the picture is loaded from that file and the add-picture placeholder is hidden;
     * with a null path, the add-picture image is shown.
     */
    override fun showContents(contents: UploadAvatarScreenContents) {
        super.showContents(contents)

        contents.avatarPictureFilePath?.let {
            with(ImageHelper) { innerContentsBinding.avatarImageView.loadImage(File(it)) }
            innerContentsBinding.avatarImageView.visibility = View.VISIBLE
            innerContentsBinding.addAvatarPictureImageView.visibility = View.GONE
        } ?: run {
            innerContentsBinding.avatarImageView.visibility = View.VISIBLE
            innerContentsBinding.addAvatarPictureImageView.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == UploadAvatarScreenConstants.REQUEST_CODE_AVATAR_PICTURE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // requireNotNull throws if the result intent or its EXTRA_RESULT string is
                    // missing; the string is decoded as JSON with the shared objectMapper.
                    val pictureFlowResult = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    presenter.onAvatarPictureTaken(pictureFlowResult.pictureFilePath.toString())
                }

                Activity.RESULT_CANCELED -> {
                    // Nothing to do when the picture flow is cancelled
                }

                else -> {
                    // Any result code other than OK or cancelled is logged and reported to the
                    // user as an unknown error.
                    logger.logException(RuntimeException("Error obtaining profile picture"))
                    showMessage(L10n.Error.unknown)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.ProfilePicture.title

        // The whole picture layout reacts to taps, not only the placeholder icon.
        innerContentsBinding.avatarPictureLayout.setOnClickListener {
            presenter.onAddAvatarPictureClicked()
        }

        actionButton.setTitle(L10n.ProfilePicture.saveButton)
    }
}
