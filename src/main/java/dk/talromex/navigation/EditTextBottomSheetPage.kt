/*
 * Shows and dismisses a text-entry bottom sheet in the injected activity. The same fragment tag
 * must be used for both calls so that dismiss can find the sheet that go showed.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dk.talromex.view.bottomsheetwidgets.EditTextBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class EditTextBottomSheetPage @Inject constructor(
        private val activity: AppCompatActivity
) {

    fun go(
            title: String = "",
            subtitle: String = "",
            placeholder: String = "",
            actionText: String = "",
            actionColor: AbstractButton.Color = AbstractButton.Color.BLUE,
            actionListener: ((String) -> Unit)? = null,
            dismissListener: (() -> Unit)? = null,
            tag: String = TAG,
            message: String = ""

    ) {
        EditTextBottomSheet.newInstance(
                title = title,
                subtitle = subtitle,
                placeholder = placeholder,
                actionText = actionText,
                actionColor = actionColor,
                actionListener = actionListener?.let { listener -> { text: String? -> listener(text.orEmpty()) } },
                dismissListener = dismissListener,
                message = message
        ).show(activity.supportFragmentManager, tag)
    }

    fun dismiss(tag: String = TAG) {

        // The as? cast yields null when no fragment has this tag or the fragment is not a bottom
        // sheet dialog, and dismiss then does nothing.
        val editTextBottomSheet = activity.supportFragmentManager.findFragmentByTag(tag) as? BottomSheetDialogFragment
        editTextBottomSheet?.dismiss()
    }

    companion object {
        private const val TAG = "EDIT_TEXT_BOTTOM_SHEET"
    }
}
