/*
 * Modal menu screen that lists the component groups and passes each tap to ComponentsPresenter,
 * which does the navigation. The activity declares its args class, the Jackson type of its saved
 * state, a modal toolbar and no action button. It inflates its rows straight into the inner
 * contents container.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType

@AndroidEntryPoint
internal class ComponentsActivity :
    Hilt_ComponentsActivity<ComponentsScreenArgs, ComponentsScreenContents, ActivityComponentsInnerContentsBinding, ComponentsPresenter, ComponentsScreenView>(),
    ComponentsScreenView {

    override val argsClass: Class<ComponentsScreenArgs> =
        ComponentsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<ComponentsScreenContents>,
     * which a plain Class object loses through erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ComponentsScreenContents>> =
        object : TypeReference<ScreenState<ComponentsScreenContents>>() {}

    /**
     * Passes attachToParent as true, so the inflated layout goes directly into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() =
        ActivityComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override val screenToolbarType: ScreenToolbarType =
        ScreenToolbarType.MODAL

    override val screenActionButtonType: ScreenActionButtonType =
        ScreenActionButtonType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips setting the title when no action bar is present.
        supportActionBar?.title = "Components (Old)"

        // Every row only forwards to the presenter, so the screen each row opens is chosen in
        // ComponentsPresenter.
        innerContentsBinding.openButtonsComponentsCell.setOnClickListener { presenter.onOpenButtonComponents() }
        innerContentsBinding.openCellsComponentsCell.setOnClickListener { presenter.onOpenCellComponents() }
        innerContentsBinding.openStreamComponentsCell.setOnClickListener { presenter.onOpenStreamComponents() }
        innerContentsBinding.openProgressHUDComponentsCell.setOnClickListener { presenter.onOpenProgressHUDComponents() }
        innerContentsBinding.openViewsComponentsCell.setOnClickListener { presenter.onOpenViewComponents() }
    }
}
