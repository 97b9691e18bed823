/*
 * Wraps one inflated pricing-edit layout whose root is a NestedScrollView and holds typed
 * references to nine child views: a notice cell, two button cells and six stepper cells. Callers
 * either use inflate, which builds the view tree from the layout resource and hands its root to
 * bind, or call bind directly on a tree they already have. bind looks up each required id in a
 * fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.StepperCell;

public final class ActivityRentalAdEditPricingEditDynamicInnerContentsBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; every public cell field refers to a view found
   * beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NoticeCell customPriceNoticeCell;

  @NonNull
  public final ButtonCell faqButtonCell;

  @NonNull
  public final StepperCell highSeasonHoliday;

  @NonNull
  public final StepperCell highSeasonWeekday;

  @NonNull
  public final StepperCell highSeasonWeekend;

  @NonNull
  public final StepperCell lowSeasonHoliday;

  @NonNull
  public final StepperCell lowSeasonWeekday;

  @NonNull
  public final StepperCell lowSeasonWeekend;

  @NonNull
  public final ButtonCell resetButtonCell;

  /**
   * Private and reached only from bind, after every lookup has returned a non-null view, so each
   * field of an instance is non-null.
   */
  private ActivityRentalAdEditPricingEditDynamicInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull NoticeCell customPriceNoticeCell, @NonNull ButtonCell faqButtonCell,
      @NonNull StepperCell highSeasonHoliday, @NonNull StepperCell highSeasonWeekday,
      @NonNull StepperCell highSeasonWeekend, @NonNull StepperCell lowSeasonHoliday,
      @NonNull StepperCell lowSeasonWeekday, @NonNull StepperCell lowSeasonWeekend,
      @NonNull ButtonCell resetButtonCell) {
    this.rootView = rootView;
    this.customPriceNoticeCell = customPriceNoticeCell;
    this.faqButtonCell = faqButtonCell;
    this.highSeasonHoliday = highSeasonHoliday;
    this.highSeasonWeekday = highSeasonWeekday;
    this.highSeasonWeekend = highSeasonWeekend;
    this.lowSeasonHoliday = lowSeasonHoliday;
    this.lowSeasonWeekday = lowSeasonWeekday;
    this.lowSeasonWeekend = lowSeasonWeekend;
    this.resetButtonCell = resetButtonCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditPricingEditDynamicInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied and the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditPricingEditDynamicInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent shape the root's layout
    // params, while making inflate return the layout root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_rental_ad_edit_pricing_edit_dynamic_inner_contents, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditPricingEditDynamicInnerContentsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails and control breaks
    // out of the block it still names the missing view; if faqButtonCell is absent, id is
    // R.id.faqButtonCell at the break.
    int id;
    missingId: {
      id = R.id.customPriceNoticeCell;
      NoticeCell customPriceNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (customPriceNoticeCell == null) {
        break missingId;
      }

      id = R.id.faqButtonCell;
      ButtonCell faqButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (faqButtonCell == null) {
        break missingId;
      }

      id = R.id.highSeasonHoliday;
      StepperCell highSeasonHoliday = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonHoliday == null) {
        break missingId;
      }

      id = R.id.highSeasonWeekday;
      StepperCell highSeasonWeekday = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonWeekday == null) {
        break missingId;
      }

      id = R.id.highSeasonWeekend;
      StepperCell highSeasonWeekend = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonWeekend == null) {
        break missingId;
      }

      id = R.id.lowSeasonHoliday;
      StepperCell lowSeasonHoliday = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonHoliday == null) {
        break missingId;
      }

      id = R.id.lowSeasonWeekday;
      StepperCell lowSeasonWeekday = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonWeekday == null) {
        break missingId;
      }

      id = R.id.lowSeasonWeekend;
      StepperCell lowSeasonWeekend = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonWeekend == null) {
        break missingId;
      }

      id = R.id.resetButtonCell;
      ButtonCell resetButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonCell == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the supplied root to be a
      // NestedScrollView.
      return new ActivityRentalAdEditPricingEditDynamicInnerContentsBinding((NestedScrollView) rootView,
          customPriceNoticeCell, faqButtonCell, highSeasonHoliday, highSeasonWeekday,
          highSeasonWeekend, lowSeasonHoliday, lowSeasonWeekday, lowSeasonWeekend,
          resetButtonCell);
    }
    // Turns the numeric id into its resource name, so the exception text shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
