/*
 * Shows a sequence of instruction pages, each built from a title and body text, that the user
 * moves through by swiping or with previous/next buttons, and loads a banner ad plus a full-screen
 * interstitial ad. onCreate builds the page list, gives it to the pager's adapter, and wires the
 * two buttons and a page-change listener to the shared position field. Each button step that
 * changes the page requests a new interstitial and shows the wait dialog. The ad listener closes
 * the dialog when loading ends and shows the ad if it loaded. The same dialog is shown once at
 * start for the first interstitial load and is dismissed again in onDestroy.
 */
package com.jalrivik;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {


    /**
     * Paging buttons; their handlers move position only while it stays within the page list's
     * bounds.
     */
    Button button_next, button_previous;
    /**
     * Index of the page shown: the buttons set it and the pager's page changes, swipes included,
     * keep it in step.
     */
    int position = 0;
    /**
     * Adapter over the fragment list from getFragments; the list order is the page order.
     */
    MyPageAdapter pageAdapter;
    /**
     * One request built in onCreate and reused for the banner and for every interstitial load.
     */
    AdRequest adRequest;
    /**
     * Shared wait dialog, shown whenever this activity starts an interstitial load and dismissed
     * by the ad listener or onDestroy.
     */
    ProgressDialog progressDialog;
    /**
     * Assigned near the end of onCreate; the button handlers use it only on click, which cannot
     * happen before onCreate returns, so it is set by then.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        getSupportActionBar().setTitle("How to use WhatsApp Web");

        // Final so the click handlers can read its size for their bounds check.
        final List<Fragment> fragments = getFragments();

        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);

        final ViewPager pager = findViewById(R.id.viewpager);
        button_previous = findViewById(R.id.button_previous);
        button_next = findViewById(R.id.button_next);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        pager.setAdapter(pageAdapter);
        // Keeps position in step with swipes; a swipe changes the page without requesting an ad or
        // showing the dialog.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
            }
        });

        adRequest = new AdRequest.Builder().build();


        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the 13 pages from getFragments the last index is 12, so a click on page 12
                // does nothing: no page change, no ad load and no dialog.
                if (position < (fragments.size() - 1)) {
                    position++;
                    pager.setCurrentItem(position);
                    mInterstitialAd.loadAd(adRequest);
                    // Dismissed by the ad listener, on load or on load failure, or at onDestroy.
                    progressDialog.show();

                }

            }
        });

        button_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On page 0 the click is ignored in the same way.
                if (position > 0) {
                    position--;
                    pager.setCurrentItem(position);
                    mInterstitialAd.loadAd(adRequest);
                    progressDialog.show();
                }

            }
        });


        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        // Covers the first interstitial load started below; the listener set after that call
        // dismisses the dialog.
        progressDialog.show();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                progressDialog.dismiss();
                // Shows the ad as soon as it loads, so each successful load after a page step is
                // followed straight away by the full-screen ad.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure only the dialog closes, and the user stays on the page already set.
                progressDialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog if it is still showing, so it does not outlive the activity's
        // window.
        progressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * Builds the pages in display order; the adapter and the next button's bound both depend on
     * this list and its size.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<>();

        fList.add(MyFragment.newInstance("Steps to use WhatsApp Web", "Make sure you have the following requirements"));
        fList.add(MyFragment.newInstance("Requirement 1", "1) Google chrome web browser. (Soon other browsers will be supported too)"));
        fList.add(MyFragment.newInstance("Requirement 2", "2) WhatsApp enabled smartphone – Android, Blackberry, Windows Phone," +
                " Nokia S60, Blackberry 10.\nAt present, iPhone users cannot use this new feature. Soon they will get it too!!"));
        fList.add(MyFragment.newInstance("Requirement 3", "3) Your Whatsapp account should be active."));
        fList.add(MyFragment.newInstance("Requirement 4", "4) Your Whatsapp account should be updated to the latest version."));
        fList.add(MyFragment.newInstance("Requirement 5", "5) A Good internet connection for both your phone and your computer."));

        fList.add(MyFragment.newInstance("Steps", "So make sure that you follow all these requirements. Now we’ll get into the procedure,"));
        fList.add(MyFragment.newInstance("Step 1", "1) Go to https://web.whatsapp.com/ on your chrome browser. Now you will see a QR code which needs to be scanned by your phone."));
        fList.add(MyFragment.newInstance("Step 2", "2) Now open Whatsapp on your phone and go to Menu > ‘WhatsApp Web‘."));
        fList.add(MyFragment.newInstance("Step 3", "3) Now when you click ‘WhatsApp Web’ on your phone, a scanner will open. Now you need" +
                " to scan the Qr code on the chrome page of step 1 by your mobile. So scan the code by placing your phone cam before the Qr code on chrome page."));
        fList.add(MyFragment.newInstance("Step 4", "4) So when you scan the code, automatically your WhatsApp account will be opened on your web browser. That’s it!!" +
                " Now enjoy by using your WhatsApp on your computer/laptop/tablet – browser."));
        fList.add(MyFragment.newInstance("Information", "Another interesting feature about ‘WhatsApp Web’ is it allows us to turn on ‘Desktop Notifications’ on our browser so that even " +
                "when our browser is minimised we will get alerts for any new messages. " +
                "And you should note that it allows only one Web session at a time. You’ll also have a ‘Log out’ feature on Whatsapp web. " +
                "So when you are logged out, again you need to do the same steps to log in."));
        fList.add(MyFragment.newInstance("Enjoy", "That's it, Enjoy WhatsApp web"));


        return fList;
    }
}
