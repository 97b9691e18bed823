/*
 * Shows caller-supplied paragraphs in a bottom sheet on each resume. paragraphs must be set before
 * the first resume, or the lateinit read throws.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.components.domain.model.Paragraph
import javax.inject.Inject

class TextBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<TextBottomSheetPresenter.View>() {

    lateinit var paragraphs: List<Paragraph>

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(paragraphs)
    }

    interface View: BottomSheetPresenter.View {
        fun showContents(paragraphs: List<Paragraph>)
    }
}
