/*
 * Binds the keyless Bluetooth layout, rooted in a NestedScrollView, to six typed fields: two
 * checkbox cells, two section titles, a base cell and a Space. inflate creates the tree and hands
 * its root to bind, which checks each id in turn and returns an instance only if all six are
 * found. Otherwise it throws with the name of the first missing id.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SectionTitle;

public final class ActivityRentalAdKeylessBluetoothInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckboxCell accessLocationCell;

  /**
   * A plain framework Space that is looked up like the cells, so removing it from the layout
   * breaks bind just as removing a cell would.
   */
  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final SectionTitle questionsSectionTitle;

  @NonNull
  public final SectionTitle requirementsSectionTitle;

  @NonNull
  public final CheckboxCell turnBluetoothCell;

  /**
   * Typed as BaseCell, so the lookup accepts any view of that class or a subclass under this id.
   */
  @NonNull
  public final BaseCell whyBluetoothCell;

  private ActivityRentalAdKeylessBluetoothInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckboxCell accessLocationCell, @NonNull Space bottomSpacing,
      @NonNull SectionTitle questionsSectionTitle,
      @NonNull SectionTitle requirementsSectionTitle, @NonNull CheckboxCell turnBluetoothCell,
      @NonNull BaseCell whyBluetoothCell) {
    this.rootView = rootView;
    this.accessLocationCell = accessLocationCell;
    this.bottomSpacing = bottomSpacing;
    this.questionsSectionTitle = questionsSectionTitle;
    this.requirementsSectionTitle = requirementsSectionTitle;
    this.turnBluetoothCell = turnBluetoothCell;
    this.whyBluetoothCell = whyBluetoothCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdKeylessBluetoothInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdKeylessBluetoothInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; parent, when given, still
    // provides layout params and receives the root only through the explicit add below.
    View root = inflater.inflate(R.layout.activity_rental_ad_keyless_bluetooth_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdKeylessBluetoothInnerContentsBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup under way, so after a break it names the missing view; with
    // accessLocationCell present and bottomSpacing absent, id is R.id.bottomSpacing.
    int id;
    missingId: {
      id = R.id.accessLocationCell;
      CheckboxCell accessLocationCell = ViewBindings.findChildViewById(rootView, id);
      if (accessLocationCell == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.questionsSectionTitle;
      SectionTitle questionsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionsSectionTitle == null) {
        break missingId;
      }

      id = R.id.requirementsSectionTitle;
      SectionTitle requirementsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (requirementsSectionTitle == null) {
        break missingId;
      }

      id = R.id.turnBluetoothCell;
      CheckboxCell turnBluetoothCell = ViewBindings.findChildViewById(rootView, id);
      if (turnBluetoothCell == null) {
        break missingId;
      }

      id = R.id.whyBluetoothCell;
      BaseCell whyBluetoothCell = ViewBindings.findChildViewById(rootView, id);
      if (whyBluetoothCell == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // NestedScrollView.
      return new ActivityRentalAdKeylessBluetoothInnerContentsBinding((NestedScrollView) rootView,
          accessLocationCell, bottomSpacing, questionsSectionTitle, requirementsSectionTitle,
          turnBluetoothCell, whyBluetoothCell);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
