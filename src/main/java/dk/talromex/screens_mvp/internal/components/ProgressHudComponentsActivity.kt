/*
 * Provides a modal screen with no action button and five buttons. Each button opens the progress
 * HUD and dismisses it ten seconds later with a different result: none, a success message, a
 * success image, the default error or a custom error. The activity works with
 * ProgressHudComponentsPresenter, which gives the screen its single fixed contents. The argument
 * class and type reference tell the base screen which argument and state types to use.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityProgressHudComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.view.dialogs.ProgressHUD

@AndroidEntryPoint
internal class ProgressHudComponentsActivity :
    Hilt_ProgressHudComponentsActivity<
            ProgressHudComponentsScreenArgs,
            ProgressHudComponentsScreenContents,
            ActivityProgressHudComponentsInnerContentsBinding,
            ProgressHudComponentsPresenter,
            ProgressHudComponentsScreenView>(),
    ProgressHudComponentsScreenView {
    override val argsClass: Class<ProgressHudComponentsScreenArgs> = ProgressHudComponentsScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<ProgressHudComponentsScreenContents> at runtime, which a plain class literal
     * would lose to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ProgressHudComponentsScreenContents>> =
        object : TypeReference<ScreenState<ProgressHudComponentsScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding(): ActivityProgressHudComponentsInnerContentsBinding {
        // Unlike the fragments, this passes true, so the inflated contents are added straight into
        // innerContentsLayoutContainer.
        return ActivityProgressHudComponentsInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows the HUD right away, then posts the dismissal to the main looper, so dismiss always
        // runs on the UI thread. The 10000 ms delay keeps the HUD visible for ten seconds before
        // it closes with the given result.
        val perform: (result: ProgressHUD.Result) -> Unit = { result ->
            ProgressHUD.show(supportFragmentManager)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    ProgressHUD.dismiss(result = result)
                },
                10000L,
            )
        }
        // This asset is loaded once and reused by the success-image button.
        val success = Assets.Component.ProgressHUD.success

        innerContentsBinding.openThenDismiss.setOnClickListener {
            perform(ProgressHUD.Result.None)
        }
        innerContentsBinding.openWithSuccessText.setOnClickListener {
            perform(ProgressHUD.Result.SuccessMessage("Well done!"))
        }
        innerContentsBinding.openWithSuccessImage.setOnClickListener {
            perform(ProgressHUD.Result.SuccessImage(success))
        }
        innerContentsBinding.openWithDefaultError.setOnClickListener {
            perform(ProgressHUD.Result.DefaultError)
        }
        innerContentsBinding.openWithCustomError.setOnClickListener {
            perform(ProgressHUD.Result.CustomError("We failed, sorry"))
        }
    }
}
