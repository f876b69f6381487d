/*
 * Shows a list of shayari categories as image cards, each with a Hindi label, a text color and a
 * background picture picked by the item's English key. The RecyclerView creates views through
 * onCreateViewHolder and fills them through onBindViewHolder, which reads the item at the given
 * position from the shared list. Each bind also starts the Mobile Ads SDK, builds and loads an
 * interstitial, and sets a click listener. On a click the listener shows that ad and then opens
 * Shayari_page, passing the English key as the "category" extra.
 */
package com.drarivia.shayari.Adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Class.Category_simple_recycle;
import com.drarivia.shayari.R;
import com.drarivia.shayari.Shayari_page;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;
import java.util.Random;

/**
 * Keeps no state of its own beyond the list, so what is shown always follows the current contents
 * of that list.
 */
public class Category_adapter extends RecyclerView.Adapter<Category_adapter.viewHolder> {
    /**
     * The same list object the caller passed in; adding or removing items only shows up after the
     * caller notifies the adapter.
     */
    public List<Category_simple_recycle> category;

    public Category_adapter(List<Category_simple_recycle> category) {
        this.category = category;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the layout's params resolve against the RecyclerView, and
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_category, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1, so it always indexes inside the list at bind
        // time.
        final Category_simple_recycle category_simple_recycle = category.get(position);

        // A switch on a String compares with equals, so keys are case-sensitive ("romantic"
        // matches nothing), and a null key throws NullPointerException. A key with no case changes
        // neither label nor background. In a recycled holder that means the row keeps the previous
        // item's text, color and image.
        switch (category_simple_recycle.getCategory()) {
            case "Romantic":
                holder.category.setText("रोमेंटिक ");
                holder.category.setTextColor(Color.BLACK);
                holder.cardview_category.setBackgroundResource(R.drawable.romance);
                break;
            case "Friendship":
                holder.category.setText("फ्रेंडशिप");
                holder.category.setTextColor(Color.BLACK);
                holder.cardview_category.setBackgroundResource(R.drawable.friendship);
                break;
            case "Sad":
                holder.category.setText("सैड");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.sad);
                break;
            case "Bewafa":
                holder.category.setText("बेवफा");
                holder.category.setTextColor(Color.BLUE);
                holder.cardview_category.setBackgroundResource(R.drawable.bewafa);
                break;
            case "Love":
                holder.category.setText("प्यार");
                holder.category.setTextColor(Color.WHITE);
                holder.cardview_category.setBackgroundResource(R.drawable.love);
                break;
            case "Attitude":
                holder.category.setText("ऐटिटूड");
                holder.category.setTextColor(Color.WHITE);
                holder.cardview_category.setBackgroundResource(R.drawable.attitude);
                break;
            case "Morning":
                holder.category.setText("गुड मॉर्निंग");
                holder.category.setTextColor(Color.BLACK);
                holder.cardview_category.setBackgroundResource(R.drawable.goodmorning);
                break;
            case "Night":
                holder.category.setText("गुड नाईट");
                holder.category.setTextColor(Color.MAGENTA);
                holder.cardview_category.setBackgroundResource(R.drawable.night);
                break;
            case "Sorry":
                holder.category.setText("सौरी");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.sorry);
                break;
            case "Mausam":
                holder.category.setText("मौसम");
                holder.category.setTextColor(Color.WHITE);
                holder.cardview_category.setBackgroundResource(R.drawable.mausam);
                break;
            case "Intezar":
                // This label is written as Unicode escapes, which Java turns into the same
                // characters as a literal at compile time.
                holder.category.setText("\u0907\u0902\u0924\u095b\u093e\u0930");
                holder.category.setTextColor(Color.BLUE);
                holder.cardview_category.setBackgroundResource(R.drawable.intezar);
                break;
            case "Insult":
                holder.category.setText("इंसल्ट");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.insult);
                break;
            case "Moon":
                holder.category.setText("चाँद");
                holder.category.setTextColor(Color.WHITE);
                holder.cardview_category.setBackgroundResource(R.drawable.chaand);
                break;
            case "Welcome":
                holder.category.setText("वेलकम");
                holder.category.setTextColor(Color.WHITE);
                holder.cardview_category.setBackgroundResource(R.drawable.welcome);
                break;
            case "Judai":
                holder.category.setText("जुदाई");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.judai);
                break;
            case "Ilzaam":
                holder.category.setText("\u0907\u0932\u095b\u093e\u092e");
                holder.category.setTextColor(Color.WHITE);
                // Reuses the same background drawable as the Bewafa case.
                holder.cardview_category.setBackgroundResource(R.drawable.bewafa);

                break;
            case "Desh":
                // The cases from Desh through Janmastmi all set the same text and red color, and
                // differ only in their background drawable.
                holder.category.setText("");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i4desh);
                break;

            case "Inspirational":
                holder.category.setText("");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i5inspirational);
                break;
            case "Birthday":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i6birthday);
                break;

            case "Maa":
                holder.category.setText("");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i7maa);
                break;
            case "Funny":
                holder.category.setText("");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i8funny);
                break;

            case "Dooriyan":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i15duriya);
                break;

            case "Status":
                holder.category.setText("");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i14whatsapp);
                break;

            case "Shivratri":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i12mahashiv);
                break;
            case "Rakshabandhan":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i13rakshabandhan);
                break;

            case "Holi":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i3holi);
                break;

            case "Diwali":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i1deepawali);
                break;
            case "Dushara":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i10dushara);
                break;

            case "Year":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i11newyear);
                break;

            case "Nafarat":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i16nafarat);
                break;

            case "Aansoo":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i9aansoo);
                break;

            case "Janmastmi":
                holder.category.setText("");

                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.i2janmastmi);
                break;

            // Maut and Other return to having a visible Hindi label along with their own
            // drawables.
            case "Maut":
                holder.category.setText("मौत");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.maut);
                break;

            case "Other":
                holder.category.setText("अन्य");
                holder.category.setTextColor(Color.RED);
                holder.cardview_category.setBackgroundResource(R.drawable.other);
                break;

        }


        // Interstitial is loaded per item and shown when the category is opened
        MobileAds.initialize(holder.cardview_category.getContext(),
                new OnInitializationCompleteListener() {
                    // The initialization result is ignored, and the ad load below is issued
                    // without waiting for this callback.
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        // A new ad object is made on every bind, so a rebound holder's listener refers to the ad
        // from its latest bind. The variable is final so the anonymous listener can capture it.
        final InterstitialAd mInterstitialAd = new InterstitialAd(holder.cardview_category.getContext());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // loadAd returns before the ad arrives; the ad loads in the background while the row is on
        // screen.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Setting the listener on each bind replaces the one from any earlier item. This keeps a
        // recycled card from opening the category it showed before.
        holder.cardview_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show() comes before startActivity, so the ad is requested first and the category
                // screen then starts from the same click.
                mInterstitialAd.show();
                Intent intent = new Intent(v.getContext(), Shayari_page.class);
                // The extra carries the English key, such as "Romantic", not the Hindi label.
                // Shayari_page must read it under the name "category".
                intent.putExtra("category", category_simple_recycle.getCategory());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list's size on each call, so it matches the list's current length.
        return category.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView cardview_category;
        TextView category;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids are looked up once per holder. If the inflated layout lacks either one, the
            // field is null and onBindViewHolder fails on its first use.
            cardview_category = itemView.findViewById(R.id.category_image);
            category = itemView.findViewById(R.id.category);
        }
    }

    private int getRandomColorCode() {

        Random random = new Random();

        // Alpha 100 out of 255 gives a color about 39% opaque. Each channel comes from
        // nextInt(256), which ranges from 0 to 255. For example, r=255, g=0, b=0 packs to
        // 0x64FF0000. A fresh Random is made on every call.
        return Color.argb(100, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
