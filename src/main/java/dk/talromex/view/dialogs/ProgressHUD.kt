/*
 * A modal progress overlay dialog, driven through companion-object functions that track the
 * current instance and a count of pending show() calls. show() dismisses any existing HUD, raises
 * the count and shows a new non-cancelable dialog. Each dismiss() lowers the count. Only at zero
 * does it replace the spinner with the result's text or image and then dismiss after a delay that
 * depends on the result kind. The completion stored on the instance runs when the dialog is
 * dismissed or cancelled.
 */
package dk.talromex.view.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import dk.talromex.R
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.core.text.isNotEmpty
import dk.talromex.databinding.DialogProgressHudBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import dk.talromex.view.base.BoundDialogFragment
import dk.talromex.view.widget.SpinnerView

class ProgressHUD : BoundDialogFragment<DialogProgressHudBinding>() {
	sealed class Result {
		data object None : Result()
		data object DefaultError : Result() {
			@Suppress("MemberVisibilityCanBePrivate")
			val error: String = L10n.Error.unknown
		}
		data class CustomError(val error: String) : Result()
		data class SuccessMessage(val message: String) : Result()
		data class SuccessImage(val asset: Asset) : Result()
	}

	override fun inflateFragmentBinding(container: ViewGroup?): DialogProgressHudBinding {
		return DialogProgressHudBinding.inflate(layoutInflater, container, false)
	}

	/**
	 * Assigned by dismiss(); cleared after a cancel so that a later cancel does not run it again.
	 */
	private var completion: (() -> Unit)? = null

	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)

		completion?.invoke()
		completion = null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setStyle(
			STYLE_NORMAL,
			R.style.ProgressHUD
		)
	}

	/**
	 * The spinner is set back to its loading state on every resume.
	 */
	override fun onResume() {
		super.onResume()

		fragmentBinding.spinnerView.setColor(color(R.color.gm_gray0))
		fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
	}

	companion object {
		private const val TAG = "PROGRESS_HUD"
		private const val DEFAULT_SUCCESS_DISMISS_DELAY_MILLIS: Long = 500
		private const val DEFAULT_ERROR_DISMISS_DELAY_MILLIS: Long = 3000

		// Number of pending show() calls; the HUD is only dismissed once this drops to zero
		private var activityCount = 0
		private var currentHUD: ProgressHUD? = null

		fun show(manager: FragmentManager) {
			dismissIfAny()

			activityCount++
			ProgressHUD()
				.also { it.isCancelable = false }
				.also { hud ->
					hud.show(manager, TAG)
					currentHUD = hud
				}
		}

		fun dismiss(result: Result, completion: (() -> Unit)? = null) {
			// The delay comes from the result kind: None gives 0 ms, either error gives 3000 ms,
			// and either success gives 500 ms.
			dismiss(result, when (result) {
				is Result.None -> 0
				is Result.DefaultError, is Result.CustomError -> DEFAULT_ERROR_DISMISS_DELAY_MILLIS
				is Result.SuccessMessage, is Result.SuccessImage -> DEFAULT_SUCCESS_DISMISS_DELAY_MILLIS
			}, completion)
		}

		fun dismiss(result: Result, dismissDelayMillis: Long, completion: (() -> Unit)? = null) {
			// A dismiss with no pending show is ignored. With two pending shows, the first dismiss
			// drops the count to 1 and returns without touching the HUD.
			if (activityCount <= 0) return
			activityCount--
			if (activityCount > 0) return

			// Every result except CustomError makes the HUD cancelable while it is displayed, so a
			// cancel during the delay runs the completion through onCancel.
			currentHUD?.also { hud ->
				when (result) {
					is Result.None -> true
					is Result.DefaultError, is Result.SuccessMessage, is Result.SuccessImage -> true
					is Result.CustomError -> false
				}.also { hud.isCancelable = it }
			}

			fun dismiss(progressHUD: ProgressHUD, animated: Boolean) {
				fun commit() {
					// Skips a second dismissal of a fragment that is already being removed.
					if (!progressHUD.isRemoving) {
						progressHUD.dismissAllowingStateLoss()
					}

					// If show() ran during the delay, the count is above zero and the newer HUD
					// stays tracked.
					if (activityCount == 0) {
						currentHUD = null
					}

					progressHUD.completion?.invoke()
				}

				if (animated) {
					progressHUD.view?.postDelayed({ commit() }, dismissDelayMillis)
				} else {
					commit()
				}
			}

			val hud = currentHUD ?: return

			val text: String?
			val image: Asset?
			val animated: Boolean

			when (result) {
				is Result.None -> {
					animated = false
					text = null
					image = null
				}
				is Result.DefaultError, is Result.CustomError -> {
					text = if (result is Result.CustomError) {
						result.error
					} else {
						L10n.Error.unknown
					}

					animated = true
					image = Assets.Component.ProgressHUD.error
				}
				is Result.SuccessMessage, is Result.SuccessImage -> {
					if (result is Result.SuccessImage) {
						text = null
						image = result.asset
					} else {
						text = (result as Result.SuccessMessage).message
						image = Assets.Component.ProgressHUD.success
					}

					animated = true
				}
			}

			hud.completion = completion

			// A HUD that is not visible cannot display a result, so it is dismissed at once
			// without a delay.
			if (hud.isVisible) {
				hud.fragmentBinding.spinnerView.isVisible = false

				hud.fragmentBinding.textView.text = text
				// The text view is hidden when there is no text, for example with SuccessImage or
				// None.
				hud.fragmentBinding.textView.isVisible = isNotEmpty(text)

				hud.fragmentBinding.imageView.setImageDrawable(image?.getDrawableWithTintColorRes(hud.requireContext(), R.color.gm_gray0))
				hud.fragmentBinding.imageView.isVisible = image != null

				dismiss(hud, animated)
			} else {
				dismiss(hud, false)
			}
		}

		private fun dismissIfAny() = currentHUD?.dismissAllowingStateLoss()
	}
}
