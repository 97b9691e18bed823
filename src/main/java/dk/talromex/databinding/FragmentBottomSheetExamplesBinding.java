/*
 * Binds the fragment_bottom_sheet_examples layout, a FrameLayout root with eight ButtonCell views,
 * to one final field each. inflate creates the tree detached from any parent, optionally adds it
 * to one, and passes the new root to bind. bind resolves the eight IDs under that root in a fixed
 * order and reports the first one that is missing. Only then does it cast the root and call the
 * private constructor, so an instance exists only when all eight cells were found.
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

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;

public final class FragmentBottomSheetExamplesBinding implements ViewBinding {
  /**
   * Stored as the FrameLayout that bind cast, so getRoot returns the layout's root with its
   * concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is the one reported, however many other cells
   * are missing too.
   */
  @NonNull
  public final ButtonCell openEditTextBottomSheetCell;

  @NonNull
  public final ButtonCell openTextBottomSheetWithActionsAndEmptyContentCell;

  @NonNull
  public final ButtonCell openTextBottomSheetWithTitleAndBodyAndBulletListAndAction;

  @NonNull
  public final ButtonCell openTextBottomSheetWithTitleAndLongBodyCell;

  @NonNull
  public final ButtonCell openTextBottomSheetWithTitleAndMixedParagraphsCell;

  @NonNull
  public final ButtonCell openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell;

  @NonNull
  public final ButtonCell openTextBottomSheetWithTitleAndTitledParagraphsCell;

  @NonNull
  public final ButtonCell openTextBottomSheetWithTitleAndUntitledParagraphsCell;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentBottomSheetExamplesBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCell openEditTextBottomSheetCell,
      @NonNull ButtonCell openTextBottomSheetWithActionsAndEmptyContentCell,
      @NonNull ButtonCell openTextBottomSheetWithTitleAndBodyAndBulletListAndAction,
      @NonNull ButtonCell openTextBottomSheetWithTitleAndLongBodyCell,
      @NonNull ButtonCell openTextBottomSheetWithTitleAndMixedParagraphsCell,
      @NonNull ButtonCell openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell,
      @NonNull ButtonCell openTextBottomSheetWithTitleAndTitledParagraphsCell,
      @NonNull ButtonCell openTextBottomSheetWithTitleAndUntitledParagraphsCell) {
    this.rootView = rootView;
    this.openEditTextBottomSheetCell = openEditTextBottomSheetCell;
    this.openTextBottomSheetWithActionsAndEmptyContentCell = openTextBottomSheetWithActionsAndEmptyContentCell;
    this.openTextBottomSheetWithTitleAndBodyAndBulletListAndAction = openTextBottomSheetWithTitleAndBodyAndBulletListAndAction;
    this.openTextBottomSheetWithTitleAndLongBodyCell = openTextBottomSheetWithTitleAndLongBodyCell;
    this.openTextBottomSheetWithTitleAndMixedParagraphsCell = openTextBottomSheetWithTitleAndMixedParagraphsCell;
    this.openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell = openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell;
    this.openTextBottomSheetWithTitleAndTitledParagraphsCell = openTextBottomSheetWithTitleAndTitledParagraphsCell;
    this.openTextBottomSheetWithTitleAndUntitledParagraphsCell = openTextBottomSheetWithTitleAndUntitledParagraphsCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only supplies layout parameters
    // until addView runs below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated root, not the parent, so IDs elsewhere in the parent's
    // tree are never picked up.
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetExamplesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Leaving this block by break is the only path to the throw, and id then holds the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.openEditTextBottomSheetCell;
      // Throws ClassCastException if a view with this ID exists but is not a ButtonCell; each
      // lookup below behaves the same.
      ButtonCell openEditTextBottomSheetCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openEditTextBottomSheetCell == null) {
        break missingId;
      }

      id = R.id.openTextBottomSheetWithActionsAndEmptyContentCell;
      ButtonCell openTextBottomSheetWithActionsAndEmptyContentCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithActionsAndEmptyContentCell == null) {
        break missingId;
      }

      id = R.id.openTextBottomSheetWithTitleAndBodyAndBulletListAndAction;
      ButtonCell openTextBottomSheetWithTitleAndBodyAndBulletListAndAction = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndBodyAndBulletListAndAction == null) {
        break missingId;
      }

      id = R.id.openTextBottomSheetWithTitleAndLongBodyCell;
      ButtonCell openTextBottomSheetWithTitleAndLongBodyCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndLongBodyCell == null) {
        break missingId;
      }

      id = R.id.openTextBottomSheetWithTitleAndMixedParagraphsCell;
      ButtonCell openTextBottomSheetWithTitleAndMixedParagraphsCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndMixedParagraphsCell == null) {
        break missingId;
      }

      id = R.id.openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell;
      ButtonCell openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell == null) {
        break missingId;
      }

      id = R.id.openTextBottomSheetWithTitleAndTitledParagraphsCell;
      ButtonCell openTextBottomSheetWithTitleAndTitledParagraphsCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndTitledParagraphsCell == null) {
        break missingId;
      }

      // The eighth and last lookup; when it succeeds, all constructor arguments are non-null.
      id = R.id.openTextBottomSheetWithTitleAndUntitledParagraphsCell;
      ButtonCell openTextBottomSheetWithTitleAndUntitledParagraphsCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndUntitledParagraphsCell == null) {
        break missingId;
      }

      // The root is cast only here, so a non-FrameLayout root that contains all eight cells throws
      // ClassCastException instead of the missing-view error.
      return new FragmentBottomSheetExamplesBinding((FrameLayout) rootView,
          openEditTextBottomSheetCell, openTextBottomSheetWithActionsAndEmptyContentCell,
          openTextBottomSheetWithTitleAndBodyAndBulletListAndAction,
          openTextBottomSheetWithTitleAndLongBodyCell,
          openTextBottomSheetWithTitleAndMixedParagraphsCell,
          openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell,
          openTextBottomSheetWithTitleAndTitledParagraphsCell,
          openTextBottomSheetWithTitleAndUntitledParagraphsCell);
    }
    // For example, if only openTextBottomSheetWithTitleAndLongBodyCell is absent, three lookups
    // succeed, the fourth breaks, and the message ends in
    // id/openTextBottomSheetWithTitleAndLongBodyCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
