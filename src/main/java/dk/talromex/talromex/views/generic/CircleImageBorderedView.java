/*
 * Shows a circular profile image with a configurable border over a default image, inflating its
 * layout and binding both image views in the constructor. Images arrive by URL, bitmap or drawable
 * resource, and all of them end up in the circular view through ImageHelper. A global layout
 * listener is registered only while the view is attached. Once the image's measured size is known,
 * it resizes the circular image to a square with a fixed margin.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;

public class CircleImageBorderedView extends FrameLayout {

    @Bind(R.id.image_inner_circular_profile)
    CircleImageView imageProfile;
    @Bind(R.id.default_image)
    ImageView defaultImage;
    /**
     * Last non-zero size seen for the circular image; it is kept so that a layout pass reporting
     * zero still reapplies the previous size.
     */
    int imageHeight;
    int imageWidth;
    Context context;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public CircleImageBorderedView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_bordered_image, this);
        ButterKnife.bind(this);
        this.context = context;

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView);

        // Border width in pixels, read from the first styleable attribute; it is zero when the
        // attribute is absent.
        imageProfile.setBorderWidth(attributes.getDimensionPixelSize(0, 0));

        // The size is only known after layout. The listener runs on every layout pass while the
        // view is attached; it is added and removed with the window.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (imageProfile.getHeight() != 0 && imageProfile.getWidth() != 0) {
                    imageHeight = imageProfile.getHeight();
                    imageWidth = imageProfile.getWidth();
                }
                if (imageHeight != 0 && imageWidth != 0) {
                    // Uses the width for both sides, so the image is forced square; e.g. a 120x100
                    // measurement yields 120x120 plus border_medium margins on every side.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageWidth, imageWidth);
                    params.setMargins((int) context.getResources().getDimension(R.dimen.border_medium),
                            (int) context.getResources().getDimension(R.dimen.border_medium),
                            (int) context.getResources().getDimension(R.dimen.border_medium),
                            (int) context.getResources().getDimension(R.dimen.border_medium));
                    imageProfile.setLayoutParams(params);
                }
            }
        };
        attributes.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        imageProfile.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        imageProfile.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * A null or empty URL is ignored, leaving whatever image is already showing.
     */
    public void setImageUrl(String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ImageHelper.load(imageProfile, imageUrl);
        }
    }

    public void setImageBitmap(Bitmap image) {
        ImageHelper.fadeInBitmap(imageProfile, image, false);
    }

    /**
     * Decodes the resource into a bitmap so it takes the same fade-in path as setImageBitmap.
     */
    public void setImageResource(int drawableId) {
        Bitmap image = BitmapFactory.decodeResource(context.getResources(), drawableId);
        setImageBitmap(image);
    }

    /**
     * Only a true argument changes anything, making the circular image visible; false leaves
     * visibility as it is.
     */
    public void showImage(boolean isDefaultImage) {
        if (isDefaultImage) {
            imageProfile.setVisibility(VISIBLE);
        }
    }

    public enum BorderType {
        NORMAL, WHITE, SMALL
    }
}
