/*
 * Exposes the invite friends layout as typed fields: a ButtonCell, a TextCell and an
 * IllustrationTextCell under a NestedScrollView root. inflate builds the layout and passes its
 * root to bind, which finds the three cells by id and throws a NullPointerException naming the
 * first one missing.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.IllustrationTextCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityInviteFriendsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonCell copyLinkButtonCell;

  @NonNull
  public final TextCell howTextCell;

  @NonNull
  public final IllustrationTextCell illustrationTextCell;

  /**
   * This is the root view itself, the same object getRoot returns; bind takes it from rootView
   * instead of searching for it.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  private ActivityInviteFriendsInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell copyLinkButtonCell, @NonNull TextCell howTextCell,
      @NonNull IllustrationTextCell illustrationTextCell, @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.copyLinkButtonCell = copyLinkButtonCell;
    this.howTextCell = howTextCell;
    this.illustrationTextCell = illustrationTextCell;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; the attach below runs only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_invite_friends_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsInnerContentsBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, fall through to report its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // came back null.
    missingId: {
      id = R.id.copyLinkButtonCell;
      ButtonCell copyLinkButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButtonCell == null) {
        break missingId;
      }

      id = R.id.howTextCell;
      TextCell howTextCell = ViewBindings.findChildViewById(rootView, id);
      if (howTextCell == null) {
        break missingId;
      }

      id = R.id.illustrationTextCell;
      IllustrationTextCell illustrationTextCell = ViewBindings.findChildViewById(rootView, id);
      if (illustrationTextCell == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only below rootView and cannot
      // return the root; the cast throws ClassCastException for a root of another type.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      return new ActivityInviteFriendsInnerContentsBinding((NestedScrollView) rootView,
          copyLinkButtonCell, howTextCell, illustrationTextCell, rootLayout);
    }
    // If copyLinkButtonCell is absent, the message names it and the later cells are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
