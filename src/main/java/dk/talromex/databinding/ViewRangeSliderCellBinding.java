/*
 * Binds four children of the view_range_slider_cell layout: two labels, a constraint Barrier and a
 * Material RangeSlider. The only way to build it from a layout is inflate, which adds the layout
 * into the caller's parent and then binds that parent. bind looks the children up in a fixed order
 * and throws a NullPointerException naming the first id that is absent. Otherwise it stores them,
 * with the root kept as a plain View.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.slider.RangeSlider;

import dk.talromex.R;

public final class ViewRangeSliderCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView maxValueTextView;

  @NonNull
  public final TextView minValueTextView;

  /**
   * A Barrier is a helper that positions other views inside a ConstraintLayout and draws nothing
   * itself. It is still required here: if it is absent, bind fails.
   */
  @NonNull
  public final Barrier multiSliderTopBarrier;

  @NonNull
  public final RangeSlider slider;

  private ViewRangeSliderCellBinding(@NonNull View rootView, @NonNull TextView maxValueTextView,
      @NonNull TextView minValueTextView, @NonNull Barrier multiSliderTopBarrier,
      @NonNull RangeSlider slider) {
    this.rootView = rootView;
    this.maxValueTextView = maxValueTextView;
    this.minValueTextView = minValueTextView;
    this.multiSliderTopBarrier = multiSliderTopBarrier;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangeSliderCellBinding bind(@NonNull View rootView) {
    int id;
    // On any break out of this block, id holds the id of the lookup that failed, which the error
    // path then turns into a name.
    missingId: {
      id = R.id.maxValueTextView;
      TextView maxValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxValueTextView == null) {
        break missingId;
      }

      id = R.id.minValueTextView;
      TextView minValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (minValueTextView == null) {
        break missingId;
      }

      // Checked third, so an exception naming this barrier means both labels were already found.
      id = R.id.multiSliderTopBarrier;
      Barrier multiSliderTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (multiSliderTopBarrier == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Ordering is max, then min, matching the constructor's parameters. Swapping these two
      // arguments would compile but bind the labels the wrong way round.
      return new ViewRangeSliderCellBinding(rootView, maxValueTextView, minValueTextView,
          multiSliderTopBarrier, slider);
    }
    // getResourceName converts the failing numeric id into its resource name for the message. It
    // is reached only via a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRangeSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, since parent is non-null, and discards the return
    // value. The binding's root is therefore the caller's parent.
    inflater.inflate(R.layout.view_range_slider_cell, parent);
    return bind(parent);
  }
}
