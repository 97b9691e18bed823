/*
 * Frame layout around a circular profile image inflated from its own layout. The constructor
 * inflates, binds the inner view and applies an optional border width from XML. The remaining
 * methods set the picture from a URL through ImageHelper, from a resource or as a placeholder, and
 * show or hide either the whole frame or only the image.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;

public class ProfileImageView extends FrameLayout {
	@Bind(R.id.image_inner_circular_profile) CircleImageView imageProfile;

	Context context;

	public ProfileImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.view_profile_image, this);
		ButterKnife.bind(this);

		this.context = context;
		if(attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView);

			// Index 0 is the first attribute of the ProfileImageView styleable, read in pixels;
			// when the XML does not set it the border width is 0.
			imageProfile.setBorderWidth(ta.getDimensionPixelSize(0, 0));

			ta.recycle();
		}
	}

	public void clearImageData() {
		imageProfile.setImageResource(R.drawable.image_no_user);
	}

	public void setImageUrl(String url) {
		// Cleared first so an earlier picture does not stay on screen when url is null or empty.
		imageProfile.setImageDrawable(null);
		if (url != null && !url.isEmpty()) ImageHelper.load(imageProfile, url);
		setVisibility(VISIBLE);
	}

	/**
	 * Unlike the one-argument form, this keeps the current drawable when url is null or empty, and
	 * hides the frame with GONE.
	 */
	public void setImageUrl(String url, boolean visible){
		if (url != null && !url.isEmpty()) ImageHelper.load(imageProfile, url);
		setVisibility(visible ? VISIBLE : GONE);
	}

	public void setImageResource(int id){
		imageProfile.setImageResource(id);
	}

	public void showImage(boolean visible){
		imageProfile.setVisibility(visible ? VISIBLE : GONE);
	}

	public Drawable getDrawable() {
		return imageProfile.getDrawable();
	}
}
