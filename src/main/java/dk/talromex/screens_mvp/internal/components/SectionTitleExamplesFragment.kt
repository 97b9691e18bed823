/*
 * Demo screen that shows section titles with action and question-mark listeners. The binding comes
 * from inflateFragmentBinding, and onViewCreated wires the listeners. Only the title that has both
 * listeners shows a message when tapped, and it does so through the host activity.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.view.base.BoundFragment
import dk.talromex.databinding.FragmentSectionTitleExamplesBinding
import dk.talromex.screens_mvp.ScreenActivity

@AndroidEntryPoint
class SectionTitleExamplesFragment :
        Hilt_SectionTitleExamplesFragment<FragmentSectionTitleExamplesBinding>() {

  override fun inflateFragmentBinding(container: ViewGroup?): FragmentSectionTitleExamplesBinding =
      FragmentSectionTitleExamplesBinding.inflate(layoutInflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The hard cast requires the fragment to be hosted by a ScreenActivity; any other host throws
    // when the view is created.
    val activity = activity as ScreenActivity<*, *, *, *, *>

    with(fragmentBinding) {
      sectionTitleWithActionListener.setActionClickListener {}
      sectionTitleWithQuestionMarkListener.setQuestionMarkClickListener {}
      // Both handlers capture the cast activity, so tapping either part of this title shows its
      // own text through showMessage.
      sectionTitleWithActionAndQuestionMarkListener.setActionClickListener {
        activity.showMessage("ACTION")
      }
      sectionTitleWithActionAndQuestionMarkListener.setQuestionMarkClickListener {
        activity.showMessage("QUESTION")
      }
    }
  }
}
