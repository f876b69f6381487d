/*
 * Robolectric tests of start-up. Two tests launch the manifest's launcher activity, with and
 * without the splash sound registered, and check that it starts First in a cleared new task. The
 * third checks First's 34 grid entries, two of their labels, and the activities its two buttons
 * start.
 */
package com.drarivia.shayari;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Class.Anmol_Vachan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensFirstInATaskOfItsOwn() throws Exception {
        // Registers a 2.5 s media info for the splash sound so the host's player can prepare it.
        AppHost.addSplashSound();
        // launch polls every 50 ms for up to 10 s for the splash's next intent, and returns null
        // if none came.
        Intent next = AppHost.launch();

        assertEquals(First.class.getName(), next.getComponent().getClassName());
        // The mask keeps only these two flags, so extra flags on the intent are ignored, but both
        // must be set.
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, next.getFlags() & task);
    }

    @Test
    public void splashOpensFirstEvenWhenItsSoundCannotPlay() throws Exception {
        // With no media info registered, the sound cannot play, and First must still be started.
        Intent next = AppHost.launch();

        assertEquals(First.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstShowsEveryCategoryAndOpensJokesAndQuotes() {
        Activity first = AppHost.open(new Intent(AppHost.app(), First.class));

        RecyclerView categories = first.findViewById(R.id.category_recycler);
        assertEquals(34, categories.getAdapter().getItemCount());
        TextView love = AppHost.item(categories, 4).findViewById(R.id.category);
        assertEquals("प्यार", love.getText().toString());
        // Position 33 is the last key, "Other", so this checks the far end of the grid.
        TextView other = AppHost.item(categories, 33).findViewById(R.id.category);
        assertEquals("अन्य", other.getText().toString());

        first.findViewById(R.id.chutkule_button).performClick();
        // nextStarted only reads the started intent; the activity itself is not built here.
        assertEquals(chutkule.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        first.findViewById(R.id.anmol_button).performClick();
        assertEquals(Anmol_Vachan.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }
}
