/*
 * Shows a list of category keys as cards and replaces each known key with a fixed Devanagari label
 * drawn in black. Tapping a card opens the Anmol_vachan_page screen for that key. Each bind reads
 * one Category_simple_recycle from the caller's list, starts Mobile Ads initialization, begins
 * loading a new interstitial ad for that row, and then picks the label with a switch on the key.
 * The row's click listener shows that row's interstitial and then starts the next screen. It
 * passes the raw key, not the label, under the extra "category", so the next screen receives the
 * English key.
 */
package com.drarivia.shayari.Adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Anmol_vachan_page;
import com.drarivia.shayari.Class.Category_simple_recycle;
import com.drarivia.shayari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

/**
 * The adapter keeps the list reference the caller passed in, not a copy of its own, and
 * getItemCount reads its size on each call. RecyclerView is not told of changes to that list by
 * itself.
 */
public class Anmol_categ extends RecyclerView.Adapter<Anmol_categ.viewHolder> {
    /**
     * Public, so other code can read or replace the list directly while the adapter uses it.
     */
    public List<Category_simple_recycle> category;
    public Anmol_categ(List<Category_simple_recycle> category) {
        this.category= category;
    }
    /**
     * Caches the card and its label view once for each inflated row, so rebinding a recycled row
     * skips the findViewById lookups.
     */
    public class viewHolder extends RecyclerView.ViewHolder{
        CardView cardview_category;
        /**
         * Inside viewHolder this name means the label view. In the adapter's methods, category
         * still means the adapter's list field.
         */
        TextView category;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            cardview_category = itemView.findViewById(R.id.cardview_anmol_category);
            category = itemView.findViewById(R.id.anmol_category);
        }
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row the correct layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.anmol_recycler,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // RecyclerView supplies a position between 0 and getItemCount() - 1, so this get stays
        // within the list.
        Category_simple_recycle category_simple_recycle = category.get(position);

        // The completion listener is empty, so the initialization result is never used. This call
        // runs again on every bind.
        MobileAds.initialize(holder.cardview_category.getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Declared final so the anonymous click listener below can capture it. Each bind makes a
        // new ad object, so every rebind of a row starts another load.
        final InterstitialAd mInterstitialAd = new InterstitialAd(holder.cardview_category.getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background. At tap time the ad may not be ready yet.
        mInterstitialAd.loadAd(adRequest);

        // A String switch matches with equals, so a key must equal a case label exactly, character
        // for character, for example "Bill Gates" with its space. A null key throws
        // NullPointerException. A key that matches no case changes nothing, so a recycled row
        // keeps the text and colour of the item it last showed.
        switch (category_simple_recycle.getCategory())
        {
            // Every case sets both the text and the colour and then breaks, so exactly one label
            // is applied and there is no fall-through.
            case "Aristotle": holder.category.setText("अरस्तू");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Shakespear": holder.category.setText("शेक्सपियर");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Soucrates": holder.category.setText("सुकरात");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Lincon": holder.category.setText("अब्राहम लिंकन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Bill Gates": holder.category.setText("बिल गेट्स");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "George Washington": holder.category.setText("जॉर्ज वाशिंगटन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Charli Chaplin": holder.category.setText("चार्ली चैपलिन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Martin": holder.category.setText("मार्टिन लूथर किंग");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Budhha": holder.category.setText("बुद्धा");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Tolestoy": holder.category.setText("टालस्टाय");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Khalil Zibran": holder.category.setText("खलील जिब्रान");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Shankracharya": holder.category.setText("शंकराचार्य");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Krishna": holder.category.setText("कृष्णा");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Ashok": holder.category.setText("सम्राट अशोक");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Mandela": holder.category.setText("नेल्सन मंडेला");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Nehru": holder.category.setText("पंडित नेहरू");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Tagore": holder.category.setText("रविंद्रनाथ टैगोर");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "APJ": holder.category.setText("डाक्टर ए.पी.जे. अब्दुल कलाम");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Bose": holder.category.setText("सुभाष चंद्र बोस");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Bhagat Singh": holder.category.setText("भगत सिंह");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Patel": holder.category.setText("सरदार पटेल");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "RadhaKrishanan": holder.category.setText("सर्वपल्ली राधाकृष्णन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Indira": holder.category.setText("इंदिरा गांधी");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Gandhi": holder.category.setText("महात्मा गांधी");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Sai": holder.category.setText("साईं बाबा");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Bhim Rao": holder.category.setText("भीमराव अम्बेडकर");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Tulsi": holder.category.setText("तुलसीदास");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Chanakya": holder.category.setText("चाणक्य");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Ambani": holder.category.setText("अंबानी");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Tilak": holder.category.setText("बाल गंगाधर तिलक");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Ravishankar": holder.category.setText("रविशंकर");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Dalai Lama": holder.category.setText("दलाई लामा");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Teresa": holder.category.setText("मदर टेरेसा");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Confucious": holder.category.setText("कन्फ्यूशियस");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Mahavir": holder.category.setText("महावीर");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Kiran Bedi": holder.category.setText("किरण बेदी");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Chetan Bhagat": holder.category.setText("चेतन भगत");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Osso": holder.category.setText("ओशो");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Shashtri": holder.category.setText("लाल बहादुर शास्त्री");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Din Dayal": holder.category.setText("दीन दयाल उपाध्याय");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Eintein": holder.category.setText("आइंस्टाइन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Moatse": holder.category.setText("माओत्से तुंग");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Thomas Edison": holder.category.setText("थॉमस अल्वा एडीसन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Modi": holder.category.setText("नरेंद्र मोदी");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Napolean": holder.category.setText("नेपोलियन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Benjamin Franklin": holder.category.setText("बेंजामिन फ्रैंकलिन");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Vivekanand": holder.category.setText("विवेकानंद");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Oscar": holder.category.setText("ऑस्कर");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Douglas": holder.category.setText("डगलस");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Maheshwari": holder.category.setText("संदीप माहेश्वरी");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Buffet": holder.category.setText("वारेन बफेट");
                holder.category.setTextColor(Color.BLACK);
                break;
            // This label is written with Unicode escapes instead of literal characters. Java
            // resolves escapes at compile time, so it behaves like every other label.
            case "Shiv Kheda": holder.category.setText("\u0936\u093f\u0935 \u0916\u0947\u095c\u093e");
                holder.category.setTextColor(Color.BLACK);
                break;
            case "Robin Sharma": holder.category.setText("रॉबिन शर्मा");
                holder.category.setTextColor(Color.BLACK);
                break;
            // "Other" is matched as a literal key like the rest. It is not a default branch.
            case "Other": holder.category.setText("अनामिक");
                holder.category.setTextColor(Color.BLACK);
                break;
        }
        // Each bind sets a new listener, which replaces the one the recycled card had before. It
        // captures this bind's ad and item, which are effectively final.
        holder.cardview_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown before the next screen is started, so both are launched from the
                // same tap.
                mInterstitialAd.show();

                Intent i = new Intent(v.getContext(),Anmol_vachan_page.class);
                // Sends the untranslated key, the same string the switch tested above.
                i.putExtra("category",category_simple_recycle.getCategory());
                v.getContext().startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this throws NullPointerException.
        return category.size();
    }
}
