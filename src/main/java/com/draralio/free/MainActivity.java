/*
 * Shows one daily thought over a background image, with today's date, a tappable web link and a
 * banner ad. onCreate finds the views, loads the ad and scales text to the display's pixel size.
 * getDate_and_updateCounter then compares today's date with the stored one. When the day has
 * changed, it advances the saved thought index and picks a random wallpaper index. onCreate reads
 * both indexes back through PreferencManager, splits the chosen thought into three parts for
 * two-colour HTML display and sets the wallpaper. The ad view is paused, resumed and destroyed
 * along with the activity lifecycle.
 */
package com.draralio.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.draralio.free.manager.PreferencManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class MainActivity extends Activity {
    RelativeLayout container_bg;
    TextView textView_thought, textView_date, textView_link;
    /**
     * Filled from the array_thoughts resource inside getDate_and_updateCounter, so it is null
     * until that method has run.
     */
    String[] arrythought;
    String newstr, authorName;
    private AdView mAdView;
    /**
     * Persists the thought index, the wallpaper index and the last date the counters changed, all
     * as strings, between launches.
     */
    PreferencManager preferencManager;


    //id array of background images
    int[] backgroundImagesArray = {R.drawable.holy_10, R.drawable.holy_2,
            R.drawable.holy_8, R.drawable.holy_9, R.drawable.holy_3,
            R.drawable.holy_20, R.drawable.holy_11, R.drawable.holy_12,
            R.drawable.holy_13, R.drawable.holy_25, R.drawable.holy_21,
            R.drawable.holy_27, R.drawable.holy_4, R.drawable.holy_14,
            R.drawable.holy_15, R.drawable.holy_5, R.drawable.holy_22,
            R.drawable.holy_32, R.drawable.holy_33, R.drawable.holy_16,
            R.drawable.holy_17, R.drawable.holy_6, R.drawable.holy_18,
            R.drawable.holy_29, R.drawable.holy_7, R.drawable.holy_19,
            R.drawable.holy_31, R.drawable.holy_1, R.drawable.holy_23,
            R.drawable.holy_24, R.drawable.holy_26, R.drawable.holy_28,
            R.drawable.holy_30, R.drawable.holy_34

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make application in full screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Must exist before getDate_and_updateCounter and the index reads below, which all go
        // through it.
        preferencManager=new PreferencManager(MainActivity.this);

        // find the id of layout and initialized the variable
        setViews();

        // add banner Ad
        mAdView = findViewById(R.id.adView);
        // A plain request with no extra parameters; loadAd fetches in the background while the
        // rest of onCreate continues.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // get the screen size and set the size of text view
        getScreenSize_and_setSize();

        // set the text content to link text
        set_linkTosite();

        // Must run before the index reads below. It fills arrythought, and on first launch it
        // seeds both stored counters with "0", because they are empty strings until then and
        // Integer.parseInt would throw on them.
        getDate_and_updateCounter();

        Log.e("TEst", "Thought = " + arrythought[Integer.parseInt(preferencManager.getthoughtcounter())]);

        // Positions of the last and the second-to-last space in the thought; -1 means no space was
        // found.
        int LastWordpos = -1;
        int LastWordpos2 = -1;

        // Each part stays null when its separating space is not found.
        String part1=null;
        String part2=null;
        String part3 = null;
        String str1=arrythought[Integer.parseInt(preferencManager.getthoughtcounter())];

            // split "thought author page": last word is the page, the word before it the author
            LastWordpos = str1.lastIndexOf(" ");
            // Example: for "a b c d" the last space is at index 5, so start is "a b c" and part3
            // is " d", leading space included. The previous space in start is at index 3, giving
            // part1 "a b" and part2 " c".
            if (LastWordpos != -1) {
                String start = str1.substring(0, LastWordpos);
                part3=str1.substring(LastWordpos, str1.length());
                LastWordpos2 = start.lastIndexOf(" ");
                // With only one space in the thought, part3 is set but part1 and part2 stay null.
                if (LastWordpos2 != -1) {
                    part1 = start.substring(0, LastWordpos2);
                    part2=start.substring(LastWordpos2, start.length());
                }
                Log.e("TEst", "pagenostr = " + part3);

            }


        // Body and author are white, separated by a line break, and the last part is blue.
        // Html.fromHtml also interprets any markup contained in the thought string itself.
        textView_thought.setText(Html.fromHtml("<font color='#ffffff'>" + part1 + "<br/>" + part2
                + "</font><font color='#0081ff'> " + part3 + "</font>"));

        // set the background wallpaper from id array
        container_bg.setBackground(getResources().getDrawable(
                backgroundImagesArray[Integer.parseInt(preferencManager.getwallpapercounter())]));

    }

    // get the date and update the wallpaper counter and thought counter

    private void getDate_and_updateCounter() {

        // Loaded here because onCreate indexes into this array right after this method returns.
        arrythought = getResources().getStringArray(R.array.array_thoughts);
        Date dNow = Calendar.getInstance().getTime();

        // This text is both displayed and stored, and a new day is detected by comparing it
        // exactly. Changing the pattern would therefore make the next launch count as a new day.
        final String newDateStr = new SimpleDateFormat("dd-MM-yyyy")
                .format(dNow);
        // set the current date to date text view
        textView_date.setText(newDateStr);

        // get the thought counter from preference an set the next counter
        Log.e("Test","Marlon Thought Counter="+ preferencManager.getthoughtcounter());
        Log.e("Test", "Marlon Wallpaper Counter=" + preferencManager.getwallpapercounter());

        // check past date and current date and change counter of thoughts and wallpaper at next day
        if (preferencManager.getPreviousdate() != null
                && !preferencManager.getPreviousdate().equalsIgnoreCase("")) {
            // Any different date string counts, earlier or later. The thought moves one step per
            // launch that sees a changed date, however many days have passed.
            if (!preferencManager.getPreviousdate().equalsIgnoreCase(newDateStr)) {
                Log.e("Test","Marlon  condition date else part="+ newDateStr);
                // Wraps around: with 10 thoughts, a stored "9" becomes "0" and "4" becomes "5".
                // The wrap test compares strings, so values must be stored unpadded, as
                // String.valueOf writes them.
                int counter = Integer.parseInt(preferencManager.getthoughtcounter());
                counter = counter + 1;
                if (preferencManager.getthoughtcounter().equalsIgnoreCase(
                        String.valueOf(arrythought.length - 1))) {
                    preferencManager.setthoughtcounter(String
                            .valueOf(0));
                } else {
                    preferencManager.setthoughtcounter(String
                            .valueOf(counter));
                    Log.e("Test","Marlon  condition counter else part="+preferencManager.getthoughtcounter());
                }
                // The wallpaper is not sequential: it is any index from 0 to
                // backgroundImagesArray.length - 1, possibly the same one again.
                Random rnd = new Random();
                int  index = rnd.nextInt(backgroundImagesArray.length);
                preferencManager.setwallpapercounter(String.valueOf(index));

                // Saved last so that later launches on the same date skip this whole block.
                preferencManager.setPreviousdate(newDateStr);
            }
        } else {
            // check if date was null then it set the 0 counter of thought
            // and wallpaper and of current date
            preferencManager.setthoughtcounter(String.valueOf(0));
            preferencManager.setwallpapercounter(String.valueOf(0));
            preferencManager.setPreviousdate(newDateStr);
            Log.e("Test","Marlon null condition date if part="+ newDateStr);
        }
    }

    /**
     * The click opens the address in whichever app handles ACTION_VIEW for it.
     */
    private void set_linkTosite() {
        textView_link.setText(Html.fromHtml("<font color='#ffffff'>Read more verses and prayers at </font><font color='#0081ff'><u>verses.example</u></font>"));
        textView_link.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // open browser on click on link
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.verses.example"));
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the view intent.
                startActivity(intent);
            }
        });

    }

    /**
     * Picks one text size resource for the date, link and thought views, and both dimensions must
     * fall in the same band. The bands are: small up to 480x800, medium up to 780x1280, large up
     * to 1080x1920 and extra large up to 1440x2560. Two wider bands apply only for heights
     * 1500-1599 (large) and 1600-1699 (extra large). A 720x1280 display gets medium_size; a
     * display matching no band keeps the layout's own text sizes.
     */
    private void getScreenSize_and_setSize() {
        // Raw pixels in the current orientation, so one device can land in a different band, or
        // none, in landscape.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        Log.e("Width =" + width, "   Height = " + height);
        // getDimensionPixelSize already converts the dimension resource to pixels, which is why
        // every call here passes COMPLEX_UNIT_PX.
        if (width <= 480 && height <= 800) {

            // small screen
            textView_date.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.small_size));
            textView_link.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.small_size));
            textView_thought
                    .setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.small_size));
            Log.e("small_size =", "   Height = " + height);


        } else
            if (width <= 780 && width > 480 && height <= 1280 && height > 800) {
                Log.e("medium_size =", "   Height = " + height);
                textView_date
                        .setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimensionPixelSize(R.dimen.medium_size));
                textView_link
                        .setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimensionPixelSize(R.dimen.medium_size));
                textView_thought.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.medium_size));

            } else
                if (width <= 1080 && width >780 && height <= 1920 && height > 1280) {
                    Log.e("large_size =", "   Height = " + height);
                    textView_date
                            .setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimensionPixelSize(R.dimen.large_size));
                    textView_link
                            .setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimensionPixelSize(R.dimen.large_size));
                    textView_thought.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.large_size));

                }
                else if (width <= 1440 && width >1080 && height <= 2560 && height > 1920) {
                    Log.e("extra larger =", "   Height = " + height);
                    textView_date
                            .setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimensionPixelSize(R.dimen.extralarge_size));
                    textView_link
                            .setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimensionPixelSize(R.dimen.extralarge_size));
                    textView_thought.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.extralarge_size));

                }
        else if (width <= 2048 && width >1440 && height < 1600 && height >=1500) {
            // Reached only for widths 1441-2048 with heights 1500-1599, a shape that none of the
            // earlier bands accept.
            Log.e("large_size =", "   Height = " + height);
            textView_date
                    .setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.large_size));
            textView_link
                    .setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.large_size));
            textView_thought.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.large_size));
        }
            else if (width <= 2560 && width >2048 && height < 1700 && height >=1600) {
                // Widths 2049-2560 with heights 1600-1699 reuse extralarge_size.
                Log.e("extra larger =", "   Height = " + height);
                textView_date
                        .setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimensionPixelSize(R.dimen.extralarge_size));
                textView_link
                        .setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimensionPixelSize(R.dimen.extralarge_size));
                textView_thought.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.extralarge_size));

            }
    }

    /**
     * Must run before getScreenSize_and_setSize and getDate_and_updateCounter, which both write to
     * these views.
     */
    private void setViews() {
        container_bg = findViewById(R.id.container_bg);
        textView_thought = findViewById(R.id.thought);
        textView_date = findViewById(R.id.date);
        textView_link = findViewById(R.id.link);

    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            // Paused before super.onPause and resumed after super.onResume, so the ad does no work
            // while the activity is in the background.
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            // Released before the activity is torn down; the ad view must not be used after this
            // call.
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
