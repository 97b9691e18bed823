/*
 * Wraps an inflated fragment_form_cell layout, whose root must be a FrameLayout, and keeps a final
 * reference to each of its seven FormCell children. Both inflate overloads end in bind, which
 * looks up the children in declaration order and stops at the first one that is missing. A missing
 * child is reported by its resource name in a NullPointerException, so a binding exists only when
 * all seven were found. The root and children are fixed at construction and getRoot hands back the
 * view bind received.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.FormCell;

public final class FragmentFormCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every FormCell field below is filled by a lookup in bind that must succeed, so none is null on
   * a constructed binding.
   */
  @NonNull
  public final FormCell formCellWithCalendarImageAnd1Date;

  @NonNull
  public final FormCell formCellWithCalendarImageAnd1DateWithError;

  @NonNull
  public final FormCell formCellWithCalendarImageAnd2Dates;

  @NonNull
  public final FormCell formCellWithCalendarImageAndNoDates;

  @NonNull
  public final FormCell formCellWithLongCopies;

  @NonNull
  public final FormCell formCellWithNoValue;

  @NonNull
  public final FormCell formCellWithWrongValue;

  @NonNull
  public static FragmentFormCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than
    // parent; the boolean below decides attaching separately.
    View root = inflater.inflate(ResourceIds.layout.fragment_form_cell, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return, so the throw after it runs only
    // for a missing child and with id holding that child's id.
    missingId: {
      // Lookups run in a fixed order, and only the first missing child is reported: with
      // formCellWithNoValue and formCellWithWrongValue both absent, five lookups succeed and the
      // exception names formCellWithNoValue.
      id = ResourceIds.id.formCellWithCalendarImageAnd1Date;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      FormCell formCellWithCalendarImageAnd1Date = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAnd1Date == null) {
        break missingId;
      }

      id = ResourceIds.id.formCellWithCalendarImageAnd1DateWithError;
      FormCell formCellWithCalendarImageAnd1DateWithError = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAnd1DateWithError == null) {
        break missingId;
      }

      id = ResourceIds.id.formCellWithCalendarImageAnd2Dates;
      FormCell formCellWithCalendarImageAnd2Dates = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAnd2Dates == null) {
        break missingId;
      }

      id = ResourceIds.id.formCellWithCalendarImageAndNoDates;
      FormCell formCellWithCalendarImageAndNoDates = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAndNoDates == null) {
        break missingId;
      }

      id = ResourceIds.id.formCellWithLongCopies;
      FormCell formCellWithLongCopies = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithLongCopies == null) {
        break missingId;
      }

      id = ResourceIds.id.formCellWithNoValue;
      FormCell formCellWithNoValue = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithNoValue == null) {
        break missingId;
      }

      id = ResourceIds.id.formCellWithWrongValue;
      FormCell formCellWithWrongValue = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithWrongValue == null) {
        break missingId;
      }

      // All parameters share the type FormCell, so the argument order must match the constructor's
      // parameter order exactly; a swap would still compile.
      return new FragmentFormCellBinding((FrameLayout) rootView,
          formCellWithCalendarImageAnd1Date, formCellWithCalendarImageAnd1DateWithError,
          formCellWithCalendarImageAnd2Dates, formCellWithCalendarImageAndNoDates,
          formCellWithLongCopies, formCellWithNoValue, formCellWithWrongValue);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message shows which
    // view is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentFormCellBinding(@NonNull FrameLayout rootView,
      @NonNull FormCell formCellWithCalendarImageAnd1Date,
      @NonNull FormCell formCellWithCalendarImageAnd1DateWithError,
      @NonNull FormCell formCellWithCalendarImageAnd2Dates,
      @NonNull FormCell formCellWithCalendarImageAndNoDates,
      @NonNull FormCell formCellWithLongCopies, @NonNull FormCell formCellWithNoValue,
      @NonNull FormCell formCellWithWrongValue) {
    this.rootView = rootView;
    this.formCellWithCalendarImageAnd1Date = formCellWithCalendarImageAnd1Date;
    this.formCellWithCalendarImageAnd1DateWithError = formCellWithCalendarImageAnd1DateWithError;
    this.formCellWithCalendarImageAnd2Dates = formCellWithCalendarImageAnd2Dates;
    this.formCellWithCalendarImageAndNoDates = formCellWithCalendarImageAndNoDates;
    this.formCellWithLongCopies = formCellWithLongCopies;
    this.formCellWithNoValue = formCellWithNoValue;
    this.formCellWithWrongValue = formCellWithWrongValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind; after inflate this is the layout root even when it was also
    // added to a parent.
    return rootView;
  }
}
