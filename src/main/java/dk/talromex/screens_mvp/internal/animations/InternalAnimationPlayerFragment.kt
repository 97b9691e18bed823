/*
 * Plays one animation asset on a looping view. The overview fragment turns the chosen asset into
 * JSON with the injected Jackson mapper, and this fragment reads it back in onViewCreated, so both
 * sides must agree on the AnimationAsset JSON shape.
 */
package dk.talromex.screens_mvp.internal.animations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentInternalAnimationPlayerBinding
import dk.talromex.view.animation.AnimatedView
import javax.inject.Inject

@AndroidEntryPoint
class InternalAnimationPlayerFragment : Hilt_InternalAnimationPlayerFragment<FragmentInternalAnimationPlayerBinding>() {
  companion object {
    /**
     * Bundle key for the asset's JSON text, shared with the overview fragment.
     */
    const val EXTRA_ANIMATION: String = "animation"
  }

  @Inject
  internal lateinit var objectMapper: ObjectMapper

  override fun inflateFragmentBinding(container: ViewGroup?): FragmentInternalAnimationPlayerBinding {
    return FragmentInternalAnimationPlayerBinding.inflate(layoutInflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing argument bundle or key throws here, so the player never opens without an asset.
    val animationAsset: AnimationAsset =
      objectMapper.readValue(requireNotNull(requireArguments().getString(EXTRA_ANIMATION)))

    val animatedView: AnimatedView = fragmentBinding.animatedView
    animatedView.play(
      animationAsset,
      AnimationAsset.LoopMode.LOOP,
    )
  }
}
