/*
 * Wraps the view_points_activities_title layout, whose root is a SectionTitle. The same object is
 * exposed both as the root and as pointsActivitiesMonthTitle. Both inflate overloads inflate the
 * layout and pass the result to bind, which does no child lookups.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.SectionTitle;

public final class ViewPointsActivitiesTitleBinding implements ViewBinding {
  @NonNull
  private final SectionTitle rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final SectionTitle pointsActivitiesMonthTitle;

  private ViewPointsActivitiesTitleBinding(@NonNull SectionTitle rootView,
      @NonNull SectionTitle pointsActivitiesMonthTitle) {
    this.rootView = rootView;
    this.pointsActivitiesMonthTitle = pointsActivitiesMonthTitle;
  }

  @Override
  @NonNull
  public SectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointsActivitiesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointsActivitiesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the SectionTitle itself, which bind requires.
    // When attachToParent is true, the caller's parent receives it afterwards through addView.
    View root = inflater.inflate(R.layout.view_points_activities_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointsActivitiesTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the month title.
    SectionTitle pointsActivitiesMonthTitle = (SectionTitle) rootView;

    // Both constructor arguments are the same cast, so a root that is not a SectionTitle throws
    // ClassCastException here or on the line above.
    return new ViewPointsActivitiesTitleBinding((SectionTitle) rootView, pointsActivitiesMonthTitle);
  }
}
