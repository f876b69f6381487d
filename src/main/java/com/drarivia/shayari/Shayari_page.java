/*
 * Shows the entries of one category as a sideways row that moves one item at a time, read live
 * from Firebase Realtime Database. onCreate reads the "category" string extra from the launching
 * intent. It uses that value both to choose the heading text and color and as the database path
 * for the adapter's query. The adapter only receives data between onStart and onStop, where
 * listening is started and stopped. The screen also runs an animated background, initialises
 * Mobile Ads and loads two banner ads.
 */
package com.drarivia.shayari;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Adapter.Shayari_adapter;
import com.drarivia.shayari.Class.Category;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.FirebaseDatabase;

public class Shayari_page extends AppCompatActivity {

    RecyclerView recycler;
    RelativeLayout shayari_layout;
    TextView ctry;
    /**
     * Category key taken from the intent extra in onCreate; it stays null until then and is what
     * getCategory returns.
     */
    String categry;

    /**
     * Second banner, bound to the adViews view in the layout; it gets its own request, separate
     * from mAdView's.
     */
    private AdView mAdViews;

    /**
     * Created in onCreate and used by onStart and onStop, which the activity lifecycle always runs
     * after onCreate.
     */
    Shayari_adapter shayari_adapter;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shayari_page);
        shayari_layout = findViewById(R.id.shayari_layout);

        //hiding support action bar
        getSupportActionBar().hide();

        //background animation
        AnimationDrawable animationDrawable = (AnimationDrawable) shayari_layout.getBackground();
        // Crossfades the background frames: each new frame fades in over 10 ms while the old one
        // fades out over 2000 ms. This relies on the layout's background being an
        // AnimationDrawable, as the cast requires.
        animationDrawable.setEnterFadeDuration(10);
        animationDrawable.setExitFadeDuration(2000);
        animationDrawable.start();

        //banner beginning
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback does nothing, and the banner loads below do not wait for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Brought in front of the other views while the list is set up; it is hidden again at the
        // end of onCreate.
        ProgressBar p = findViewById(R.id.progressBar);
        p.bringToFront();
        p.setVisibility(View.VISIBLE);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdViews = findViewById(R.id.adViews);
        AdRequest adRequests = new AdRequest.Builder().build();
        mAdViews.loadAd(adRequests);
        //ending banner

        //heading view and the selected category
        ctry = findViewById(R.id.category_name);
        // The launching intent must carry this extra: a switch on a null String throws
        // NullPointerException, and the same value also names the database node queried below.
        categry = getIntent().getStringExtra("category");

        //initialising recycler id
        recycler = findViewById(R.id.shayari_recyler);
        // A span count of 1 with horizontal orientation lays the items out in a single row that
        // scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(Shayari_page.this, 1, GridLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(layoutManager);

        //This switch case checks selected category and shows appropriate heading to it.
        switch (categry) {
            // Each known key sets a heading and most also set a color. Morning, Romantic and
            // Friendship set only the text and keep the layout's color. A key not listed here
            // leaves the heading exactly as the layout defines it.
            case "Attitude":
                ctry.setText("ऐटिटूड");
                ctry.setTextColor(Color.WHITE);
                break;

            case "Status":
                ctry.setText("WhatsApp Status");
                ctry.setTextColor(Color.RED);
                break;

            case "Dooriyan":
                ctry.setText("दूरिया");
                ctry.setTextColor(Color.RED);
                break;

            case "Morning":
                ctry.setText("गुड मॉर्निंग");
                break;

            case "Love":
                ctry.setText("प्यार");
                ctry.setTextColor(Color.WHITE);
                break;

            case "Holi":
                ctry.setText("होली");
                ctry.setTextColor(Color.RED);
                break;

            case "Maa":
                ctry.setText("माँ");
                ctry.setTextColor(Color.RED);
                break;

            case "Inspirational":
                ctry.setText("प्रेरणा");
                ctry.setTextColor(Color.RED);
                break;

            case "Insult":
                ctry.setText("इंसल्ट");
                ctry.setTextColor(Color.RED);
                break;

            case "Rakshabandhan":
                ctry.setText("रक्षाबंधन");
                ctry.setTextColor(Color.RED);
                break;

            case "Nafarat":
                ctry.setText("नफरत");
                ctry.setTextColor(Color.RED);
                break;

            case "Aansoo":
                ctry.setText("आशू");
                ctry.setTextColor(Color.RED);
                break;

            case "Mausam":
                ctry.setText("मौसम");
                ctry.setTextColor(Color.WHITE);
                break;

            case "Bewafa":
                ctry.setText("बेवफा");
                ctry.setTextColor(Color.BLUE);
                break;

            case "Sorry":
                ctry.setText("सौरी");
                ctry.setTextColor(Color.RED);
                break;

            case "Welcome":
                ctry.setText("वेलकम");
                ctry.setTextColor(Color.WHITE);
                break;

            case "Shivratri":
                ctry.setText("शिवरात्रि");
                ctry.setTextColor(Color.RED);
                break;

            case "Intezar":
                ctry.setText("\u0907\u0902\u0924\u095b\u093e\u0930");
                ctry.setTextColor(Color.BLUE);
                break;

            case "Diwali":
                ctry.setText("दिवाली");
                ctry.setTextColor(Color.RED);
                break;

            case "Year":
                ctry.setText("New Year");
                ctry.setTextColor(Color.RED);
                break;

            case "Dushara":
                ctry.setText("दशहरा");
                ctry.setTextColor(Color.RED);
                break;

            case "Ilzaam":
                ctry.setText("\u0907\u0932\u095b\u093e\u092e");
                ctry.setTextColor(Color.RED);
                break;

            case "Funny":
                ctry.setText("Funny");
                ctry.setTextColor(Color.RED);
                break;

            case "Moon":
                ctry.setText("चाँद");
                ctry.setTextColor(Color.WHITE);
                break;

            case "Birthday":
                ctry.setText("जन्मदिन");
                ctry.setTextColor(Color.RED);
                break;

            case "Judai":
                ctry.setText("जुदाई");
                ctry.setTextColor(Color.RED);
                break;

            case "Maut":
                ctry.setText("मौत");
                ctry.setTextColor(Color.RED);
                break;

            case "Romantic":
                ctry.setText("रोमेंटिक ");
                break;

            case "Other":
                ctry.setText("अन्य");
                ctry.setTextColor(Color.RED);
                break;

            case "Desh":
                ctry.setText("देश भक्ति");
                ctry.setTextColor(Color.RED);
                break;

            case "Friendship":
                ctry.setText("फ्रेंडशिप");
                break;

            case "Sad":
                ctry.setText("सैड");
                ctry.setTextColor(Color.RED);
                break;

            case "Night":
                ctry.setText("गुड नाईट");
                ctry.setTextColor(Color.MAGENTA);
                break;

            case "Janmastmi":
                ctry.setText("जन्मास्टमी");
                ctry.setTextColor(Color.RED);
                break;

        }
        // The category key is used as a top-level path, so "Love" queries the node Love, and each
        // child under it is mapped onto a Category object.
        FirebaseRecyclerOptions<Category> options = new FirebaseRecyclerOptions.Builder<Category>()
                .setQuery(FirebaseDatabase.getInstance().getReference(categry), Category.class)
                .build();

        shayari_adapter = new Shayari_adapter(options);
        recycler.setAdapter(shayari_adapter);

        //PUTTING THE RECYCLER VIEW TO PAGER SNAP HELPER
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Makes each fling settle with one item fully in view, so the horizontal row behaves like
        // pages.
        pagerSnapHelper.attachToRecyclerView(recycler);

        //hiding my progress bar
        p.setVisibility(View.GONE);




    }

    @Override
    public void onStart(){
        super.onStart();
        // Starts receiving database updates; until listening starts the adapter shows no items.
        shayari_adapter.startListening();
        shayari_adapter.startListening();
    }

    @Override
    public void onStop(){
        super.onStop();
        // Stops the database listener while the activity is not visible, so no updates arrive
        // until the next onStart.
        shayari_adapter.stopListening();
        shayari_adapter.stopListening();
    }

    /**
     * Returns the category key from the launching intent, or null if called before onCreate has
     * run.
     */
    public String getCategory(){
        return categry;
    }
}
