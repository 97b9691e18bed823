/*
 * Binds the section footer examples layout, a FrameLayout containing one LinkSectionFooter.
 * inflate creates the tree and defers to bind. bind resolves the footer by ID and throws with the
 * resource name if it is missing. The result exposes the footer as a public field and the root
 * through getRoot.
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
import dk.talromex.view.widget.component.LinkSectionFooter;

public final class FragmentSectionFooterExamplesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinkSectionFooter linkSectionFooter;

  @NonNull
  public static FragmentSectionFooterExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionFooterExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root itself, so bind receives the FrameLayout
    // even when the view is then added to parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_section_footer_examples, parent, false);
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

  private FragmentSectionFooterExamplesBinding(@NonNull FrameLayout rootView,
      @NonNull LinkSectionFooter linkSectionFooter) {
    this.rootView = rootView;
    this.linkSectionFooter = linkSectionFooter;
  }

  @NonNull
  public static FragmentSectionFooterExamplesBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = ResourceIds.id.linkSectionFooter;
    LinkSectionFooter linkSectionFooter = ViewBindings.findChildViewById(rootView, id);
    if (linkSectionFooter == null) {
      // The name lookup runs only on the failure path; it converts the integer ID into a readable
      // "package:type/name" for the message.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a FrameLayout.
    return new FragmentSectionFooterExamplesBinding((FrameLayout) rootView, linkSectionFooter);
  }
}
