package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.SmallButton;

/**
 * A view binding class for the resource {@code R.layout.activity_privacy_policy_inner_contents}.
 */
public final class ActivityPrivacyPolicyInnerContentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so any other root
   * type fails with a ClassCastException.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final TextView descriptionTextView;

  public final TextView headlineTextView;

  public final SmallButton nextButton;

  /**
   * A child scroll container found by id, separate from the root; it is not the root, unlike the
   * scrollView field in the post message binding.
   */
  public final androidx.core.widget.NestedScrollView scrollingContent;

  public final ImageView topImageView;

  /**
   * Inflates an instance of {@link ActivityPrivacyPolicyInnerContentsBinding} without any additional setup.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @return The newly created binding instance.
   */
  public static ActivityPrivacyPolicyInnerContentsBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityPrivacyPolicyInnerContentsBinding}, optionally as a child of {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @param parent The ViewGroup to be used as the parent
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return The newly created binding instance.
   */
  public static ActivityPrivacyPolicyInnerContentsBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, which bind relies on; attaching is done separately below.
    View view = inflater.inflate(R.layout.activity_privacy_policy_inner_contents, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityPrivacyPolicyInnerContentsBinding(
      final androidx.constraintlayout.widget.ConstraintLayout rootView,
      final TextView descriptionTextView, final TextView headlineTextView,
      final SmallButton nextButton,
      final androidx.core.widget.NestedScrollView scrollingContent,
      final ImageView topImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headlineTextView = headlineTextView;
    this.nextButton = nextButton;
    this.scrollingContent = scrollingContent;
    this.topImageView = topImageView;
  }

  /**
   * All five child ids are required, and they are checked in the same order as the fields. The
   * first missing one ends the lookups and is named in the thrown NullPointerException.
   */
  public static ActivityPrivacyPolicyInnerContentsBinding bind(final View view) {
    int id;

    // id is updated before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.descriptionTextView;

      final TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (descriptionTextView == null) {
        break missingId;
      }


      id = R.id.headlineTextView;

      final TextView headlineTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (headlineTextView == null) {
        break missingId;
      }


      id = R.id.nextButton;

      final SmallButton nextButton = (SmallButton) ViewBindings.findChildViewById(view, id);
      if (nextButton == null) {
        break missingId;
      }


      id = R.id.scrollingContent;

      final androidx.core.widget.NestedScrollView scrollingContent = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(view, id);
      if (scrollingContent == null) {
        break missingId;
      }


      id = R.id.topImageView;

      final ImageView topImageView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (topImageView == null) {
        break missingId;
      }


      return new ActivityPrivacyPolicyInnerContentsBinding((androidx.constraintlayout.widget.ConstraintLayout) view, descriptionTextView, headlineTextView, nextButton, scrollingContent, topImageView);
    }
    // Reached only by a break above; the root cast in the return is never attempted in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
