/*
 * Shows a bottom sheet whose body is a list of paragraphs, with a main and a secondary action.
 * newInstance stores the texts, and the paragraphs as JSON, in the arguments. It also sets the
 * three listeners directly on the instance. setupArgs decodes the paragraphs into the presenter,
 * and showContents renders them into one text view.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.databinding.BottomSheetTextInnerContentsBinding
import dk.talromex.presenter.TextBottomSheetPresenter
import dk.talromex.utils.extensions.formattedString
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell

@AndroidEntryPoint
class TextBottomSheet :
    Hilt_TextBottomSheet<BottomSheetTextInnerContentsBinding, TextBottomSheetPresenter, TextBottomSheetPresenter.View>(),
    TextBottomSheetPresenter.View {

    override fun inflateInnerContentsBinding(): BottomSheetTextInnerContentsBinding {
        return BottomSheetTextInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    override fun setupArgs() {
        super.setupArgs()
        // The reified readValue from the Kotlin module infers its target type from
        // presenter.paragraphs, so no TypeReference is needed. The cast assumes the key was
        // written by prepareArgs.
        requireArguments().let { bundle ->
            presenter.paragraphs = objectMapper.readValue(bundle.get(ARG_PARAGRAPHS) as String)
        }
    }

    override fun showContents(paragraphs: List<Paragraph>) {
        // Skipped when the fragment has no context, such as after it is detached, which leaves the
        // text view unchanged.
        context?.let { context ->
            innerContentsBinding.bodyTextView.text = paragraphs.formattedString(context)
            // An empty list hides the text view entirely instead of leaving blank space.
            innerContentsBinding.bodyTextView.visibility = if (paragraphs.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * The key text differs from the constant name, but reading and writing both use the
         * constant, so they stay matched.
         */
        private const val ARG_PARAGRAPHS = "ARG_CONTENT"
        fun newInstance(
            title: String,
            subtitle: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            actionListener: (() -> Unit)?,
            dismissListener: (() -> Unit)?,
            subActionText: String,
            subActionStyle: ButtonCell.Style,
            subActionListener: (() -> Unit)?,
            paragraphs: List<Paragraph>,
            objectMapper: ObjectMapper
        ) = TextBottomSheet().apply {
            arguments =
                prepareArgs(title, subtitle, actionText, actionStyle, subActionText, subActionStyle, paragraphs, objectMapper)
            // The listeners are lambdas and are not put in the arguments, so they exist only on
            // this instance.
            this.actionListener = actionListener
            this.dismissListener = dismissListener
            this.subActionListener = subActionListener
        }

        private fun prepareArgs(
            title: String,
            subtitle: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            subActionText: String,
            subActionStyle: ButtonCell.Style,
            paragraphs: List<Paragraph>,
            objectMapper: ObjectMapper
        ): Bundle {
            return BottomSheet.prepareArgs(title, subtitle, actionText, actionStyle, subActionText, subActionStyle)
                .apply {
                    putString(ARG_PARAGRAPHS, objectMapper.writeValueAsString(paragraphs))
                }
        }
    }
}
