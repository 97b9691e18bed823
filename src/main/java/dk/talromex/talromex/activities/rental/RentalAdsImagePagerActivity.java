/*
 * Shows a full-screen pager of image URLs that arrive as a string-list extra, one page per URL,
 * scaled to fit. onCreate binds the pager, then handleIntent either finishes the activity or
 * installs an ImagePagerAdapter and registers the activity as the page listener. The toolbar title
 * then follows the selected page as a 1-based position out of the total.
 */
package dk.talromex.talromex.activities.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.widgets.imagepager.ImagePagerAdapter;

import java.util.ArrayList;

public class RentalAdsImagePagerActivity extends ModalActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.imagePager) ViewPager imagePager;

    ArrayList<String> imageURLs;

    public static Intent getIntent(Context context, ArrayList<String> imageURLs) {
        Intent intent = new Intent(context, RentalAdsImagePagerActivity.class);
        intent.putStringArrayListExtra("EXTRA_ARRAY_IMAGE_URLS", imageURLs);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_ads_image_pager);

        ButterKnife.bind(this);

        prepareActionBar();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_content_clear);

        handleIntent(getIntent());
        // finish() does not stop onCreate, so this return keeps imageURLs.size() from running on a
        // missing or empty list.
        if (isFinishing()) {
            return;
        }

        getSupportActionBar().setTitle("1 of " + imageURLs.size());
    }

    private void handleIntent(Intent intent) {
        // This finish has no return; when the extra is absent the list reads back as null, and the
        // check below returns.
        if (!intent.hasExtra("EXTRA_ARRAY_IMAGE_URLS")) {
            finish();
        }

        imageURLs = intent.getStringArrayListExtra("EXTRA_ARRAY_IMAGE_URLS");

        if (imageURLs == null || imageURLs.isEmpty()) {
            finish();
            return;
        }

        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
        pagerAdapter.setScaleType(ImageView.ScaleType.FIT_CENTER);
        pagerAdapter.setImageURLs(imageURLs);
        imagePager.setAdapter(pagerAdapter);
        imagePager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the 0-based position for display; for example, position 2 with 5 URLs gives "3
        // of 5".
        getSupportActionBar().setTitle((position + 1) + " of " + imageURLs.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
