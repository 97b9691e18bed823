/*
 * Holds the typed parameter keys an image request reads, each with its default, plus helpers that
 * give a builder its error, fallback and placeholder drawable holders. The setters write straight
 * into the builder's public fields, so a later call replaces an earlier one for the same slot.
 * getBitmapConfig looks the bitmap config up on a request through ParameterResolver.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.ColorDrawable;

public final class ImageRequestKeys {

    /**
     * Each key carries the value used when a request sets none; transformations and colorSpace
     * default to null.
     */
    public static final Parameters.Key<Scale> scale = new Parameters.Key<>(Scale.DEFAULT);
    public static final Parameters.Key<EventRouter> transformations = new Parameters.Key<>(null);
    public static final Parameters.Key<Boolean> allowRgb565 = new Parameters.Key<>(false);
    public static final Parameters.Key<Boolean> allowConversion = new Parameters.Key<>(true);
    public static final Parameters.Key<Bitmap.Config> bitmapConfig = new Parameters.Key<>(BitmapDefaults.CONFIG);
    public static final Parameters.Key<ColorSpace> colorSpace = new Parameters.Key<>(null);
    public static final Parameters.Key<Boolean> allowHardware = new Parameters.Key<>(true);

    public static final void setErrorResource(final int errorResId, final ImageRequest.Builder builder) {
        builder.error = new ErrorDrawableHolder(errorResId);
    }

    public static final void setFallbackResource(final int fallbackResId, final ImageRequest.Builder builder) {
        builder.fallback = new FallbackDrawableHolder(fallbackResId);
    }

    public static final void setFallbackDrawable(final ImageRequest.Builder builder, final ColorDrawable drawable) {
        // The colour drawable is turned into an image at the moment this setter runs and wrapped
        // in a constant holder.
        builder.fallback = new ConstantDrawableHolder(1, DrawableUtils.toImage(drawable));
    }

    public static final void setPlaceholderResource(final int placeholderResId, final ImageRequest.Builder builder) {
        builder.placeholder = new ResourceDrawableHolder(placeholderResId);
    }

    public static final void setPlaceholderDrawable(final ImageRequest.Builder builder, final ColorDrawable drawable) {
        builder.placeholder = new ConstantDrawableHolder(1, DrawableUtils.toImage(drawable));
    }

    public static final Bitmap.Config getBitmapConfig(final RequestOptions request) {
        return ParameterResolver.get(request, bitmapConfig);
    }

}
