/*
 * Gives typed access to the views of one notification preferences layout whose root is a
 * NestedScrollView: six section titles, six explanation text cells and fourteen switch cells,
 * split by name into email, push and sms groups. Either inflate overload builds the tree from the
 * layout resource and passes its root to bind, which looks up every child by id in a fixed order.
 * If all are found, bind hands them to the private constructor, and callers then read the public
 * final fields or getRoot. If any is missing, no binding is created and an exception names the
 * first absent id.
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

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SwitchCell;
import dk.talromex.view.widget.component.TextCell;

/**
 * Instances cannot change once built: every field is final and set only by the private
 * constructor, so a binding always refers to the views of the single tree it was bound to.
 */
public final class ActivityNotificationPreferencesInnerContentsBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to NestedScrollView; getRoot returns it so the caller
   * can place or attach the whole tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Email switch cells, one per section. Email and push each have six, matching the six section
   * titles, while sms has only the two declared near the end.
   */
  @NonNull
  public final SwitchCell emailMessagesNotificationsCell;

  @NonNull
  public final SwitchCell emailNewsAndOffersNotificationsCell;

  @NonNull
  public final SwitchCell emailRatingsNotificationsCell;

  @NonNull
  public final SwitchCell emailRentalsNotificationsCell;

  @NonNull
  public final SwitchCell emailRideAlertsNotificationsCell;

  @NonNull
  public final SwitchCell emailRidesNotificationsCell;

  /**
   * Each section pairs a SectionTitle with a TextCell explanation; these twelve views are looked
   * up like the switches and are just as required.
   */
  @NonNull
  public final TextCell messagesNotificationsExplanationCell;

  @NonNull
  public final SectionTitle messagesNotificationsSectionTitle;

  @NonNull
  public final TextCell newsAndOffersNotificationsExplanationCell;

  @NonNull
  public final SectionTitle newsAndOffersNotificationsSectionTitle;

  @NonNull
  public final SwitchCell pushMessagesNotificationsCell;

  @NonNull
  public final SwitchCell pushNewsAndOffersNotificationsCell;

  @NonNull
  public final SwitchCell pushRatingsNotificationsCell;

  @NonNull
  public final SwitchCell pushRentalsNotificationsCell;

  @NonNull
  public final SwitchCell pushRideAlertsNotificationsCell;

  @NonNull
  public final SwitchCell pushRidesNotificationsCell;

  @NonNull
  public final TextCell ratingsNotificationsExplanationCell;

  @NonNull
  public final SectionTitle ratingsNotificationsSectionTitle;

  @NonNull
  public final TextCell rentalsNotificationsExplanationCell;

  @NonNull
  public final SectionTitle rentalsNotificationsSectionTitle;

  @NonNull
  public final TextCell rideAlertsNotificationsExplanationCell;

  @NonNull
  public final SectionTitle rideAlertsNotificationsSectionTitle;

  @NonNull
  public final TextCell ridesNotificationsExplanationCell;

  @NonNull
  public final SectionTitle ridesNotificationsSectionTitle;

  /**
   * Only two sms switches exist, for news and offers and for rentals, so code that walks the
   * channels of each section cannot assume an sms cell for every section.
   */
  @NonNull
  public final SwitchCell smsNewsAndOffersNotificationsCell;

  @NonNull
  public final SwitchCell smsRentalsNotificationsCell;

  /**
   * Shortcut for the three-argument overload with no parent and no attach, so the root gets no
   * layout params from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityNotificationPreferencesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityNotificationPreferencesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated NestedScrollView
    // rather than parent, while a non-null parent still supplies its layout params. Attaching is
    // done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(ResourceIds.layout.activity_notification_preferences_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind checks its children, so if bind throws, the
    // incomplete tree stays attached to parent.
    return bind(root);
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers need no cast to
   * use scrolling methods.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup returned non-null. Arguments are positional and many
   * share a type, so swapping two SwitchCell or TextCell arguments in the bind call compiles and
   * binds a field to the wrong view.
   */
  private ActivityNotificationPreferencesInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCell emailMessagesNotificationsCell,
      @NonNull SwitchCell emailNewsAndOffersNotificationsCell,
      @NonNull SwitchCell emailRatingsNotificationsCell,
      @NonNull SwitchCell emailRentalsNotificationsCell,
      @NonNull SwitchCell emailRideAlertsNotificationsCell,
      @NonNull SwitchCell emailRidesNotificationsCell,
      @NonNull TextCell messagesNotificationsExplanationCell,
      @NonNull SectionTitle messagesNotificationsSectionTitle,
      @NonNull TextCell newsAndOffersNotificationsExplanationCell,
      @NonNull SectionTitle newsAndOffersNotificationsSectionTitle,
      @NonNull SwitchCell pushMessagesNotificationsCell,
      @NonNull SwitchCell pushNewsAndOffersNotificationsCell,
      @NonNull SwitchCell pushRatingsNotificationsCell,
      @NonNull SwitchCell pushRentalsNotificationsCell,
      @NonNull SwitchCell pushRideAlertsNotificationsCell,
      @NonNull SwitchCell pushRidesNotificationsCell,
      @NonNull TextCell ratingsNotificationsExplanationCell,
      @NonNull SectionTitle ratingsNotificationsSectionTitle,
      @NonNull TextCell rentalsNotificationsExplanationCell,
      @NonNull SectionTitle rentalsNotificationsSectionTitle,
      @NonNull TextCell rideAlertsNotificationsExplanationCell,
      @NonNull SectionTitle rideAlertsNotificationsSectionTitle,
      @NonNull TextCell ridesNotificationsExplanationCell,
      @NonNull SectionTitle ridesNotificationsSectionTitle,
      @NonNull SwitchCell smsNewsAndOffersNotificationsCell,
      @NonNull SwitchCell smsRentalsNotificationsCell) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.emailMessagesNotificationsCell = emailMessagesNotificationsCell;
    this.emailNewsAndOffersNotificationsCell = emailNewsAndOffersNotificationsCell;
    this.emailRatingsNotificationsCell = emailRatingsNotificationsCell;
    this.emailRentalsNotificationsCell = emailRentalsNotificationsCell;
    this.emailRideAlertsNotificationsCell = emailRideAlertsNotificationsCell;
    this.emailRidesNotificationsCell = emailRidesNotificationsCell;
    this.messagesNotificationsExplanationCell = messagesNotificationsExplanationCell;
    this.messagesNotificationsSectionTitle = messagesNotificationsSectionTitle;
    this.newsAndOffersNotificationsExplanationCell = newsAndOffersNotificationsExplanationCell;
    this.newsAndOffersNotificationsSectionTitle = newsAndOffersNotificationsSectionTitle;
    this.pushMessagesNotificationsCell = pushMessagesNotificationsCell;
    this.pushNewsAndOffersNotificationsCell = pushNewsAndOffersNotificationsCell;
    this.pushRatingsNotificationsCell = pushRatingsNotificationsCell;
    this.pushRentalsNotificationsCell = pushRentalsNotificationsCell;
    this.pushRideAlertsNotificationsCell = pushRideAlertsNotificationsCell;
    this.pushRidesNotificationsCell = pushRidesNotificationsCell;
    this.ratingsNotificationsExplanationCell = ratingsNotificationsExplanationCell;
    this.ratingsNotificationsSectionTitle = ratingsNotificationsSectionTitle;
    this.rentalsNotificationsExplanationCell = rentalsNotificationsExplanationCell;
    this.rentalsNotificationsSectionTitle = rentalsNotificationsSectionTitle;
    this.rideAlertsNotificationsExplanationCell = rideAlertsNotificationsExplanationCell;
    this.rideAlertsNotificationsSectionTitle = rideAlertsNotificationsSectionTitle;
    this.ridesNotificationsExplanationCell = ridesNotificationsExplanationCell;
    this.ridesNotificationsSectionTitle = ridesNotificationsSectionTitle;
    this.smsNewsAndOffersNotificationsCell = smsNewsAndOffersNotificationsCell;
    this.smsRentalsNotificationsCell = smsRentalsNotificationsCell;
  }

  /**
   * rootView must be a NestedScrollView; otherwise every lookup may succeed and the cast at the
   * return then throws a ClassCastException. Lookups go through ViewBindings.findChildViewById,
   * which searches the descendants of rootView. Its generic result is cast to the declared type on
   * assignment, so a view with a matching id but another class fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static ActivityNotificationPreferencesInnerContentsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out past the return, leaving
    // id holding the id that failed. Lookups run in this order and stop at the first failure, so
    // only one id is reported. If both pushRatingsNotificationsCell and
    // smsRentalsNotificationsCell are absent, the message names pushRatingsNotificationsCell.
    missingId: {
      id = ResourceIds.id.emailMessagesNotificationsCell;
      SwitchCell emailMessagesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailMessagesNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.emailNewsAndOffersNotificationsCell;
      SwitchCell emailNewsAndOffersNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailNewsAndOffersNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.emailRatingsNotificationsCell;
      SwitchCell emailRatingsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRatingsNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.emailRentalsNotificationsCell;
      SwitchCell emailRentalsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRentalsNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.emailRideAlertsNotificationsCell;
      SwitchCell emailRideAlertsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRideAlertsNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.emailRidesNotificationsCell;
      SwitchCell emailRidesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRidesNotificationsCell == null) {
        break missingId;
      }

      // Explanation cells are read as TextCell and section titles as SectionTitle; the declared
      // type of each local decides the cast applied to the lookup result.
      id = ResourceIds.id.messagesNotificationsExplanationCell;
      TextCell messagesNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (messagesNotificationsExplanationCell == null) {
        break missingId;
      }

      id = ResourceIds.id.messagesNotificationsSectionTitle;
      SectionTitle messagesNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagesNotificationsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.newsAndOffersNotificationsExplanationCell;
      TextCell newsAndOffersNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (newsAndOffersNotificationsExplanationCell == null) {
        break missingId;
      }

      id = ResourceIds.id.newsAndOffersNotificationsSectionTitle;
      SectionTitle newsAndOffersNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsAndOffersNotificationsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.pushMessagesNotificationsCell;
      SwitchCell pushMessagesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushMessagesNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.pushNewsAndOffersNotificationsCell;
      SwitchCell pushNewsAndOffersNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushNewsAndOffersNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.pushRatingsNotificationsCell;
      SwitchCell pushRatingsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushRatingsNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.pushRentalsNotificationsCell;
      SwitchCell pushRentalsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushRentalsNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.pushRideAlertsNotificationsCell;
      SwitchCell pushRideAlertsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushRideAlertsNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.pushRidesNotificationsCell;
      SwitchCell pushRidesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushRidesNotificationsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingsNotificationsExplanationCell;
      TextCell ratingsNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (ratingsNotificationsExplanationCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingsNotificationsSectionTitle;
      SectionTitle ratingsNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingsNotificationsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalsNotificationsExplanationCell;
      TextCell rentalsNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalsNotificationsExplanationCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rentalsNotificationsSectionTitle;
      SectionTitle rentalsNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalsNotificationsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rideAlertsNotificationsExplanationCell;
      TextCell rideAlertsNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (rideAlertsNotificationsExplanationCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rideAlertsNotificationsSectionTitle;
      SectionTitle rideAlertsNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rideAlertsNotificationsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.ridesNotificationsExplanationCell;
      TextCell ridesNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (ridesNotificationsExplanationCell == null) {
        break missingId;
      }

      id = ResourceIds.id.ridesNotificationsSectionTitle;
      SectionTitle ridesNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ridesNotificationsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.smsNewsAndOffersNotificationsCell;
      SwitchCell smsNewsAndOffersNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (smsNewsAndOffersNotificationsCell == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 26 children were found.
      id = ResourceIds.id.smsRentalsNotificationsCell;
      SwitchCell smsRentalsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (smsRentalsNotificationsCell == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a wrong root type is
      // reported after the id checks rather than before them.
      return new ActivityNotificationPreferencesInnerContentsBinding((NestedScrollView) rootView,
          emailMessagesNotificationsCell, emailNewsAndOffersNotificationsCell,
          emailRatingsNotificationsCell, emailRentalsNotificationsCell,
          emailRideAlertsNotificationsCell, emailRidesNotificationsCell,
          messagesNotificationsExplanationCell, messagesNotificationsSectionTitle,
          newsAndOffersNotificationsExplanationCell, newsAndOffersNotificationsSectionTitle,
          pushMessagesNotificationsCell, pushNewsAndOffersNotificationsCell,
          pushRatingsNotificationsCell, pushRentalsNotificationsCell,
          pushRideAlertsNotificationsCell, pushRidesNotificationsCell,
          ratingsNotificationsExplanationCell, ratingsNotificationsSectionTitle,
          rentalsNotificationsExplanationCell, rentalsNotificationsSectionTitle,
          rideAlertsNotificationsExplanationCell, rideAlertsNotificationsSectionTitle,
          ridesNotificationsExplanationCell, ridesNotificationsSectionTitle,
          smsNewsAndOffersNotificationsCell, smsRentalsNotificationsCell);
    }
    // Reached only via break. getResourceName turns the numeric id into its full resource name of
    // the form package:id/entry, so the message reads like Missing required view with ID:
    // package:id/emailRidesNotificationsCell. If the id cannot be resolved, getResourceName itself
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
