/*
 * Lists the joke categories in a vertical RecyclerView, loads one banner ad and lets the user
 * share the app through a text share sheet. The category labels are built in code in onCreate, and
 * their insertion order is the order handed to the adapter. Mobile Ads is initialised with an
 * empty callback, and the banner is requested without waiting for initialisation to finish.
 */
package com.drarivia.shayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Adapter.Chutkule_Categ;
import com.drarivia.shayari.Class.Category_simple_recycle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class chutkule extends AppCompatActivity {

    /**
     * The list of category rows, filled with an adapter built from the labels in onCreate.
     */
    RecyclerView chutkule_categ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        Toolbar toolbar;
        toolbar = findViewById(R.id.tool_bar_for_chutkule);
        setContentView(R.layout.activity_chutkule);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        chutkule_categ = findViewById(R.id.chutkule_categ);
        // Tells the RecyclerView that changes to the adapter's content will not change its own
        // size, so it can skip remeasuring itself on updates.
        chutkule_categ.setHasFixedSize(true);
        // A LinearLayoutManager defaults to vertical orientation, giving a single scrolling
        // column.
        chutkule_categ.setLayoutManager(new LinearLayoutManager(this));
        // Plain labels only; adding, removing or reordering entries here changes the rows handed
        // to the adapter.
        List<Category_simple_recycle> chutkule_category=new ArrayList<>();

        // Entries are added in display order, and any duplicate label would simply appear twice.
        chutkule_category.add(new Category_simple_recycle("Doctor"));
        chutkule_category.add(new Category_simple_recycle("Family"));
        chutkule_category.add(new Category_simple_recycle("Festival"));
        chutkule_category.add(new Category_simple_recycle("Friendship"));
        chutkule_category.add(new Category_simple_recycle("Funny"));
        chutkule_category.add(new Category_simple_recycle("Tik Tok"));
        chutkule_category.add(new Category_simple_recycle("Girl Boy"));
        chutkule_category.add(new Category_simple_recycle("Hindi"));
        chutkule_category.add(new Category_simple_recycle("Husband Wife"));
        chutkule_category.add(new Category_simple_recycle("Politics"));
        chutkule_category.add(new Category_simple_recycle("Santa Banta"));
        chutkule_category.add(new Category_simple_recycle("Sharabi"));
        chutkule_category.add(new Category_simple_recycle("Teacher Student"));


        chutkule_category.add(new Category_simple_recycle("Sas Bahu"));
        chutkule_category.add(new Category_simple_recycle("Modiji"));
        chutkule_category.add(new Category_simple_recycle("Rahul Gandhi"));
        chutkule_category.add(new Category_simple_recycle("Winter"));
        chutkule_category.add(new Category_simple_recycle("Jija Sali"));
        chutkule_category.add(new Category_simple_recycle("Job Office"));
        chutkule_category.add(new Category_simple_recycle("Income Tax"));
        chutkule_category.add(new Category_simple_recycle("Admin"));
        chutkule_category.add(new Category_simple_recycle("Whatsapp"));
        chutkule_category.add(new Category_simple_recycle("Stock Market"));
        chutkule_category.add(new Category_simple_recycle("Chai pe"));
        chutkule_category.add(new Category_simple_recycle("Cricket"));
        chutkule_category.add(new Category_simple_recycle("Election"));
        chutkule_category.add(new Category_simple_recycle("Kaam wali"));


        chutkule_category.add(new Category_simple_recycle("Astrology"));
        chutkule_category.add(new Category_simple_recycle("Marwadi"));
        chutkule_category.add(new Category_simple_recycle("Mother"));
        chutkule_category.add(new Category_simple_recycle("Exam"));
        chutkule_category.add(new Category_simple_recycle("Dukaandar"));
        chutkule_category.add(new Category_simple_recycle("Rain"));





        // Banner Ad
        AdView mAdViews = findViewById(R.id.adViewssw);
        // A default request with no extra targeting, loaded once when the screen is created.
        AdRequest adRequests = new AdRequest.Builder().build();
        mAdViews.loadAd(adRequests);

        //ending banner


        Chutkule_Categ adapter = new Chutkule_Categ(chutkule_category);
        // The adapter gets the finished list, so every entry must be added before this line.
        chutkule_categ.setAdapter(adapter);

        // An ImageView used as a button; tapping it opens the share chooser.
        ImageView imageButton = findViewById(R.id.imageButton_share);


        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Any exception while building or launching the share intent is swallowed. For
                // example, ActivityNotFoundException is thrown if no app handles ACTION_SEND, and
                // the tap then does nothing.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    // The text/plain type lets any app that accepts plain text appear in the
                    // chooser.
                    sharingIntent.setType("text/plain");
                    String shareText = "Funny Chutkula";
                    // The subject is used by receiving apps that support one, such as email
                    // clients; others ignore it.
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareText);
                    // The body is built by concatenation: a leading newline and a download line,
                    // then a quoted sample line, then the app's store page link. Each block is
                    // separated by a blank line.
                    String shareMessage= "\n"+"शायरी App डाउनलोड करें \n\n";
                    shareMessage=shareMessage+"\"अंग्रेजी की किताब बन गई हो तुम.. पसंद तो आती हो पर समझ् मे नही।\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.drarivia.shayari" +"\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // createChooser makes the picker appear on every tap with the given title,
                    // instead of sending straight to a remembered default app.
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch(Exception ignored) {

                }



            }
        });

    }
}
