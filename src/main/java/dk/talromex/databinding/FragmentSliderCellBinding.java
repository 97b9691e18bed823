/*
 * Binds the slider cell layout, a FrameLayout holding three SliderCell views. inflate builds the
 * tree and passes its root to bind. bind resolves each slider by ID in declaration order. Each
 * lookup has its own throw, so the first missing slider aborts binding and the holder is created
 * only when all three exist.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.SliderCell;

public final class FragmentSliderCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SliderCell sliderNoTitleNoValue;

  @NonNull
  public final SliderCell sliderNoValue;

  @NonNull
  public final SliderCell sliderShowingValue;

  @NonNull
  public static FragmentSliderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root; if attaching, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(ResourceIds.layout.fragment_slider_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentSliderCellBinding(@NonNull FrameLayout rootView,
      @NonNull SliderCell sliderNoTitleNoValue, @NonNull SliderCell sliderNoValue,
      @NonNull SliderCell sliderShowingValue) {
    this.rootView = rootView;
    this.sliderNoTitleNoValue = sliderNoTitleNoValue;
    this.sliderNoValue = sliderNoValue;
    this.sliderShowingValue = sliderShowingValue;
  }

  @NonNull
  public static FragmentSliderCellBinding bind(@NonNull View rootView) {
    // id and missingId are reused by all three checks, each of which throws at once with the ID it
    // just tried.
    String missingId;
    int id;
    // Checked first, so when several sliders are missing the message names the earliest. For
    // example, if sliderNoValue and sliderShowingValue are both absent, the exception names
    // sliderNoValue and sliderShowingValue is never looked up.
    id = ResourceIds.id.sliderNoTitleNoValue;
    SliderCell sliderNoTitleNoValue = ViewBindings.findChildViewById(rootView, id);
    if (sliderNoTitleNoValue == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.id.sliderNoValue;
    SliderCell sliderNoValue = ViewBindings.findChildViewById(rootView, id);
    if (sliderNoValue == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.id.sliderShowingValue;
    SliderCell sliderShowingValue = ViewBindings.findChildViewById(rootView, id);
    if (sliderShowingValue == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after all three lookups succeed; the root must be a FrameLayout for the cast to
    // pass.
    return new FragmentSliderCellBinding((FrameLayout) rootView, sliderNoTitleNoValue, sliderNoValue,
        sliderShowingValue);
  }
}
