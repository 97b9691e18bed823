/*
 * Showcase screen that displays button components in a modal with no action button. The Hilt base
 * class builds the screen from the args, contents, binding, presenter and view types listed here.
 * ButtonComponentsPresenter supplies its only state. onCreate attaches empty listeners so every
 * button is shown as clickable.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityButtonComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint
class ButtonComponentsActivity :
  Hilt_ButtonComponentsActivity<
    ButtonComponentsScreenArgs,
    ButtonComponentsScreenContents,
    ActivityButtonComponentsInnerContentsBinding,
    ButtonComponentsPresenter,
    ButtonComponentsScreenView,
  >(), ButtonComponentsScreenView {

  override val argsClass = ButtonComponentsScreenArgs::class.java
  /**
   * An anonymous TypeReference keeps the full generic type
   * ScreenState<ButtonComponentsScreenContents?> for Jackson, which a plain Class object cannot
   * carry.
   */
  override val stateTypeReference = object : TypeReference<ScreenState<ButtonComponentsScreenContents>>() {}
  override val screenActionButtonType = ScreenActionButtonType.NONE
  override val screenToolbarType = ScreenToolbarType.MODAL

  /**
   * attachToRoot is true, so the inflated layout is added straight into
   * innerContentsLayoutContainer.
   */
  override fun inflateInnerContentsBinding() = ActivityButtonComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    innerContentsBinding.button.setOnClickListener { }
    innerContentsBinding.buttonRed.setOnClickListener { }
    innerContentsBinding.smallButton.setOnClickListener { }
    innerContentsBinding.defaultPaddingButtonGroup.setOnLeftButtonClickListener { }
    innerContentsBinding.defaultPaddingButtonGroup.setOnRightButtonClickListener { }
    // Unlike the default padding group, this group gets its labels and its red and blue colours in
    // code rather than from the layout.
    innerContentsBinding.noPaddingButtonGroup.setup("Left Button", AbstractButton.Color.RED, AbstractButton.TextColor.WHITE, "Right Button", AbstractButton.Color.BLUE, AbstractButton.TextColor.WHITE, 0)
    innerContentsBinding.noPaddingButtonGroup.setOnLeftButtonClickListener { }
    innerContentsBinding.noPaddingButtonGroup.setOnRightButtonClickListener { }
    innerContentsBinding.fixedButton.setOnClickListener { }
  }
}
