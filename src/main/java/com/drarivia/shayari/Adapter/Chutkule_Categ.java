/*
 * Shows a list of joke categories as cards whose Hindi label is picked from the item's English
 * key. onBindViewHolder reads the item at the position, starts the Mobile Ads SDK, then builds and
 * loads an interstitial before setting the label. A click shows that ad and opens Chutkule_Page,
 * passing the English key as the "category" extra. The list is shared with the caller and read on
 * every bind and count.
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

import com.drarivia.shayari.Chutkule_Page;
import com.drarivia.shayari.Class.Category_simple_recycle;
import com.drarivia.shayari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

/**
 * Has the same shape as Category_adapter but uses its own row layout and CardView rows, and sets
 * no background image per key.
 */
public class Chutkule_Categ extends RecyclerView.Adapter<Chutkule_Categ.viewHolder> {

    /**
     * Held by reference; the caller's later changes are seen once the adapter is notified.
     */
    public List<Category_simple_recycle> category;

    public Chutkule_Categ(List<Category_simple_recycle> category) {
        this.category = category;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the joke row layout with attachToRoot false, because the RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chutkle_recycler_category, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Final so that the click listener created below can capture this item.
        final Category_simple_recycle category_simple_recycle = category.get(position);

        // Runs on every bind. Its completion callback is empty, so nothing waits for it to finish.
        MobileAds.initialize(holder.cardview_category.getContext(),
                new OnInitializationCompleteListener()
                {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus)
                    {

                    }
                });
        // The ad is created and loaded before the switch, so a key without a case still gets an ad
        // and a working click.
        final InterstitialAd mInterstitialAd = new InterstitialAd(holder.cardview_category.getContext());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // Loading is asynchronous; the ad may still be loading when the card is tapped.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Matching uses equals, so spaces and case must match exactly ("Tik Tok", not "TikTok"). A
        // null key throws NullPointerException. Each case sets the color to black. An unknown key
        // leaves the label from the holder's previous item.
        switch (category_simple_recycle.getCategory())
        {
            case "Doctor":
                holder.category.setText("चिकित्सक");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Family":
                holder.category.setText("परिवार");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Festival":
                holder.category.setText("त्यौहार");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Friendship":
                holder.category.setText("दोस्ती");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Funny":
                holder.category.setText("मजेदार");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Tik Tok":
                holder.category.setText("टिक टॉक");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Girl Boy":
                // This label and those for Marwadi and Mother are written as Unicode escapes,
                // which compile to the same characters as a literal.
                holder.category.setText("\u0932\u0921\u0915\u0940 \u0932\u0921\u093c\u0915\u093e");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Hindi":
                holder.category.setText("हिंदी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Husband Wife":
                holder.category.setText("पति पत्नी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Politics":
                holder.category.setText("राजनीति");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Santa Banta":
                holder.category.setText("संता बंता");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Sharabi":
                holder.category.setText("शराबी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Teacher Student":
                holder.category.setText("शिक्षक विद्यार्थी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Sas Bahu":
                holder.category.setText("सास बहू");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Modiji":
                holder.category.setText("मोदी जी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Rahul Gandhi":
                holder.category.setText("राहुल गांधी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Winter":
                holder.category.setText("सर्दी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Jija Sali":
                holder.category.setText("जीजा साली");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Job Office":
                holder.category.setText("नौकरी कार्यालय");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Income Tax":
                holder.category.setText("आयकर");
                 holder.category.setTextColor(Color.BLACK);
                break;
            // Admin and Whatsapp keep their Latin-script labels instead of Hindi ones.
            case "Admin":
                holder.category.setText("Admin");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Whatsapp":
                holder.category.setText("Whatsapp");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Stock Market":
                holder.category.setText("शेयर बाजार");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Bollywood":
                holder.category.setText("बॉलीवुड");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Chai pe":
                holder.category.setText("चाय");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Cricket":
                holder.category.setText("क्रिकेट");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Election":
                holder.category.setText("चुनाव");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Kaam wali":
                holder.category.setText("कामवाली");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Sindhi":
                holder.category.setText("सिंधी");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Astrology":
                holder.category.setText("ज्योतिष");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Marwadi":
                holder.category.setText("\u092e\u093e\u0930\u0935\u093e\u0921\u093c\u0940");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Mother":
                holder.category.setText("\u092e\u093e\u0902");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Exam":
                holder.category.setText("परीक्षा");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Dukaandar":
                holder.category.setText("दुकानदार");
                 holder.category.setTextColor(Color.BLACK);
                break;
            case "Rain":
                holder.category.setText("बारिश");
                 holder.category.setTextColor(Color.BLACK);
                break;
        }

        // Replaced on every bind, so a recycled card opens only its current item.
        holder.cardview_category.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The ad is requested before the new screen starts.
                mInterstitialAd.show();
                Intent intent = new Intent(v.getContext(), Chutkule_Page.class);
                // Uses the same extra name as Category_adapter but opens Chutkule_Page, which
                // reads the English key, not the shown label.
                intent.putExtra("category",category_simple_recycle.getCategory());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects the list's current size on each call.
        return category.size();
    }
    /**
     * The field names match Category_adapter's holder, but here cardview_category is a CardView,
     * not an ImageView.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView category;
        CardView cardview_category;
        public viewHolder(@NonNull View itemView)
        {
            super(itemView);
            // Each id must exist in the joke row layout, or the field stays null and binding
            // fails.
            category = itemView.findViewById(R.id.chutkule_category);
            cardview_category = itemView.findViewById(R.id.cardview_chutkule_category);
        }
    }
}
