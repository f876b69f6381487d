/*
 * Builds the main screen. A fixed array of 34 category keys is wrapped one by one in
 * Category_simple_recycle and handed in that order to Category_adapter in a two-column grid. Two
 * buttons start the chutkule and Anmol_Vachan activities with plain intents that carry no extras.
 */
package com.drarivia.shayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Adapter.Category_adapter;
import com.drarivia.shayari.Class.Anmol_Vachan;
import com.drarivia.shayari.Class.Category_simple_recycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen that Splash opens: the shayari categories in a grid, in the order of
 * Category_adapter's cases, and the buttons that open the jokes and the quotes.
 */
public class First extends AppCompatActivity {

    RecyclerView category_recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        getSupportActionBar().hide();

        category_recycler = findViewById(R.id.category_recycler);
        // With two columns, position 4 (Love) sits in the third row on the left, since rows hold
        // positions 0–1, 2–3 and 4–5.
        category_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        List<Category_simple_recycle> categories = new ArrayList<>();
        // The array order fixes each grid position. StartTest and ShayariTest rely on Sad at 2,
        // Love at 4 and Other at 33, and on 34 entries in all, so inserting, removing or
        // reordering a key shifts what those taps open.
        String[] keys = {
            "Romantic", "Friendship", "Sad", "Bewafa", "Love", "Attitude", "Morning", "Night",
            "Sorry", "Mausam", "Intezar", "Insult", "Moon", "Welcome", "Judai", "Ilzaam", "Desh",
            "Inspirational", "Birthday", "Maa", "Funny", "Dooriyan", "Status", "Shivratri",
            "Rakshabandhan", "Holi", "Diwali", "Dushara", "Year", "Nafarat", "Aansoo", "Janmastmi",
            "Maut", "Other"
        };
        for (String key : keys) {
            categories.add(new Category_simple_recycle(key));
        }
        category_recycler.setAdapter(new Category_adapter(categories));

        // Both listeners only start an activity and leave First on the back stack.
        findViewById(R.id.chutkule_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(First.this, chutkule.class));
            }
        });
        findViewById(R.id.anmol_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(First.this, Anmol_Vachan.class));
            }
        });
    }
}
