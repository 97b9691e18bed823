/*
 * Gives typed access to the cancellation screen's fee row, two section titles, description cell,
 * message text area and read-more cell, all under a ScrollView root. inflate builds the tree from
 * R.layout.activity_rental_cancellation_inner_contents and calls bind, which finds each view by id
 * and constructs the binding only when all of them were found. If any is absent, bind throws a
 * NullPointerException naming that id, so no half-built binding is ever returned.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.IllustrationTextCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ActivityRentalCancellationInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LabelRightCell cancellationFeeCell;

  @NonNull
  public final SectionTitle cancellationFeeSectionTitle;

  @NonNull
  public final IllustrationTextCell descriptionCell;

  @NonNull
  public final SectionTitle messageSectionTitle;

  @NonNull
  public final TextAreaCell messageToOwnerTextAreaCell;

  @NonNull
  public final ButtonCell readMoreCell;

  private ActivityRentalCancellationInnerContentsBinding(@NonNull ScrollView rootView,
      @NonNull LabelRightCell cancellationFeeCell,
      @NonNull SectionTitle cancellationFeeSectionTitle,
      @NonNull IllustrationTextCell descriptionCell, @NonNull SectionTitle messageSectionTitle,
      @NonNull TextAreaCell messageToOwnerTextAreaCell, @NonNull ButtonCell readMoreCell) {
    this.rootView = rootView;
    this.cancellationFeeCell = cancellationFeeCell;
    this.cancellationFeeSectionTitle = cancellationFeeSectionTitle;
    this.descriptionCell = descriptionCell;
    this.messageSectionTitle = messageSectionTitle;
    this.messageToOwnerTextAreaCell = messageToOwnerTextAreaCell;
    this.readMoreCell = readMoreCell;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalCancellationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalCancellationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_rental_cancellation_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalCancellationInnerContentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the throw at the end, with id still set to
    // the id that failed.
    missingId: {
      id = R.id.cancellationFeeCell;
      // Assigning to LabelRightCell throws ClassCastException if the layout holds a view of
      // another class under this id.
      LabelRightCell cancellationFeeCell = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeCell == null) {
        break missingId;
      }

      id = R.id.cancellationFeeSectionTitle;
      SectionTitle cancellationFeeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeSectionTitle == null) {
        break missingId;
      }

      id = R.id.descriptionCell;
      IllustrationTextCell descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = R.id.messageSectionTitle;
      SectionTitle messageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSectionTitle == null) {
        break missingId;
      }

      id = R.id.messageToOwnerTextAreaCell;
      TextAreaCell messageToOwnerTextAreaCell = ViewBindings.findChildViewById(rootView, id);
      if (messageToOwnerTextAreaCell == null) {
        break missingId;
      }

      // Last lookup in the fixed order, so if this and an earlier view such as descriptionCell
      // were both missing, descriptionCell is the one reported.
      id = R.id.readMoreCell;
      ButtonCell readMoreCell = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCell == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new ActivityRentalCancellationInnerContentsBinding((ScrollView) rootView,
          cancellationFeeCell, cancellationFeeSectionTitle, descriptionCell, messageSectionTitle,
          messageToOwnerTextAreaCell, readMoreCell);
    }
    // The id is turned into its package:type/name resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
