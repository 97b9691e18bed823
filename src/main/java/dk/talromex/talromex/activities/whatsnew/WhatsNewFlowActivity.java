/*
 * Shows a list of what's-new pages, passed in the intent, in a ViewPager with a dot indicator. The
 * done button shows only on the last page and closes the activity. Back presses are ignored, so
 * the done button is the only way out.
 */
package dk.talromex.talromex.activities.whatsnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.adapter.WhatsNewPageAdapter;
import dk.talromex.talromex.entities.WhatsNewInfos;
import dk.talromex.talromex.views.generic.PagerIndicatorView;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Helper activity for showing whats new information
 */
public class WhatsNewFlowActivity extends ModalVerticalActivity {

    @Bind(R.id.pager) ViewPager mViewPager;
    @Bind(R.id.pageIndicatorView) PagerIndicatorView mPageIndicator;
    @Bind(R.id.doneButton) FontTextView doneButton;

    private WhatsNewPageAdapter mPageAdapter;

    public static Intent newIntent(final Context context, final ArrayList<WhatsNewInfos> whatsNewPages) {

        Intent intent = new Intent(context, WhatsNewFlowActivity.class);
        intent.putExtra("EXTRA_WHATS_NEW_PAGES", Parcels.wrap(whatsNewPages));

        return intent;

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsnew_flow);
        ButterKnife.bind(this);

        // Read with the same key that newIntent uses to wrap the list.
        ArrayList<WhatsNewInfos> items = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_WHATS_NEW_PAGES"));

        // Set up items
        mPageAdapter = new WhatsNewPageAdapter(items, getSupportFragmentManager());
        // The indicator is sized once from the adapter's page count, so the number of pages must
        // not change after setup.
        mPageIndicator.setup(mPageAdapter.getCount(), R.drawable.dot_blue, R.drawable.dot_blue_selected);

        mViewPager.setAdapter(mPageAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                mPageIndicator.onPageSelected(position);
                // Example: with 3 pages the button shows at position 2 and is hidden at 0 and 1;
                // its visibility only changes when a page is selected.
                doneButton.setVisibility(position == mPageAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });

        // set done click listener
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                finish();
            }
        });
    }

    /**
     * Empty on purpose, so the back key cannot close the flow before the user reaches the done
     * button.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }
}
