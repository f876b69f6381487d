/*
 * Builds a screen that requests a banner ad, hides the action bar, lists a fixed set of category
 * labels through the Anmol_categ adapter, and offers a share button. All setup runs once in
 * onCreate, in a set order. The layout is inflated first because every findViewById call depends
 * on it. The ad is then requested, and the list is then built and attached. Tapping the share
 * image sends a plain-text ACTION_SEND intent through a system chooser, so the user picks the
 * receiving app.
 */
package com.drarivia.shayari.Class;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Adapter.Anmol_categ;
import com.drarivia.shayari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class Anmol_Vachan extends AppCompatActivity {
    /**
     * Holds the category RecyclerView; it is only valid after setContentView has run in onCreate.
     */
    RecyclerView anmol_categ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, since those lookups search this inflated layout
        // and would return null before it exists.
        setContentView(R.layout.activity_anmol__vachan);
        anmol_categ=findViewById(R.id.anmol_categ);

        //initialize ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Banner view from the layout, filled by loading an AdRequest built with default settings.
        AdView mAdview= findViewById(R.id.adViewss2);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        // Hides the theme's action bar so the layout's own top views take its place.
        getSupportActionBar().hide();
        Toolbar toolbar=findViewById(R.id.tool_bar_for_anmol);

        ImageView imageView=findViewById(R.id.imageButton_share);
        // Marks the RecyclerView's size as independent of adapter content, so content changes need
        // no relayout of the view itself. The layout manager then stacks rows in a single vertical
        // column.
        anmol_categ.setHasFixedSize(true);
        anmol_categ.setLayoutManager(new LinearLayoutManager(Anmol_Vachan.this));
        // Builds 51 fixed category labels, ending with "Other"; the adapter receives them in this
        // insertion order, so adding or reordering entries here changes what it is given at each
        // position.
        List<Category_simple_recycle> category_simple_recycles=new ArrayList<>();
        category_simple_recycles.add(new Category_simple_recycle("Vivekanand"));
        category_simple_recycles.add(new Category_simple_recycle("Tagore"));
        category_simple_recycles.add(new Category_simple_recycle("Gandhi"));
        category_simple_recycles.add(new Category_simple_recycle("Chanakya"));
        category_simple_recycles.add(new Category_simple_recycle("Budhha"));
        category_simple_recycles.add(new Category_simple_recycle("Osso"));
        category_simple_recycles.add(new Category_simple_recycle("APJ"));
        category_simple_recycles.add(new Category_simple_recycle("Lincon"));
        category_simple_recycles.add(new Category_simple_recycle("Bose"));
        category_simple_recycles.add(new Category_simple_recycle("Soucrates"));
        category_simple_recycles.add(new Category_simple_recycle("Sai"));
        category_simple_recycles.add(new Category_simple_recycle("Patel"));
        category_simple_recycles.add(new Category_simple_recycle("Ashok"));
        category_simple_recycles.add(new Category_simple_recycle("Martin"));
        category_simple_recycles.add(new Category_simple_recycle("Teresa"));
        category_simple_recycles.add(new Category_simple_recycle("Bill Gates"));
        category_simple_recycles.add(new Category_simple_recycle("Mandela"));
        category_simple_recycles.add(new Category_simple_recycle("Napolean"));
        category_simple_recycles.add(new Category_simple_recycle("Modi"));
        category_simple_recycles.add(new Category_simple_recycle("Maheshwari"));
        category_simple_recycles.add(new Category_simple_recycle("Ravishankar"));
        category_simple_recycles.add(new Category_simple_recycle("Shiv Kheda"));
        category_simple_recycles.add(new Category_simple_recycle("Buffet"));
        category_simple_recycles.add(new Category_simple_recycle("Shakespear"));
        category_simple_recycles.add(new Category_simple_recycle("Shashtri"));
        category_simple_recycles.add(new Category_simple_recycle("Moatse"));
        category_simple_recycles.add(new Category_simple_recycle("Robin Sharma"));
        category_simple_recycles.add(new Category_simple_recycle("Mahavir"));
        category_simple_recycles.add(new Category_simple_recycle("Bhagat Singh"));
        category_simple_recycles.add(new Category_simple_recycle("Benjamin Franklin"));
        category_simple_recycles.add(new Category_simple_recycle("Tilak"));
        category_simple_recycles.add(new Category_simple_recycle("Douglas"));
        category_simple_recycles.add(new Category_simple_recycle("Ambani"));
        category_simple_recycles.add(new Category_simple_recycle("Din Dayal"));
        category_simple_recycles.add(new Category_simple_recycle("Dalai Lama"));
        category_simple_recycles.add(new Category_simple_recycle("Thomas Edison"));
        category_simple_recycles.add(new Category_simple_recycle("Bhim Rao"));
        category_simple_recycles.add(new Category_simple_recycle("RadhaKrishanan"));
        category_simple_recycles.add(new Category_simple_recycle("Tolestoy"));
        category_simple_recycles.add(new Category_simple_recycle("George Washington"));
        category_simple_recycles.add(new Category_simple_recycle("Nehru"));
        category_simple_recycles.add(new Category_simple_recycle("Chetan Bhagat"));
        category_simple_recycles.add(new Category_simple_recycle("Khalil Zibran"));
        category_simple_recycles.add(new Category_simple_recycle("Kiran Bedi"));
        category_simple_recycles.add(new Category_simple_recycle("Confucious"));
        category_simple_recycles.add(new Category_simple_recycle("Oscar"));
        category_simple_recycles.add(new Category_simple_recycle("Shankracharya"));
        category_simple_recycles.add(new Category_simple_recycle("Tulsi"));
        category_simple_recycles.add(new Category_simple_recycle("Eintein"));
        category_simple_recycles.add(new Category_simple_recycle("Aristotle"));
        category_simple_recycles.add(new Category_simple_recycle("Other"));
        // The adapter is built over the list just filled, and this activity keeps no other
        // reference to that list.
        Anmol_categ adapter=new Anmol_categ(category_simple_recycles);
        anmol_categ.setAdapter(adapter);
        // Share button handler, assigned once per activity creation.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_SEND with a text/plain type lets any installed app that accepts plain
                    // text receive the message.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareSub = "Anmol Vachan";
                    intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    // The body joins a leading newline, a Hindi promotional line, a two-line quote
                    // and the app's store link, with blank lines between them.
                    intent.putExtra(Intent.EXTRA_TEXT, "\n"+"शायरी App डाउनलोड करें "+"\n\n"+"मस्तिष्क   की  शक्तियां  सूर्य  की  किरणों  के  समान  हैं,"+"  "+"\n"+ " जब  वो  केन्द्रित  होती  हैं, चमक  उठती  हैं - स्वामी विवेकानंद  "+"\n\n"+"https://play.google.com/store/apps/details?id=com.drarivia.shayari" +"\n\n");
                    // Wrapping the intent in a chooser titled "choose one" makes the system show
                    // an app picker on every share, rather than reusing a default app.
                    startActivity(Intent.createChooser(intent, "choose one"));
                }
                catch (Exception e)
                {
                }

            }
        });
    }
}
