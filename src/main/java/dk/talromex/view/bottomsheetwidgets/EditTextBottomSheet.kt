/*
 * Shows a bottom sheet with one text field and one action button, and hands the entered text back
 * through a callback. newInstance packs the title, subtitle, placeholder, button text, button
 * color and starting text into the fragment arguments, and stores both listeners directly on the
 * instance. setupArgs later unpacks the arguments into the presenter, which calls showContents to
 * set up the button and the field. A button click reports the current text of the field.
 */
package dk.talromex.view.bottomsheetwidgets

import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetEditTextInnerContentsBinding
import dk.talromex.presenter.EditTextBottomSheetPresenter
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint
class EditTextBottomSheet : Hilt_EditTextBottomSheet<BottomSheetEditTextInnerContentsBinding, EditTextBottomSheetPresenter, EditTextBottomSheetPresenter.View>(), EditTextBottomSheetPresenter.View {

    /**
     * Inflates the inner layout with attachToParent set to true, so it is added straight into the
     * shared sheet container; the base fragment binding must already exist when this runs.
     */
    override fun inflateInnerContentsBinding() = BottomSheetEditTextInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    /**
     * Kept only on the instance, not in the arguments; it stays null unless newInstance sets it,
     * and a null listener makes the click do nothing.
     */
    private var fixedButtonListener: ((text: String?) -> Unit)? = null

    override fun setupArgs() {
        super.setupArgs()

        with(requireArguments()) {
            // Each cast is to a non-nullable type, so a missing key or a value of another type
            // throws here instead of reaching the presenter.
            presenter.placeholder = getSerializable(ARG_EDIT_TEXT_PLACEHOLDER) as String
            presenter.fixedButtonText = getSerializable(ARG_FIXED_BUTTON_TEXT) as String
            presenter.fixedButtonColor = getSerializable(ARG_FIXED_BUTTON_COLOR) as AbstractButton.Color
            presenter.message = getSerializable(ARG_CONTENT) as String
        }
    }

    override fun showContents(
        buttonText: String,
        buttonColor: AbstractButton.Color,
        placeholder: String,
        message: String,
    ) {
        // Leaves the views untouched when the fragment is no longer attached to a context.
        context ?: return

        with(innerContentsBinding) {
            fixedButton.apply {
                setup(
                    title = buttonText,
                    color = buttonColor,
                )
            }

            // Blank input is reported as null
            fixedButton.setOnClickListener {
                fixedButtonListener?.invoke(editTextView.text.takeIf(String::isNotBlank))
            }

            editTextView.setHint(placeholder)
            // The starting text is set after the hint, and the hint only shows while the field is
            // empty.
            editTextView.setText(message)
        }
    }

    companion object {

        private const val ARG_EDIT_TEXT_PLACEHOLDER = "ARG_EDIT_TEXT_PLACEHOLDER"
        private const val ARG_FIXED_BUTTON_TEXT = "ARG_FIXED_BUTTON_TEXT"
        private const val ARG_FIXED_BUTTON_COLOR = "ARG_FIXED_BUTTON_COLOR"
        private const val ARG_CONTENT = "ARG_CONTENT"

        /**
         * Extends the base sheet's title and description bundle with the four keys that setupArgs
         * reads back; value becomes the field's starting text.
         */
        private fun prepareArgs(title: String, description: String, placeholder: String, fixedButtonText: String, fixedButtonColor: AbstractButton.Color, value: String) =
            BottomSheet.prepareArgs(
                title,
                description
            ).apply {
                putSerializable(ARG_EDIT_TEXT_PLACEHOLDER, placeholder)
                putSerializable(ARG_FIXED_BUTTON_TEXT, fixedButtonText)
                putSerializable(ARG_FIXED_BUTTON_COLOR, fixedButtonColor)
                putSerializable(ARG_CONTENT, value)
            }

        fun newInstance(
            title: String,
            subtitle: String,
            placeholder: String,
            actionText: String,
            actionColor: AbstractButton.Color,
            actionListener: ((text: String?) -> Unit)?,
            dismissListener: (() -> Unit)?,
            message: String
        ) =
            EditTextBottomSheet().also { fragment ->
                fragment.arguments = prepareArgs(title, subtitle, placeholder, actionText, actionColor, message)
                // dismissListener is a member of the base sheet and, like the button listener, is
                // not stored in the arguments.
                fragment.dismissListener = dismissListener
                fragment.fixedButtonListener = actionListener
            }

    }

}
