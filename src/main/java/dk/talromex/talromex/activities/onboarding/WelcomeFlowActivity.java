/*
 * Shows the onboarding welcome pages in a ViewPager, with a dot indicator and a switcher that
 * toggles between a next arrow and a done button. Page changes keep the indicator in sync and flip
 * the switcher when the last page is entered or left. The next button advances one page at a time.
 * The done button starts MainActivity in a new task that replaces the current one.
 */
package dk.talromex.talromex.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.adapter.WelcomePageAdapter;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.PagerIndicatorView;
import dk.talromex.talromex.widgets.FontTextView;

public class WelcomeFlowActivity extends ModalActivity {

    @Bind(R.id.pager)            ViewPager          mViewPager;
    @Bind(R.id.page_indicator_view)      PagerIndicatorView mPageIndicator;
    @Bind(R.id.view_switcher)    ViewSwitcher       mViewSwitcher;
    @Bind(R.id.nextButton)       ImageView          nextButton;
    @Bind(R.id.doneButton)       FontTextView       doneButton;

    private WelcomePageAdapter mPageAdapter;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome_flow);

        ButterKnife.bind(this);

        // The finish label fills its company_name placeholder with the localized app name.
        doneButton.setText(
                Localize.t(R.string.onboarding_action_finish).with(
                        LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .toString());

        mPageAdapter = new WelcomePageAdapter(getSupportFragmentManager());

        // The indicator is sized from the adapter's page count, so both must agree if the pages
        // ever change.
        mPageIndicator.setup(mPageAdapter.getCount(), R.drawable.circle_blue_border, R.drawable.circle_blue);
        mViewPager.setAdapter(mPageAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0 to match the pager's first page, and holds the previously selected page
            // so that leaving the last page can be detected.
            private int lastPage = 0;

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

            @Override public void onPageSelected(final int pPosition) {
                mPageIndicator.onPageSelected(pPosition);
                // With 3 pages, selecting page 2 flips the switcher. Going back from 2 to 1 flips
                // it again because lastPage is 2. Moves between pages 0 and 1 leave it alone.
                if (pPosition == mPageAdapter.getCount() - 1) {
                    mViewSwitcher.showPrevious();
                } else if (lastPage == mPageAdapter.getCount() - 1) {
                    mViewSwitcher.showNext();
                }
                lastPage = pPosition;
            }

            @Override public void onPageScrollStateChanged(final int pState) {

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View pV) {
                final int nextItem = mViewPager.getCurrentItem() + 1;
                // On the last page the next button does nothing; leaving that page is done by
                // swiping.
                if (nextItem < mPageAdapter.getCount()) {
                    mViewPager.setCurrentItem(nextItem);
                }
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View pV) {
                final Intent intent = new Intent(WelcomeFlowActivity.this, MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK drops the whole onboarding back stack, so Back
                // from MainActivity does not return to these screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
            }
        });
    }

}
