/*
 * Turns the rental contract damage form layout into a typed holder whose root is a
 * NestedScrollView and whose 15 public final fields reference the form's cells, titles, spacers
 * and picture list. Both inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere. bind resolves each id under the root in alphabetical order and returns the holder
 * only when all 15 are found; the first absent id aborts with an exception naming it. The holder
 * adds no behavior of its own, and callers read and change the views through its fields.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ActivityRentalContractDamageInnerContentsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; a layout with a different top
   * element fails at that cast with a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final ButtonCell addDamagePictureButtonCell;

  public final Space bottomSpacing;

  public final SectionTitle damageDescriptionSectionTitle;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  public final RecyclerView damagePicturesList;

  public final SectionTitle damagePicturesSectionTitle;

  public final ButtonCell deleteDamageButtonCell;

  /**
   * Plain View, so any view class with this id passes the lookup, whereas typed fields such as
   * bottomSpacing need a view of their own class (here a Space).
   */
  public final View deleteDamageButtonSpacing;

  public final TextAreaCell descriptionCell;

  public final FormCell incidentDateTimeCell;

  public final SectionTitle incidentDateTimeSectionTitle;

  public final TextAreaCell otherCommentsCell;

  public final SectionFooter otherCommentsSectionFooter;

  public final SectionTitle otherCommentsSectionTitle;

  public final TextAreaCell whatHappenedCell;

  public final SectionTitle whatHappenedSectionTitle;

  /**
   * Stores the views without checking them, because bind calls it only after every lookup returned
   * non-null.
   */
  private ActivityRentalContractDamageInnerContentsBinding(NestedScrollView rootView,
      ButtonCell addDamagePictureButtonCell, Space bottomSpacing,
      SectionTitle damageDescriptionSectionTitle, RecyclerView damagePicturesList,
      SectionTitle damagePicturesSectionTitle, ButtonCell deleteDamageButtonCell,
      View deleteDamageButtonSpacing, TextAreaCell descriptionCell, FormCell incidentDateTimeCell,
      SectionTitle incidentDateTimeSectionTitle, TextAreaCell otherCommentsCell,
      SectionFooter otherCommentsSectionFooter, SectionTitle otherCommentsSectionTitle,
      TextAreaCell whatHappenedCell, SectionTitle whatHappenedSectionTitle) {
    this.rootView = rootView;
    this.addDamagePictureButtonCell = addDamagePictureButtonCell;
    this.bottomSpacing = bottomSpacing;
    this.damageDescriptionSectionTitle = damageDescriptionSectionTitle;
    this.damagePicturesList = damagePicturesList;
    this.damagePicturesSectionTitle = damagePicturesSectionTitle;
    this.deleteDamageButtonCell = deleteDamageButtonCell;
    this.deleteDamageButtonSpacing = deleteDamageButtonSpacing;
    this.descriptionCell = descriptionCell;
    this.incidentDateTimeCell = incidentDateTimeCell;
    this.incidentDateTimeSectionTitle = incidentDateTimeSectionTitle;
    this.otherCommentsCell = otherCommentsCell;
    this.otherCommentsSectionFooter = otherCommentsSectionFooter;
    this.otherCommentsSectionTitle = otherCommentsSectionTitle;
    this.whatHappenedCell = whatHappenedCell;
    this.whatHappenedSectionTitle = whatHappenedSectionTitle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView so callers need no cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no LayoutParams until the view is added to
   * a container.
   */
  public static ActivityRentalContractDamageInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the return value as the layout's own root (true would return
   * parent) while parent still supplies LayoutParams. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  public static ActivityRentalContractDamageInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(dk.talromex.ResourceIds.layout.activity_rental_contract_damage_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its local's declared type, so an id that exists on a view of
   * another class throws a ClassCastException instead of being reported as missing. Absent ids end
   * in the NullPointerException below, and only the first absent id in the alphabetical order is
   * named.
   */
  public static ActivityRentalContractDamageInnerContentsBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failing id.
      id = ResourceIds.id.addDamagePictureButtonCell;
      ButtonCell addDamagePictureButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (addDamagePictureButtonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = ResourceIds.id.damageDescriptionSectionTitle;
      SectionTitle damageDescriptionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (damageDescriptionSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.damagePicturesList;
      RecyclerView damagePicturesList = ViewBindings.findChildViewById(rootView, id);
      if (damagePicturesList == null) {
        break missingId;
      }

      id = ResourceIds.id.damagePicturesSectionTitle;
      SectionTitle damagePicturesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (damagePicturesSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.deleteDamageButtonCell;
      ButtonCell deleteDamageButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (deleteDamageButtonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.deleteDamageButtonSpacing;
      View deleteDamageButtonSpacing = ViewBindings.findChildViewById(rootView, id);
      if (deleteDamageButtonSpacing == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionCell;
      TextAreaCell descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = ResourceIds.id.incidentDateTimeCell;
      FormCell incidentDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (incidentDateTimeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.incidentDateTimeSectionTitle;
      SectionTitle incidentDateTimeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (incidentDateTimeSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.otherCommentsCell;
      TextAreaCell otherCommentsCell = ViewBindings.findChildViewById(rootView, id);
      if (otherCommentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.otherCommentsSectionFooter;
      SectionFooter otherCommentsSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (otherCommentsSectionFooter == null) {
        break missingId;
      }

      id = ResourceIds.id.otherCommentsSectionTitle;
      SectionTitle otherCommentsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherCommentsSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.whatHappenedCell;
      TextAreaCell whatHappenedCell = ViewBindings.findChildViewById(rootView, id);
      if (whatHappenedCell == null) {
        break missingId;
      }

      id = ResourceIds.id.whatHappenedSectionTitle;
      SectionTitle whatHappenedSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatHappenedSectionTitle == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeeded; the cast requires the root passed to bind to
      // be a NestedScrollView, even when bind is called directly on a tree.
      return new ActivityRentalContractDamageInnerContentsBinding((NestedScrollView) rootView,
          addDamagePictureButtonCell, bottomSpacing, damageDescriptionSectionTitle,
          damagePicturesList, damagePicturesSectionTitle, deleteDamageButtonCell,
          deleteDamageButtonSpacing, descriptionCell, incidentDateTimeCell,
          incidentDateTimeSectionTitle, otherCommentsCell, otherCommentsSectionFooter,
          otherCommentsSectionTitle, whatHappenedCell, whatHappenedSectionTitle);
    }
    // Example: if whatHappenedCell is the first absent view, the 13 earlier lookups have passed,
    // id still holds its resource id after the break, and getResourceName gives the full
    // package:type/entry name for the message. If bottomSpacing were absent instead, bind would
    // stop at the second lookup and name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
