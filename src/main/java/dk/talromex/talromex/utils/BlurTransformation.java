/*
 * Picasso transformation that copies the loaded bitmap into a mutable ARGB_8888 bitmap and blurs
 * it.
 */
package dk.talromex.talromex.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
  @Override
  public Bitmap transform(Bitmap source) {
    final Bitmap blurredImage = source.copy(Bitmap.Config.ARGB_8888, true);
    source.recycle();
    return BitmapUtils.blurImage(blurredImage, 5);
  }

  @Override
  public String key() {
    // Constant key, so Picasso caches every blurred result under the same transformation key.
    return "blur";
  }
}
