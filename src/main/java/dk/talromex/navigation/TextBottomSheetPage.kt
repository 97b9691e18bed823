/*
 * Shows a bottom sheet of text paragraphs, with a main action and a sub action, each with its own
 * text, style and optional listener, and can close it again. go passes every argument plus the
 * injected object mapper to the sheet's factory and shows the result under the given tag. dismiss
 * looks the sheet up by that same tag.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell
import javax.inject.Inject

class TextBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper
) {

    /**
     * Every parameter except paragraphs has a default, so callers usually name paragraphs and only
     * the buttons they need.
     */
    fun go(
        title: String = "",
        subtitle: String = "",
        actionText: String = "",
        actionStyle: ButtonCell.Style = BottomSheet.DEFAULT_ACTION_STYLE,
        actionListener: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
        subActionText: String = "",
        subActionStyle: ButtonCell.Style = BottomSheet.DEFAULT_SUB_ACTION_STYLE,
        subActionListener: (() -> Unit)? = null,
        tag: String = TAG,
        paragraphs: List<Paragraph>
    ) {
        TextBottomSheet.newInstance(
            title,
            subtitle,
            actionText,
            actionStyle,
            actionListener,
            dismissListener,
            subActionText,
            subActionStyle,
            subActionListener,
            paragraphs,
            objectMapper
        ).show(activity.supportFragmentManager, tag)
    }

    fun dismiss(tag: String = TAG) {
        // A missing tag, or a fragment of another type under that tag, makes this call a no-op.
        activity.supportFragmentManager.findFragmentByTag(tag)?.let {
            (it as? BottomSheetDialogFragment)?.dismiss()
        }
    }

    companion object {
        private const val TAG = "TEXT_BOTTOM_SHEET"
    }
}
