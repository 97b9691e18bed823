/*
 * Binds the notice cell layout, a FrameLayout holding one NoticeCell with ID paragraphsNoticeCell.
 * inflate builds the tree and passes its root to bind. bind resolves the NoticeCell and constructs
 * the holder only if it exists, so the public field is never null on a returned instance.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.NoticeCell;

public final class FragmentNoticeCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoticeCell paragraphsNoticeCell;

  @NonNull
  public static FragmentNoticeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root; the optional addView happens
    // afterwards, so bind always gets the FrameLayout.
    View root = inflater.inflate(ResourceIds.layout.fragment_notice_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentNoticeCellBinding(@NonNull FrameLayout rootView,
      @NonNull NoticeCell paragraphsNoticeCell) {
    this.rootView = rootView;
    this.paragraphsNoticeCell = paragraphsNoticeCell;
  }

  @NonNull
  public static FragmentNoticeCellBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = ResourceIds.id.paragraphsNoticeCell;
    NoticeCell paragraphsNoticeCell = ViewBindings.findChildViewById(rootView, id);
    if (paragraphsNoticeCell == null) {
      // Runs only on failure. getResourceName turns the numeric ID into its "package:type/name"
      // form so the exception names the missing view.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new FragmentNoticeCellBinding((FrameLayout) rootView, paragraphsNoticeCell);
  }
}
