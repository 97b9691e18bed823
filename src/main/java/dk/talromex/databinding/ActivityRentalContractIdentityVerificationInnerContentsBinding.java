/*
 * Gives typed, final references to the views of the identity-verification inner layout: a
 * LinearLayout root holding checkbox cells for driver name, licence number and ages, a card with
 * placeholder and image views and a section footer for a licence picture, and a nested layout for
 * an extra driver's name and licence number. Callers either call inflate, which builds the tree
 * and hands it to bind, or pass an already inflated tree straight to bind. bind resolves all ten
 * child views by id. It stops at the first one it cannot find, and otherwise builds the binding
 * once, with fields that never change afterwards.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SectionFooter;

public final class ActivityRentalContractIdentityVerificationInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckboxCell driverAgesCell;

  @NonNull
  public final CardView driverLicenseImageCell;

  @NonNull
  public final ImageView driverLicenseImagePlaceholder;

  @NonNull
  public final SectionFooter driverLicenseImageSectionFooter;

  @NonNull
  public final ImageView driverLicenseImageView;

  @NonNull
  public final CheckboxCell driverLicenseNumberCell;

  @NonNull
  public final CheckboxCell driverNameCell;

  /**
   * Found by id below the root like every other field. Holding it gives the layout itself, for
   * example to show or hide it as a whole, and does not limit where the two extra-driver cells are
   * looked up.
   */
  @NonNull
  public final LinearLayout extraDriverLicenseDetailsLayout;

  @NonNull
  public final CheckboxCell extraDriverLicenseNumberCell;

  @NonNull
  public final CheckboxCell extraDriverNameCell;

  private ActivityRentalContractIdentityVerificationInnerContentsBinding(
      @NonNull LinearLayout rootView, @NonNull CheckboxCell driverAgesCell,
      @NonNull CardView driverLicenseImageCell, @NonNull ImageView driverLicenseImagePlaceholder,
      @NonNull SectionFooter driverLicenseImageSectionFooter,
      @NonNull ImageView driverLicenseImageView, @NonNull CheckboxCell driverLicenseNumberCell,
      @NonNull CheckboxCell driverNameCell, @NonNull LinearLayout extraDriverLicenseDetailsLayout,
      @NonNull CheckboxCell extraDriverLicenseNumberCell,
      @NonNull CheckboxCell extraDriverNameCell) {
    this.rootView = rootView;
    this.driverAgesCell = driverAgesCell;
    this.driverLicenseImageCell = driverLicenseImageCell;
    this.driverLicenseImagePlaceholder = driverLicenseImagePlaceholder;
    this.driverLicenseImageSectionFooter = driverLicenseImageSectionFooter;
    this.driverLicenseImageView = driverLicenseImageView;
    this.driverLicenseNumberCell = driverLicenseNumberCell;
    this.driverNameCell = driverNameCell;
    this.extraDriverLicenseDetailsLayout = extraDriverLicenseDetailsLayout;
    this.extraDriverLicenseNumberCell = extraDriverLicenseNumberCell;
    this.extraDriverNameCell = extraDriverNameCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractIdentityVerificationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractIdentityVerificationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When attaching is asked for, it is done by hand just below. If parent is non-null it
    // still supplies layout params for the root.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_contract_identity_verification_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any tree passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractIdentityVerificationInnerContentsBinding bind(
      @NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    missingId: {
      // Each step stores the id before searching, so the break leaves the failing one in id. If,
      // say, driverLicenseImageView is absent, the five lookups before it succeed and its id is
      // what gets reported. When several views are missing, only the first in this order is named.
      id = ResourceIds.id.driverAgesCell;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      CheckboxCell driverAgesCell = ViewBindings.findChildViewById(rootView, id);
      if (driverAgesCell == null) {
        break missingId;
      }

      id = ResourceIds.id.driverLicenseImageCell;
      CardView driverLicenseImageCell = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImageCell == null) {
        break missingId;
      }

      id = ResourceIds.id.driverLicenseImagePlaceholder;
      ImageView driverLicenseImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImagePlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.id.driverLicenseImageSectionFooter;
      SectionFooter driverLicenseImageSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImageSectionFooter == null) {
        break missingId;
      }

      id = ResourceIds.id.driverLicenseImageView;
      ImageView driverLicenseImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.driverLicenseNumberCell;
      CheckboxCell driverLicenseNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberCell == null) {
        break missingId;
      }

      id = ResourceIds.id.driverNameCell;
      CheckboxCell driverNameCell = ViewBindings.findChildViewById(rootView, id);
      if (driverNameCell == null) {
        break missingId;
      }

      id = ResourceIds.id.extraDriverLicenseDetailsLayout;
      LinearLayout extraDriverLicenseDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverLicenseDetailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.extraDriverLicenseNumberCell;
      CheckboxCell extraDriverLicenseNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverLicenseNumberCell == null) {
        break missingId;
      }

      id = ResourceIds.id.extraDriverNameCell;
      CheckboxCell extraDriverNameCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverNameCell == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all ten lookups pass. A root of another type then
      // fails with ClassCastException instead of the missing-view error.
      return new ActivityRentalContractIdentityVerificationInnerContentsBinding((LinearLayout) rootView,
          driverAgesCell, driverLicenseImageCell, driverLicenseImagePlaceholder,
          driverLicenseImageSectionFooter, driverLicenseImageView, driverLicenseNumberCell,
          driverNameCell, extraDriverLicenseDetailsLayout, extraDriverLicenseNumberCell,
          extraDriverNameCell);
    }
    // Reached only through a break. getResourceName turns the stored int into the full resource
    // name in package:type/entry form, so a missing driver name cell shows up as an entry ending
    // in id/driverNameCell.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: any missing view ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
