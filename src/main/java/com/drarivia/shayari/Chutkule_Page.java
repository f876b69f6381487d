/*
 * Builds a joke list for one category: onCreate reads the "category" extra, filters the bundled
 * JSON array through itemsOf, wraps each match's "chutkula" text in a Chutkula and gives the list
 * to a vertical RecyclerView's adapter. itemsOf reads the whole resource at once and keeps matches
 * in file order.
 */
package com.drarivia.shayari;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Adapter.Chutkule_Page_Aapter;
import com.drarivia.shayari.Class.Chutkula;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Shows the jokes of the category in the "category" extra, read from res/raw/chutkule.json.
 */
public class Chutkule_Page extends AppCompatActivity {

    RecyclerView chutkule_list;
    String categry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chutkule_page);
        getSupportActionBar().hide();
        categry = getIntent().getStringExtra("category");

        List<Object> chutkule = new ArrayList<>();
        for (JSONObject item : itemsOf(this, R.raw.chutkule, categry)) {
            // optString gives "" when "chutkula" is absent, so such an item still gets a row, with
            // empty text.
            chutkule.add(new Chutkula(categry, item.optString("chutkula")));
        }
        chutkule_list = findViewById(R.id.chutkule_list);
        chutkule_list.setLayoutManager(new LinearLayoutManager(this));
        chutkule_list.setAdapter(new Chutkule_Page_Aapter(this, chutkule));
    }

    /**
     * The objects of the JSON array in a raw resource whose "category" equals the given one, in
     * the order of the file.
     */
    static List<JSONObject> itemsOf(Context context, int rawId, String category) {
        List<JSONObject> items = new ArrayList<>();
        try (Scanner scanner = new Scanner(context.getResources().openRawResource(rawId), "UTF-8")) {
            // The "\\A" delimiter makes next() return the entire stream as one token.
            JSONArray all = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < all.length(); i++) {
                JSONObject item = all.getJSONObject(i);
                // An item with no "category" reads as "", and a null category never matches, so a
                // missing extra yields an empty list.
                if (item.optString("category").equals(category)) {
                    items.add(item);
                }
            }
        } catch (JSONException e) {
            // getJSONObject also throws here when an element is not an object.
            throw new IllegalStateException("The data file shipped with the app is not valid JSON", e);
        }
        return items;
    }

    public String getCategory() {
        return categry;
    }
}
