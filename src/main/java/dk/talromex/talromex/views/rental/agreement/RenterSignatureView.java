/*
 * Presents a signature pad with a description, an optional terms button and a clear button, and
 * shows the pad's signing state in the placeholder text and the clear control. The constructor
 * inflates the layout and binds the widgets. It then installs a pad listener that updates the
 * visuals before forwarding each event to the listener given through setOnSignedListener. Callers
 * read the outcome with hasSigned and getSignature.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RenterSignatureView extends LinearLayout {

  @Bind(R.id.view_signature_content)
  FontTextView signatureDescriptionTextView;

  @Bind(R.id.view_terms_and_conditions)
  Button termsAndConditionsButton;

  @Bind(R.id.signature_pad)
  SignaturePad signaturePad;

  @Bind(R.id.signature_placeholder)
  FontTextView signaturePlaceholderTextView;

  @Bind(R.id.signature_clear)
  Button signatureClearButton;
  @Bind(R.id.signature_clear_icon)
  ImageView signatureClearButtonIcon;
  private SignaturePad.OnSignedListener listener;

  public RenterSignatureView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Binding must follow inflation, since ButterKnife looks the widgets up among the views just
    // added to this layout.
    inflate(getContext(), R.layout.view_renter_signature, this);
    ButterKnife.bind(this);

    // Each callback forwards to the listener field without a null check, so setOnSignedListener
    // has to be called before the user can touch or clear the pad.
    signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
      @Override
      public void onStartSigning() {
        signaturePlaceholderTextView.setVisibility(View.GONE);

        signatureClearButton.setText(R.string.rental_contract_signature_clear_action);
        signatureClearButton.setTextColor(getResources().getColor(R.color.gray_dark));
        // mutate gives this drawable its own state, so tinting it dark leaves other uses of
        // clear_icon untouched; a fresh copy is made on each event.
        Drawable icon = DrawableCompat.wrap(getResources().getDrawable(R.drawable.clear_icon).mutate());
        DrawableCompat.setTint(icon, getResources().getColor(R.color.gray_dark));
        signatureClearButtonIcon.setImageDrawable(icon);

        listener.onStartSigning();
      }

      @Override
      public void onSigned() {
        listener.onSigned();
      }

      @Override
      public void onClear() {
        signaturePlaceholderTextView.setVisibility(View.VISIBLE);

        // Once the pad is empty, the button loses its label and the icon turns light grey, the
        // reverse of onStartSigning.
        signatureClearButton.setText("");
        Drawable icon = DrawableCompat.wrap(getResources().getDrawable(R.drawable.clear_icon).mutate());
        DrawableCompat.setTint(icon, getResources().getColor(R.color.gray_light));
        signatureClearButtonIcon.setImageDrawable(icon);

        listener.onClear();
      }
    });

    signatureClearButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        signaturePad.clear();
      }
    });
  }

  public void setOnSignedListener(SignaturePad.OnSignedListener listener) {
    this.listener = listener;
  }

  /**
   * True once any stroke is on the pad, and false again after a clear.
   */
  public boolean hasSigned(){
    return !signaturePad.isEmpty();
  }

  public void setSignatureDescription(Spanned signatureDescription) {
    signatureDescriptionTextView.setText(signatureDescription);
  }

  public void setOnTermsAndConditionsButtonListener(OnClickListener listener) {
    termsAndConditionsButton.setOnClickListener(listener);
  }

  public Bitmap getSignature(){
    return signaturePad.getSignatureBitmap();
  }

  public void setTermsAndConditionsVisible(boolean isVisible) {
    termsAndConditionsButton.setVisibility(isVisible ? VISIBLE : GONE);
  }
}
