/*
 * Provides typed references to the ten BaseCell children of the internal flows layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind, the one
 * place that builds an instance. bind finds each cell by id in a fixed order and calls the private
 * constructor only after all ten are found. The first id that finds nothing is turned into a
 * NullPointerException carrying that id's resource name.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

public final class ActivityInternalFlowsInnerContentsBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to LinearLayout; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseCell openDateAndTimePickerCell;

  @NonNull
  public final BaseCell openDateIntervalPickerCell;

  @NonNull
  public final BaseCell openDatePickerCell;

  @NonNull
  public final BaseCell openDeleteCarReasonCell;

  @NonNull
  public final BaseCell openMultiDatePickerCell;

  @NonNull
  public final BaseCell openMultiDateSingleTimePickerCell;

  @NonNull
  public final BaseCell openNewsletterConsentCell;

  @NonNull
  public final BaseCell openSelectPictureFlowCell;

  @NonNull
  public final BaseCell openVerifyPhoneNumberCell;

  @NonNull
  public final BaseCell openWelcomeFlowCell;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked for null.
   */
  private ActivityInternalFlowsInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCell openDateAndTimePickerCell, @NonNull BaseCell openDateIntervalPickerCell,
      @NonNull BaseCell openDatePickerCell, @NonNull BaseCell openDeleteCarReasonCell,
      @NonNull BaseCell openMultiDatePickerCell,
      @NonNull BaseCell openMultiDateSingleTimePickerCell, @NonNull BaseCell openNewsletterConsentCell,
      @NonNull BaseCell openSelectPictureFlowCell, @NonNull BaseCell openVerifyPhoneNumberCell,
      @NonNull BaseCell openWelcomeFlowCell) {
    this.rootView = rootView;
    this.openDateAndTimePickerCell = openDateAndTimePickerCell;
    this.openDateIntervalPickerCell = openDateIntervalPickerCell;
    this.openDatePickerCell = openDatePickerCell;
    this.openDeleteCarReasonCell = openDeleteCarReasonCell;
    this.openMultiDatePickerCell = openMultiDatePickerCell;
    this.openMultiDateSingleTimePickerCell = openMultiDateSingleTimePickerCell;
    this.openNewsletterConsentCell = openNewsletterConsentCell;
    this.openSelectPictureFlowCell = openSelectPictureFlowCell;
    this.openVerifyPhoneNumberCell = openVerifyPhoneNumberCell;
    this.openWelcomeFlowCell = openWelcomeFlowCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach.
   */
  @NonNull
  public static ActivityInternalFlowsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalFlowsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; when parent is given, the inflater still uses it for
    // the root's layout params, and the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_internal_flows_inner_contents, parent, false);
    // parent may be null only while attachToParent is false, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalFlowsInnerContentsBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, fall through to report its id.
    int id;
    // id is updated before each lookup so that, after any break, it names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.openDateAndTimePickerCell;
      // Returns null if no descendant of rootView carries this id, or if rootView is not a
      // ViewGroup at all.
      BaseCell openDateAndTimePickerCell = ViewBindings.findChildViewById(rootView, id);
      if (openDateAndTimePickerCell == null) {
        break missingId;
      }

      id = R.id.openDateIntervalPickerCell;
      BaseCell openDateIntervalPickerCell = ViewBindings.findChildViewById(rootView, id);
      if (openDateIntervalPickerCell == null) {
        break missingId;
      }

      id = R.id.openDatePickerCell;
      BaseCell openDatePickerCell = ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerCell == null) {
        break missingId;
      }

      id = R.id.openDeleteCarReasonCell;
      BaseCell openDeleteCarReasonCell = ViewBindings.findChildViewById(rootView, id);
      if (openDeleteCarReasonCell == null) {
        break missingId;
      }

      id = R.id.openMultiDatePickerCell;
      BaseCell openMultiDatePickerCell = ViewBindings.findChildViewById(rootView, id);
      if (openMultiDatePickerCell == null) {
        break missingId;
      }

      id = R.id.openMultiDateSingleTimePickerCell;
      BaseCell openMultiDateSingleTimePickerCell = ViewBindings.findChildViewById(rootView, id);
      if (openMultiDateSingleTimePickerCell == null) {
        break missingId;
      }

      id = R.id.openNewsletterConsentCell;
      BaseCell openNewsletterConsentCell = ViewBindings.findChildViewById(rootView, id);
      if (openNewsletterConsentCell == null) {
        break missingId;
      }

      id = R.id.openSelectPictureFlowCell;
      BaseCell openSelectPictureFlowCell = ViewBindings.findChildViewById(rootView, id);
      if (openSelectPictureFlowCell == null) {
        break missingId;
      }

      id = R.id.openVerifyPhoneNumberCell;
      BaseCell openVerifyPhoneNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (openVerifyPhoneNumberCell == null) {
        break missingId;
      }

      id = R.id.openWelcomeFlowCell;
      BaseCell openWelcomeFlowCell = ViewBindings.findChildViewById(rootView, id);
      if (openWelcomeFlowCell == null) {
        break missingId;
      }

      // Reached only once all ten locals are non-null; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityInternalFlowsInnerContentsBinding((LinearLayout) rootView,
          openDateAndTimePickerCell, openDateIntervalPickerCell, openDatePickerCell,
          openDeleteCarReasonCell, openMultiDatePickerCell, openMultiDateSingleTimePickerCell,
          openNewsletterConsentCell, openSelectPictureFlowCell, openVerifyPhoneNumberCell,
          openWelcomeFlowCell);
    }
    // getResourceName turns the int id into a readable name: for a missing
    // openNewsletterConsentCell the message ends in id/openNewsletterConsentCell, and a later
    // missing cell such as openWelcomeFlowCell goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
