/*
 * Binds the section title examples layout, a FrameLayout with three SectionTitle views
 * distinguished by ID. inflate builds the tree and passes it to bind. bind resolves the three
 * titles in declaration order and constructs the holder only if all exist. Misses share one throw
 * site after a labeled block, and the message names whichever ID failed first.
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
import dk.talromex.view.widget.component.SectionTitle;

public final class FragmentSectionTitleExamplesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SectionTitle sectionTitleWithActionAndQuestionMarkListener;

  @NonNull
  public final SectionTitle sectionTitleWithActionListener;

  @NonNull
  public final SectionTitle sectionTitleWithQuestionMarkListener;

  @NonNull
  public static FragmentSectionTitleExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionTitleExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so inflate returns the FrameLayout root that bind
    // expects.
    View root = inflater.inflate(ResourceIds.layout.fragment_section_title_examples, parent, false);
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

  private FragmentSectionTitleExamplesBinding(@NonNull FrameLayout rootView,
      @NonNull SectionTitle sectionTitleWithActionAndQuestionMarkListener,
      @NonNull SectionTitle sectionTitleWithActionListener,
      @NonNull SectionTitle sectionTitleWithQuestionMarkListener) {
    this.rootView = rootView;
    this.sectionTitleWithActionAndQuestionMarkListener = sectionTitleWithActionAndQuestionMarkListener;
    this.sectionTitleWithActionListener = sectionTitleWithActionListener;
    this.sectionTitleWithQuestionMarkListener = sectionTitleWithQuestionMarkListener;
  }

  @NonNull
  public static FragmentSectionTitleExamplesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can read the ID of the failed lookup.
    int id;
    // The first null breaks out and later lookups are skipped. For example, if the first two
    // titles exist but sectionTitleWithQuestionMarkListener does not, id holds that ID and the
    // exception names it; if the first is missing, only its name appears.
    missingId: {
      id = ResourceIds.id.sectionTitleWithActionAndQuestionMarkListener;
      SectionTitle sectionTitleWithActionAndQuestionMarkListener = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleWithActionAndQuestionMarkListener == null) {
        break missingId;
      }

      id = ResourceIds.id.sectionTitleWithActionListener;
      SectionTitle sectionTitleWithActionListener = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleWithActionListener == null) {
        break missingId;
      }

      id = ResourceIds.id.sectionTitleWithQuestionMarkListener;
      SectionTitle sectionTitleWithQuestionMarkListener = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleWithQuestionMarkListener == null) {
        break missingId;
      }

      // Reached only when all three titles were found; a non-FrameLayout root throws
      // ClassCastException here.
      return new FragmentSectionTitleExamplesBinding((FrameLayout) rootView,
          sectionTitleWithActionAndQuestionMarkListener, sectionTitleWithActionListener, sectionTitleWithQuestionMarkListener);
    }
    // Only break paths arrive here, as the success path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
