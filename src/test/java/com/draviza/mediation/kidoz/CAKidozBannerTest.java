/*
 * Checks where the Kidoz banner adapter places its view and what it reports to DraviZa. It covers
 * placing the view by margins or by gravity, hiding it before it shows, and failing on an unserved
 * size, on no offers and on an SDK whose start failed. Each test finds the placed view among the
 * activity's content children and reads DraviZa's log lines.
 */
package com.draviza.mediation.kidoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draviza.mediation.constants.BannerPosition;
import com.draviza.mediation.constants.BannerSize;
import com.kidoz.sdk.api.ui_views.new_kidoz_banner.KidozBannerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class CAKidozBannerTest extends KidozAdapterTest
{
    /**
     * Each report is the event, " : ", "network :", a space, then the name and format. For
     * example, "onAdLoadSuccess" + " : " + "network :" + " " + "KIDOZBANNER BANNER".
     */
    private static final String LOADED = "onAdLoadSuccess : network : KIDOZBANNER BANNER";
    private static final String LOAD_FAILED = "onAdLoadFailed : network : KIDOZBANNER BANNER";

    /** The banner that DraviZa put over the activity's content, or null. */
    private KidozBannerView placedBanner()
    {
        // DraviZa adds the banner with addContentView, so it lands among the children of
        // android.R.id.content; the first KidozBannerView found there is returned.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof KidozBannerView) {
                return (KidozBannerView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aBannerAtAPointSitsAtItsMarginsAndShowsWhenReady()
    {
        started(new CAKidozBanner()).requestBanner(BannerSize.Banner, 12.7, 30, activity);
        KidozBannerView view = placedBanner();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The fraction of the point is dropped: x 12.7 gives a left margin of 12, and y 30 gives a
        // top margin of 30.
        assertEquals(12, params.leftMargin);
        assertEquals(30, params.topMargin);
        // The view is placed but stays unseen until the SDK answers the load.
        assertEquals(View.INVISIBLE, view.getVisibility());

        runEvents();

        // One idle runs both the ready answer and the view-added event that showing posts, so both
        // reports follow it.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(List.of(LOADED, "onAdShowSuccess : network : KIDOZBANNER BANNER"), reports());
    }

    @Test
    public void aBannerAtAPositionSitsAtItsGravity()
    {
        started(new CAKidozBanner()).requestBanner(BannerSize.Banner, BannerPosition.BottomRight, activity);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) placedBanner().getLayoutParams();
        // The expected gravity is the one AdNetwork.getAdPositon gives BottomRight.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, params.gravity);
    }

    @Test
    public void aBannerHiddenBeforeItIsReadyIsNotShown()
    {
        CAKidozBanner banner = started(new CAKidozBanner());
        banner.requestBanner(BannerSize.Banner, BannerPosition.Top, activity);
        banner.hideBanner();
        runEvents();

        // A banner hidden before it is ready stays gone, and nothing is reported, not even the
        // load.
        assertEquals(View.GONE, placedBanner().getVisibility());
        assertEquals(List.of(), reports());
    }

    @Test
    public void failuresReportLoadFailedAndACloseReportsClosed()
    {
        CAKidozBanner banner = started(new CAKidozBanner());
        banner.requestBanner(BannerSize.MediumRectangle, BannerPosition.Top, activity);
        // MediumRectangle is refused at once: no view is placed, and the failure is reported
        // before any event runs.
        assertNull(placedBanner());
        assertEquals(List.of(LOAD_FAILED), reports());

        banner.requestBanner(BannerSize.Banner, BannerPosition.Top, activity);
        banner.onBannerNoOffers();
        // The ready answer queued by the second request brings no report after no offers, so only
        // the two failures are logged.
        runEvents();
        assertEquals(List.of(LOAD_FAILED, LOAD_FAILED), reports());

        banner.onBannerClose();
        // Closing adds a third report after the two failures.
        assertEquals("onAdClosed : network : KIDOZBANNER BANNER", reports().get(2));
    }

    @Test
    public void aBannerOnAnSdkThatFailedToStartReportsLoadFailed()
    {
        // An empty token makes the SDK start fail; the log of that start is then cleared so that
        // only the banner's reports remain.
        CAKidozBanner banner = initialized(new CAKidozBanner(), "14562", "");
        ShadowLog.clear();
        banner.requestBanner(BannerSize.Banner, 0, 0, activity);
        runEvents();

        assertEquals(List.of(LOAD_FAILED), reports());
        // The failed load leaves the placed view gone.
        assertEquals(View.GONE, placedBanner().getVisibility());
    }
}
