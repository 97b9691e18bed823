/*
 * Gives typed access to the twelve child views of the internal features layout: eight BaseCell
 * rows, one RecyclerView and three RadioCell options under a NestedScrollView root. Both inflate
 * overloads inflate that layout and hand the root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up each child by id and reaches the private constructor only when
 * all twelve are found, so a built binding holds no null field. A missing child ends in a
 * NullPointerException naming its id.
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
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.RadioCell;

public final class ActivityInternalFeaturesInnerContentsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the incoming view to NestedScrollView
   * before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseCell animationsCell;

  @NonNull
  public final BaseCell componentsNewCell;

  @NonNull
  public final BaseCell componentsOldCell;

  @NonNull
  public final BaseCell countryCell;

  @NonNull
  public final BaseCell crashCell;

  @NonNull
  public final BaseCell dateTimesCell;

  @NonNull
  public final RecyclerView featureFlagStatusesList;

  @NonNull
  public final BaseCell flowsCell;

  @NonNull
  public final BaseCell keylessBluetoothTestingCell;

  @NonNull
  public final RadioCell manualRadioCell;

  @NonNull
  public final RadioCell productionRadioCell;

  @NonNull
  public final RadioCell stagingRadioCell;

  private ActivityInternalFeaturesInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseCell animationsCell, @NonNull BaseCell componentsNewCell,
      @NonNull BaseCell componentsOldCell, @NonNull BaseCell countryCell,
      @NonNull BaseCell crashCell, @NonNull BaseCell dateTimesCell,
      @NonNull RecyclerView featureFlagStatusesList, @NonNull BaseCell flowsCell,
      @NonNull BaseCell keylessBluetoothTestingCell, @NonNull RadioCell manualRadioCell,
      @NonNull RadioCell productionRadioCell, @NonNull RadioCell stagingRadioCell) {
    this.rootView = rootView;
    this.animationsCell = animationsCell;
    this.componentsNewCell = componentsNewCell;
    this.componentsOldCell = componentsOldCell;
    this.countryCell = countryCell;
    this.crashCell = crashCell;
    this.dateTimesCell = dateTimesCell;
    this.featureFlagStatusesList = featureFlagStatusesList;
    this.flowsCell = flowsCell;
    this.keylessBluetoothTestingCell = keylessBluetoothTestingCell;
    this.manualRadioCell = manualRadioCell;
    this.productionRadioCell = productionRadioCell;
    this.stagingRadioCell = stagingRadioCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityInternalFeaturesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalFeaturesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_internal_features_inner_contents, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a child is missing the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityInternalFeaturesInnerContentsBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, fall through to report its id.
    int id;
    // A break out of this labelled block skips the return and lands on the shared throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.animationsCell;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when rootView is not a ViewGroup, so such a root fails at this first lookup.
      BaseCell animationsCell = ViewBindings.findChildViewById(rootView, id);
      if (animationsCell == null) {
        break missingId;
      }

      id = R.id.componentsNewCell;
      BaseCell componentsNewCell = ViewBindings.findChildViewById(rootView, id);
      if (componentsNewCell == null) {
        break missingId;
      }

      id = R.id.componentsOldCell;
      BaseCell componentsOldCell = ViewBindings.findChildViewById(rootView, id);
      if (componentsOldCell == null) {
        break missingId;
      }

      id = R.id.countryCell;
      BaseCell countryCell = ViewBindings.findChildViewById(rootView, id);
      if (countryCell == null) {
        break missingId;
      }

      id = R.id.crashCell;
      BaseCell crashCell = ViewBindings.findChildViewById(rootView, id);
      if (crashCell == null) {
        break missingId;
      }

      id = R.id.dateTimesCell;
      BaseCell dateTimesCell = ViewBindings.findChildViewById(rootView, id);
      if (dateTimesCell == null) {
        break missingId;
      }

      id = R.id.featureFlagStatusesList;
      RecyclerView featureFlagStatusesList = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagStatusesList == null) {
        break missingId;
      }

      id = R.id.flowsCell;
      BaseCell flowsCell = ViewBindings.findChildViewById(rootView, id);
      if (flowsCell == null) {
        break missingId;
      }

      id = R.id.keylessBluetoothTestingCell;
      BaseCell keylessBluetoothTestingCell = ViewBindings.findChildViewById(rootView, id);
      if (keylessBluetoothTestingCell == null) {
        break missingId;
      }

      id = R.id.manualRadioCell;
      RadioCell manualRadioCell = ViewBindings.findChildViewById(rootView, id);
      if (manualRadioCell == null) {
        break missingId;
      }

      id = R.id.productionRadioCell;
      RadioCell productionRadioCell = ViewBindings.findChildViewById(rootView, id);
      if (productionRadioCell == null) {
        break missingId;
      }

      id = R.id.stagingRadioCell;
      RadioCell stagingRadioCell = ViewBindings.findChildViewById(rootView, id);
      if (stagingRadioCell == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed; a ViewGroup root that is not a
      // NestedScrollView throws ClassCastException here.
      return new ActivityInternalFeaturesInnerContentsBinding((NestedScrollView) rootView,
          animationsCell, componentsNewCell, componentsOldCell, countryCell, crashCell,
          dateTimesCell, featureFlagStatusesList, flowsCell, keylessBluetoothTestingCell,
          manualRadioCell, productionRadioCell, stagingRadioCell);
    }
    // Lookups run in a fixed order, so only the first gap is reported: with crashCell and
    // flowsCell both absent, id holds R.id.crashCell and only that name, in package:id/entry form,
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
