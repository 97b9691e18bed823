/*
 * Binds the slider cell: a ConstraintLayout barrier, a Material Slider, and title and value text
 * views under a ConstraintLayout root. bind finds each by id in a fixed order and throws with the
 * resource name of the first absent id. It builds the binding only once all four are present. The
 * inflate overloads inflate detached, attach to a parent on request, then bind. The binding adds
 * no listeners, so any link between the slider and the value text is up to callers.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_slider_cell</code>.
 */
public final class ComponentSliderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a view of class {@link androidx.constraintlayout.widget.Barrier}, with ID
   * {@code seekBarTopBarrier}.
   */
  @NonNull
  public final Barrier seekBarTopBarrier;

  /**
   * This is a view of class {@link com.google.android.material.slider.Slider}, with ID
   * {@code slider}.
   */
  @NonNull
  public final Slider slider;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code titleTextView}.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code valueTextView}.
   */
  @NonNull
  public final TextView valueTextView;

  private ComponentSliderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier seekBarTopBarrier, @NonNull Slider slider, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.seekBarTopBarrier = seekBarTopBarrier;
    this.slider = slider;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSliderCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.seekBarTopBarrier;
      // The barrier is a ConstraintLayout helper, yet it carries an id and is required like any
      // other child; without it binding fails.
      Barrier seekBarTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTopBarrier == null) {
        break missingId;
      }

      id = ResourceIds.id.slider;
      // Typed as the Material Slider. Because the generic type is inferred, a view of another
      // class under this id throws ClassCastException here.
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.valueTextView;
      // This is the last lookup. When only valueTextView is absent, the three earlier views were
      // found but no binding is returned.
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ComponentSliderCellBinding((ConstraintLayout) rootView, seekBarTopBarrier, slider,
          titleTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name via concat. For example, a missing
    // slider gives the prefix followed by the slider id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentSliderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached slider cell with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.component_slider_cell, parent, false);
    // Adding here, after inflating unattached, gives the same attached result as attaching during
    // inflation, while keeping root as the cell's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
