/*
 * Reads the "category" extra, keeps the items of res/raw/anmol.json whose "category" field equals
 * it through Chutkule_Page.itemsOf, pairs each item's "anmol" text with that category in an Anmol,
 * and shows the result in a vertical list through Anmol_page.
 */
package com.drarivia.shayari;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Adapter.Anmol_page;
import com.drarivia.shayari.Class.Anmol;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the quotes of the author in the "category" extra, read from res/raw/anmol.json.
 */
public class Anmol_vachan_page extends AppCompatActivity {

    RecyclerView anmol_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anmol_vachan_page);
        getSupportActionBar().hide();
        // With no extra this is null, and no item's category equals null, so the list comes out
        // empty instead of failing.
        String categry = getIntent().getStringExtra("category");

        List<Object> anmol = new ArrayList<>();
        // itemsOf keeps file order and throws IllegalStateException when the raw file is not a
        // JSON array.
        for (JSONObject item : Chutkule_Page.itemsOf(this, R.raw.anmol, categry)) {
            // optString gives "" for an item without "anmol", so such an item becomes an empty
            // card.
            anmol.add(new Anmol(categry, item.optString("anmol")));
        }
        anmol_list = findViewById(R.id.anmol_list);
        anmol_list.setLayoutManager(new LinearLayoutManager(this));
        anmol_list.setAdapter(new Anmol_page(this, anmol));
    }
}
