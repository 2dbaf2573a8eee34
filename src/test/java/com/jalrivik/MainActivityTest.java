/*
 * Drives MainActivity under Robolectric through its guide pages with the next and previous buttons
 * and by setting the pager directly, checking each page's text and the wait dialog. assertPage
 * checks the position and the page text. click relies on the interstitial posting onAdLoaded to
 * the main looper, so idling the looper delivers the answer that closes the dialog.
 */
package com.jalrivik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test object for each test method, so every test gets a fresh activity;
     * setup runs it through create, start and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final ViewPager pager = activity.findViewById(R.id.viewpager);

    private void assertPage(int index, String title, String bodyStart) {
        assertEquals(index, pager.getCurrentItem());
        View page = activity.pageAdapter.getItem(index).getView();
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.body)).getText().toString().startsWith(bodyStart));
    }

    /** The wait dialog shows only on a page change and closes once the ad answers. */
    private void click(View button, boolean pageChanges) {
        button.performClick();
        assertEquals(pageChanges, activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void startShowsTitleAndFirstPageThenClosesWaitDialog() {
        assertEquals("How to use WhatsApp Web", activity.getSupportActionBar().getTitle().toString());
        assertPage(0, "Steps to use WhatsApp Web", "Make sure you have");
        assertSame(activity.progressDialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void nextAndPreviousStepThroughAllPagesAndStopAtTheEnds() {
        // Previous on page 0 and next on page 12 change nothing, so no dialog shows; the twelve
        // next clicks step from page 0 to page 12.
        click(activity.button_previous, false);
        for (int i = 1; i < 13; i++) {
            click(activity.button_next, true);
        }
        click(activity.button_next, false);
        assertPage(12, "Enjoy", "That's it, Enjoy");
        click(activity.button_previous, true);
        assertPage(11, "Information", "Another interesting");
        // Without idling, the dialog is still open when destroy runs, and the check after it shows
        // that destroy leaves the dialog closed.
        activity.button_next.performClick();
        controller.destroy();
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void buttonsGoOnFromTheSwipedPage() {
        // Setting the item stands for a swipe, and the buttons then move on from that page, not
        // from the last page a button reached.
        pager.setCurrentItem(4);
        assertPage(4, "Requirement 4", "4) Your Whatsapp");
        click(activity.button_next, true);
        assertPage(5, "Requirement 5", "5) A Good");
        pager.setCurrentItem(8);
        click(activity.button_previous, true);
        assertPage(7, "Step 1", "1) Go to");
    }
}
