/*
 * Shows one rental ad damage picture full screen under a modal toolbar and lets the user delete it
 * from the options menu. The presenter supplies the contents, and showContents loads the picture's
 * URL into the image view. The delete menu item calls the presenter, which asks this activity to
 * finish with a result. That result is serialized to JSON with objectMapper and returned under the
 * EXTRA_RESULT extra, together with the given result code.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityFullScreenRentalAdDamagePictureInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.ImageHelper
import okhttp3.HttpUrl.Companion.toHttpUrl

@AndroidEntryPoint
class FullScreenRentalAdDamagePictureActivity :
    Hilt_FullScreenRentalAdDamagePictureActivity<FullScreenRentalAdDamagePictureScreenArgs, FullScreenRentalAdDamagePictureScreenContents, ActivityFullScreenRentalAdDamagePictureInnerContentsBinding, FullScreenRentalAdDamagePicturePresenter, FullScreenRentalAdDamagePictureScreenView>(),
    FullScreenRentalAdDamagePictureScreenView {

    override val argsClass: Class<FullScreenRentalAdDamagePictureScreenArgs> =
        FullScreenRentalAdDamagePictureScreenArgs::class.java

    /**
     * An anonymous TypeReference subclass keeps the full generic ScreenState type available to
     * Jackson at runtime, which a plain class literal cannot do for a parameterized type.
     */
    override val stateTypeReference: TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>> =
        object : TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType =
        ScreenToolbarType.MODAL

    override val activityLayoutRes: Int = R.layout.activity_screen_transparent_toolbar

    override fun inflateInnerContentsBinding(): ActivityFullScreenRentalAdDamagePictureInnerContentsBinding {
        // Passing true attaches the inflated view to innerContentsLayoutContainer at once, so no
        // separate addView call is needed.
        return ActivityFullScreenRentalAdDamagePictureInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: FullScreenRentalAdDamagePictureScreenContents) {
        super.showContents(contents)

        with(ImageHelper) {
            innerContentsBinding.imageView.loadImage(
                contents.rentalAdDamagePicture.url.toString().toHttpUrl()
            )
        }
    }

    override fun finishWithResult(
        resultCode: Int,
        result: FullScreenRentalAdDamagePictureScreenResult
    ) {
        // Whoever reads this result must use the same EXTRA_RESULT key and the same JSON form of
        // FullScreenRentalAdDamagePictureScreenResult.
        val resultIntent = Intent().apply {
            putExtra(
                "EXTRA_RESULT",
                objectMapper.writeValueAsString(result)
            )
        }
        setResult(resultCode, resultIntent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delete_white, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the delete item as handled here, and every other item falls
            // through to the base class.
            R.id.action_delete -> {
                presenter.onDeleteClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
