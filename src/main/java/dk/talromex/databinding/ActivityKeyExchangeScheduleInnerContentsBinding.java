/*
 * Maps the key exchange schedule layout to typed fields: two SectionTitle headings, a TextCell, a
 * NoticeCell and a RecyclerView of days under a NestedScrollView root. inflate produces the layout
 * and passes its root to bind. bind finds all five children by id before calling the private
 * constructor, and reports the first missing one as a NullPointerException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityKeyExchangeScheduleInnerContentsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView; getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SectionTitle availabilityTitle;

  @NonNull
  public final RecyclerView daysListView;

  @NonNull
  public final TextCell instructionsTextCell;

  @NonNull
  public final SectionTitle instructionsTitle;

  @NonNull
  public final NoticeCell multipleCarsNoticeCell;

  private ActivityKeyExchangeScheduleInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull SectionTitle availabilityTitle, @NonNull RecyclerView daysListView,
      @NonNull TextCell instructionsTextCell, @NonNull SectionTitle instructionsTitle,
      @NonNull NoticeCell multipleCarsNoticeCell) {
    this.rootView = rootView;
    this.availabilityTitle = availabilityTitle;
    this.daysListView = daysListView;
    this.instructionsTextCell = instructionsTextCell;
    this.instructionsTitle = instructionsTitle;
    this.multipleCarsNoticeCell = multipleCarsNoticeCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyExchangeScheduleInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and laid out without
    // parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_key_exchange_schedule_inner_contents, parent, false);
    // Attaching requires parent to be non-null; bind then runs on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleInnerContentsBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, fall through to report its id.
    int id;
    // Each step sets id before searching, so a break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.availabilityTitle;
      // findChildViewById looks below rootView only and returns null for a root that is not a
      // ViewGroup, so such a root fails here.
      SectionTitle availabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTitle == null) {
        break missingId;
      }

      id = R.id.daysListView;
      RecyclerView daysListView = ViewBindings.findChildViewById(rootView, id);
      if (daysListView == null) {
        break missingId;
      }

      id = R.id.instructionsTextCell;
      TextCell instructionsTextCell = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextCell == null) {
        break missingId;
      }

      id = R.id.instructionsTitle;
      SectionTitle instructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTitle == null) {
        break missingId;
      }

      id = R.id.multipleCarsNoticeCell;
      NoticeCell multipleCarsNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (multipleCarsNoticeCell == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; a ViewGroup root of another type throws
      // ClassCastException at the cast.
      return new ActivityKeyExchangeScheduleInnerContentsBinding((NestedScrollView) rootView,
          availabilityTitle, daysListView, instructionsTextCell, instructionsTitle,
          multipleCarsNoticeCell);
    }
    // If instructionsTitle is missing, id equals R.id.instructionsTitle and the message ends in
    // id/instructionsTitle; multipleCarsNoticeCell, checked after it, is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
