/*
 * Shows a fixed bitmap in an ImageView, with adjustViewBounds on so the view keeps the bitmap's
 * aspect ratio.
 */
package dk.talromex.talromex.viewmodels;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewModel extends GenericViewModel<ImageView> {


  private Bitmap bitmap;

  public ImageViewModel(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  @Override
  public void bind(ImageView imageView) {
    imageView.setAdjustViewBounds(true);
    imageView.setImageBitmap(bitmap);
  }
}
