/*
 * Lists all animation assets and opens the player for the tapped one. The adapter's click callback
 * turns the asset into JSON and navigates to the player destination, passing the text under the
 * player's argument key. The list is filled from the interactor's assets.
 */
package dk.talromex.screens_mvp.internal.animations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.ResourceIds
import dk.talromex.databinding.FragmentInternalAnimationsOverviewBinding
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor
import dk.talromex.view.recycler.adapter.InternalAnimationsAdapter
import javax.inject.Inject

@AndroidEntryPoint
class InternalAnimationsOverviewFragment : Hilt_InternalAnimationsOverviewFragment<FragmentInternalAnimationsOverviewBinding>() {
  @Inject
  internal lateinit var getAnimationAssetsInteractor: GetAnimationAssetsInteractor

  @Inject
  internal lateinit var objectMapper: ObjectMapper

  private lateinit var internalAnimationsAdapter: InternalAnimationsAdapter

  override fun inflateFragmentBinding(container: ViewGroup?): FragmentInternalAnimationsOverviewBinding {
    return FragmentInternalAnimationsOverviewBinding.inflate(layoutInflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The asset travels as JSON text rather than as an object, so the player must decode it with
    // an equally configured mapper.
    internalAnimationsAdapter = InternalAnimationsAdapter { animationAsset ->
      findNavController().navigate(
        ResourceIds.id.animationPlayerFragment,
        bundleOf(
          InternalAnimationPlayerFragment.EXTRA_ANIMATION to objectMapper.writeValueAsString(animationAsset),
        ),
      )
    }

    fragmentBinding.internalAnimationsList.apply {
      adapter = internalAnimationsAdapter
    }

    // This runs on every view creation, so coming back from the player fills the list again from
    // the interactor.
    internalAnimationsAdapter.items = getAnimationAssetsInteractor.getAnimationAssets()
  }
}
