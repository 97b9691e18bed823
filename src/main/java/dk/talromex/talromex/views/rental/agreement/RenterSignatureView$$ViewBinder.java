/*
 * Connects each annotated widget field of a RenterSignatureView to the view with the matching id
 * in its inflated layout, and later drops those references. ButterKnife calls bind once the layout
 * exists and unbind when the owner is torn down. Both methods touch the same six fields, so a
 * field added to one must be added to the other.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RenterSignatureView$$ViewBinder<T extends dk.talromex.talromex.views.rental.agreement.RenterSignatureView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent, and
    // castView converts the result to the field's declared type. A layout missing signature_pad,
    // or holding the wrong widget class there, stops binding at this point.
    view = finder.findRequiredView(source, R.id.view_signature_content, "field 'signatureDescriptionTextView'");
    target.signatureDescriptionTextView = finder.castView(view, R.id.view_signature_content, "field 'signatureDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.view_terms_and_conditions, "field 'termsAndConditionsButton'");
    target.termsAndConditionsButton = finder.castView(view, R.id.view_terms_and_conditions, "field 'termsAndConditionsButton'");
    view = finder.findRequiredView(source, R.id.signature_pad, "field 'signaturePad'");
    target.signaturePad = finder.castView(view, R.id.signature_pad, "field 'signaturePad'");
    view = finder.findRequiredView(source, R.id.signature_placeholder, "field 'signaturePlaceholderTextView'");
    target.signaturePlaceholderTextView = finder.castView(view, R.id.signature_placeholder, "field 'signaturePlaceholderTextView'");
    view = finder.findRequiredView(source, R.id.signature_clear, "field 'signatureClearButton'");
    target.signatureClearButton = finder.castView(view, R.id.signature_clear, "field 'signatureClearButton'");
    view = finder.findRequiredView(source, R.id.signature_clear_icon, "field 'signatureClearButtonIcon'");
    target.signatureClearButtonIcon = finder.castView(view, R.id.signature_clear_icon, "field 'signatureClearButtonIcon'");
  }

  /**
   * Clearing the fields releases the detached widgets, and the view must not use them afterwards.
   */
  @Override public void unbind(T target) {
    target.signatureDescriptionTextView = null;
    target.termsAndConditionsButton = null;
    target.signaturePad = null;
    target.signaturePlaceholderTextView = null;
    target.signatureClearButton = null;
    target.signatureClearButtonIcon = null;
  }
}
