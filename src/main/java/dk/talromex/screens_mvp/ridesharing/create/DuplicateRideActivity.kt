/*
 * Modal screen that lists rides the user can duplicate, with no action button. The base activity
 * reads arguments through argsClass and saved state through stateTypeReference. The presenter
 * pushes contents into showContents, which either fills the list or shows a placeholder. Taps on
 * rides and on the load-more cell go back to the presenter.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityDuplicateRideInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint
class DuplicateRideActivity : Hilt_DuplicateRideActivity<
  DuplicateRideScreenArgs,
  DuplicateRideScreenContents,
  ActivityDuplicateRideInnerContentsBinding,
  DuplicateRidePresenter,
  DuplicateRideScreenView>(), DuplicateRideScreenView {

  override val argsClass: Class<DuplicateRideScreenArgs> = DuplicateRideScreenArgs::class.java

  /**
   * The anonymous subclass keeps the full generic type ScreenState<DuplicateRideScreenContents> at
   * runtime, so Jackson can rebuild the nested contents type.
   */
  override val stateTypeReference: TypeReference<ScreenState<DuplicateRideScreenContents>> =
    object : TypeReference<ScreenState<DuplicateRideScreenContents>>() {}

  override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

  override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

  override fun inflateInnerContentsBinding(): ActivityDuplicateRideInnerContentsBinding {
    // Passing true adds the inflated contents straight into the base class's container.
    return ActivityDuplicateRideInnerContentsBinding.inflate(
      layoutInflater,
      this.innerContentsLayoutContainer,
      true
    )
  }

  override fun showContents(contents: DuplicateRideScreenContents) {
    super.showContents(contents)

    // When the list is empty, a placeholder with only a title is shown, and the adapter is not
    // updated.
    if (contents.duplicableRides.isNotEmpty()) {
      adapter.items = contents.duplicableRides
      // GONE hides the load-more cell and also removes its space when the presenter disables
      // paging.
      innerContentsBinding.loadMoreButtonCell.setVisibility(if (contents.loadMoreEnabled) View.VISIBLE else View.GONE)
    } else {
      showPlaceholder(
        L10n.Ride.Duplicate.Overview.NoRides.title,
        "",
        0,
        null,
        null,
        null,
        null
      )
    }
  }

  /**
   * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: DuplicableRidesAdapter

  private fun setupDuplicableRidesList() {
    // The bound reference reads presenter once, here, so taps always go to that presenter
    // instance.
    adapter = DuplicableRidesAdapter(duplicableRideClickedListener = presenter::onDuplicableRideClicked)
    innerContentsBinding.duplicableRidesList.setAdapter(adapter)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs after super.onCreate because it uses innerContentsBinding and presenter.
    this.setupDuplicableRidesList()

    innerContentsBinding.loadMoreButtonCell.setOnClickListener {
      presenter.onLoadMoreButtonClicked()
    }
  }
}
