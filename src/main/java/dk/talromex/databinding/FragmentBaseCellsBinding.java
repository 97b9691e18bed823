/*
 * Binds the fragment_base_cells layout, a FrameLayout root holding sixteen BaseCell views, to one
 * final field per cell. inflate builds the view tree, either detached or added to a parent, and
 * passes the new root to bind. bind looks up the sixteen IDs beneath that root in a fixed order
 * and stops at the first that is missing. Only after all sixteen are found is the root cast to
 * FrameLayout and the binding constructed, so a caller holding an instance can use every field
 * without null checks.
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
import dk.talromex.view.widget.component.BaseCell;

public final class FragmentBaseCellsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root before construction, so getRoot can return it
   * without callers casting again.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each BaseCell field comes from a lookup by ID under the root and is never null once the
   * constructor has run.
   */
  @NonNull
  public final BaseCell baseCellColoredSubtitle;

  @NonNull
  public final BaseCell baseCellColoredTitle;

  @NonNull
  public final BaseCell baseCellMultipleLinesSubtitle1;

  @NonNull
  public final BaseCell baseCellMultipleLinesSubtitleSingleLine;

  @NonNull
  public final BaseCell baseCellMultipleLinesTitle;

  @NonNull
  public final BaseCell baseCellMultipleLinesTitleSingleLine;

  @NonNull
  public final BaseCell baseCellMultipleLinesTitleWithIcon;

  @NonNull
  public final BaseCell baseCellMultipleLinesTitleWithImage;

  @NonNull
  public final BaseCell baseCellNoImageNoIcon;

  @NonNull
  public final BaseCell baseCellNoImageWithIcon;

  @NonNull
  public final BaseCell baseCellRawImage1;

  @NonNull
  public final BaseCell baseCellRawImage2;

  @NonNull
  public final BaseCell baseCellRoundedPic1;

  @NonNull
  public final BaseCell baseCellRoundedPic2;

  @NonNull
  public final BaseCell baseCellSingleLine1;

  @NonNull
  public final BaseCell baseCellSquaredImage;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentBaseCellsBinding(@NonNull FrameLayout rootView,
      @NonNull BaseCell baseCellColoredSubtitle, @NonNull BaseCell baseCellColoredTitle,
      @NonNull BaseCell baseCellMultipleLinesSubtitle1,
      @NonNull BaseCell baseCellMultipleLinesSubtitleSingleLine,
      @NonNull BaseCell baseCellMultipleLinesTitle,
      @NonNull BaseCell baseCellMultipleLinesTitleSingleLine,
      @NonNull BaseCell baseCellMultipleLinesTitleWithIcon,
      @NonNull BaseCell baseCellMultipleLinesTitleWithImage,
      @NonNull BaseCell baseCellNoImageNoIcon, @NonNull BaseCell baseCellNoImageWithIcon,
      @NonNull BaseCell baseCellRawImage1, @NonNull BaseCell baseCellRawImage2,
      @NonNull BaseCell baseCellRoundedPic1, @NonNull BaseCell baseCellRoundedPic2,
      @NonNull BaseCell baseCellSingleLine1, @NonNull BaseCell baseCellSquaredImage) {
    this.rootView = rootView;
    this.baseCellColoredSubtitle = baseCellColoredSubtitle;
    this.baseCellColoredTitle = baseCellColoredTitle;
    this.baseCellMultipleLinesSubtitle1 = baseCellMultipleLinesSubtitle1;
    this.baseCellMultipleLinesSubtitleSingleLine = baseCellMultipleLinesSubtitleSingleLine;
    this.baseCellMultipleLinesTitle = baseCellMultipleLinesTitle;
    this.baseCellMultipleLinesTitleSingleLine = baseCellMultipleLinesTitleSingleLine;
    this.baseCellMultipleLinesTitleWithIcon = baseCellMultipleLinesTitleWithIcon;
    this.baseCellMultipleLinesTitleWithImage = baseCellMultipleLinesTitleWithImage;
    this.baseCellNoImageNoIcon = baseCellNoImageNoIcon;
    this.baseCellNoImageWithIcon = baseCellNoImageWithIcon;
    this.baseCellRawImage1 = baseCellRawImage1;
    this.baseCellRawImage2 = baseCellRawImage2;
    this.baseCellRoundedPic1 = baseCellRoundedPic1;
    this.baseCellRoundedPic2 = baseCellRoundedPic2;
    this.baseCellSingleLine1 = baseCellSingleLine1;
    this.baseCellSquaredImage = baseCellSquaredImage;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which is allowed because the field was
   * cast when bound.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseCellsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached anywhere nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it is added to parent only below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_cells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not the parent, so its lookups stay within this layout's own
    // tree.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseCellsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // The only way out of this block without returning is a break, and each break leaves id
    // holding the ID that was not found, which the code after the block reports.
    missingId: {
      id = R.id.baseCellColoredSubtitle;
      // Throws ClassCastException if a view carries this ID but is not a BaseCell; every lookup
      // below behaves the same with its own ID.
      BaseCell baseCellColoredSubtitle = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellColoredSubtitle == null) {
        break missingId;
      }

      id = R.id.baseCellColoredTitle;
      BaseCell baseCellColoredTitle = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellColoredTitle == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesSubtitle1;
      BaseCell baseCellMultipleLinesSubtitle1 = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesSubtitle1 == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesSubtitleSingleLine;
      BaseCell baseCellMultipleLinesSubtitleSingleLine = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesSubtitleSingleLine == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesTitle;
      BaseCell baseCellMultipleLinesTitle = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesTitle == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesTitleSingleLine;
      BaseCell baseCellMultipleLinesTitleSingleLine = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesTitleSingleLine == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesTitleWithIcon;
      BaseCell baseCellMultipleLinesTitleWithIcon = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesTitleWithIcon == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesTitleWithImage;
      BaseCell baseCellMultipleLinesTitleWithImage = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesTitleWithImage == null) {
        break missingId;
      }

      id = R.id.baseCellNoImageNoIcon;
      BaseCell baseCellNoImageNoIcon = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellNoImageNoIcon == null) {
        break missingId;
      }

      id = R.id.baseCellNoImageWithIcon;
      BaseCell baseCellNoImageWithIcon = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellNoImageWithIcon == null) {
        break missingId;
      }

      // Only the first missing cell in this order is reported. For example, if baseCellRawImage1
      // and baseCellSquaredImage are both absent, the break happens here, the later lookups never
      // run, and the error names only baseCellRawImage1.
      id = R.id.baseCellRawImage1;
      BaseCell baseCellRawImage1 = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellRawImage1 == null) {
        break missingId;
      }

      id = R.id.baseCellRawImage2;
      BaseCell baseCellRawImage2 = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellRawImage2 == null) {
        break missingId;
      }

      id = R.id.baseCellRoundedPic1;
      BaseCell baseCellRoundedPic1 = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellRoundedPic1 == null) {
        break missingId;
      }

      id = R.id.baseCellRoundedPic2;
      BaseCell baseCellRoundedPic2 = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellRoundedPic2 == null) {
        break missingId;
      }

      id = R.id.baseCellSingleLine1;
      BaseCell baseCellSingleLine1 = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellSingleLine1 == null) {
        break missingId;
      }

      id = R.id.baseCellSquaredImage;
      // The last lookup; once it succeeds, all sixteen constructor arguments are known to be
      // non-null.
      BaseCell baseCellSquaredImage = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (baseCellSquaredImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup passes, so a root of another type that
      // does contain all sixteen cells fails here with ClassCastException rather than with the
      // missing-view error.
      return new FragmentBaseCellsBinding((FrameLayout) rootView, baseCellColoredSubtitle,
          baseCellColoredTitle, baseCellMultipleLinesSubtitle1,
          baseCellMultipleLinesSubtitleSingleLine, baseCellMultipleLinesTitle,
          baseCellMultipleLinesTitleSingleLine, baseCellMultipleLinesTitleWithIcon,
          baseCellMultipleLinesTitleWithImage, baseCellNoImageNoIcon, baseCellNoImageWithIcon,
          baseCellRawImage1, baseCellRawImage2, baseCellRoundedPic1, baseCellRoundedPic2,
          baseCellSingleLine1, baseCellSquaredImage);
    }
    // The resource name is in package:type/entry form, so a missing baseCellSquaredImage gives a
    // message ending in id/baseCellSquaredImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
