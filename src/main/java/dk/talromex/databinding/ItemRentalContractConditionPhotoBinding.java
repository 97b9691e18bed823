/*
 * Wraps the item_rental_contract_condition_photo layout, whose root is a UserPictureCell with no
 * children looked up. Each inflate overload builds that view and passes it to bind, which rejects
 * null and casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.UserPictureCell;

public final class ItemRentalContractConditionPhotoBinding implements ViewBinding {
  @NonNull
  private final UserPictureCell rootView;

  private ItemRentalContractConditionPhotoBinding(@NonNull UserPictureCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UserPictureCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalContractConditionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is left detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalContractConditionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_contract_condition_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalContractConditionPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemRentalContractConditionPhotoBinding((UserPictureCell) rootView);
  }
}
