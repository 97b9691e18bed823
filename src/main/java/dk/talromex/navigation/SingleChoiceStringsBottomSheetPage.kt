/*
 * Shows a single-choice list of strings in a bottom sheet and can close it again. go forwards the
 * texts, the action style, the optional dismiss callback, the choices, the preselected index and
 * the object mapper to the sheet's factory. It then attaches the position listener and shows the
 * sheet under a tag, and dismiss finds the sheet by that same tag.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.view.bottomsheetwidgets.SingleChoiceStringsBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell
import javax.inject.Inject

class SingleChoiceStringsBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper
) {

    /**
     * A caller-supplied tag lets several of these sheets be open at once; to close one, dismiss
     * must be given the same tag.
     */
    fun go(
        title: String = "",
        subtitle: String = "",
        actionText: String = "",
        actionStyle: ButtonCell.Style = BottomSheet.DEFAULT_ACTION_STYLE,
        dismissListener: (() -> Unit)? = null,
        stringChoices: List<String>,
        selectedPosition: Int,
        selectedPositionListener: (Int) -> Unit,
        tag: String = TAG,
    ) {
        SingleChoiceStringsBottomSheet.newInstance(
            title,
            subtitle,
            actionText,
            actionStyle,
            dismissListener,
            stringChoices,
            selectedPosition,
            objectMapper,
        ).apply {
            this.selectedPositionListener = selectedPositionListener
        }.show(activity.supportFragmentManager, tag)
    }

    fun dismiss(tag: String = TAG) {
        // Nothing happens when no fragment has the tag or when that fragment is not a
        // BottomSheetDialogFragment.
        activity.supportFragmentManager.findFragmentByTag(tag)?.let {
            (it as? BottomSheetDialogFragment)?.dismiss()
        }
    }

    companion object {
        const val TAG = "SINGLE_CHOICE_STRINGS_BOTTOM_SHEET"
    }
}
