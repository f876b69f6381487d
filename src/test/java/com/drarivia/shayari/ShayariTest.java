/*
 * Robolectric tests of the shayari path. Categories are tapped in First's grid, or Shayari_page is
 * opened directly with a key. The tests check the heading, the card count, each card's text, text
 * colour and background drawable, the key order of the children, the empty case, the card actions
 * and the saved PDF page.
 */
package com.drarivia.shayari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ShayariTest {

    /**
     * Taps the category's image view, not its label, and opens the activity that tap started.
     */
    private static Activity tapCategory(Activity first, int position) {
        RecyclerView categories = first.findViewById(R.id.category_recycler);
        AppHost.item(categories, position).findViewById(R.id.category_image).performClick();
        return AppHost.openNext();
    }

    /**
     * The background check compares the resource id the drawable was created from, so the card's
     * background must come from a drawable resource and not from code.
     */
    private static void assertCard(View card, String text, int background, int textColor) {
        TextView shayari = card.findViewById(R.id.recyler_shayari);
        assertEquals(text, shayari.getText().toString());
        assertEquals(textColor, shayari.getCurrentTextColor());
        assertEquals(background, shadowOf(card.getBackground()).getCreatedFromResId());
    }

    @Test
    public void categoriesOpenTheirShayariAsCardsInTheirColours() {
        Activity first = AppHost.open(new Intent(AppHost.app(), First.class));

        // Position 4 is "Love" in First's key array, and its node has two children, the first
        // shown white on love1.
        Activity love = tapCategory(first, 4);
        assertEquals(Shayari_page.class, love.getClass());
        TextView heading = love.findViewById(R.id.category_name);
        assertEquals("प्यार", heading.getText().toString());
        RecyclerView cards = love.findViewById(R.id.shayari_recyler);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertCard(AppHost.item(cards, 0), "तुम्हारी याद में हर शाम ढल जाती है,\nतुम्हारी बातों से हर सुबह खिल जाती है।",
                R.drawable.love1, Color.WHITE);

        // First stays usable after the earlier tap, and openNext takes the most recently started
        // intent, so this opens the Sad page.
        Activity sad = tapCategory(first, 2);
        heading = sad.findViewById(R.id.category_name);
        assertEquals("सैड", heading.getText().toString());
        assertEquals(Color.RED, heading.getCurrentTextColor());
        cards = sad.findViewById(R.id.shayari_recyler);
        // If keys were compared as strings, "10" would sort before "2" and this shayari would land
        // at position 1; DataSnapshot compares integer keys by value, so it is at position 2.
        assertEquals(3, cards.getAdapter().getItemCount());
        // Children come in the database's key order: 1, 2, 10.
        assertCard(AppHost.item(cards, 2), "वक़्त के साथ ज़ख़्म भर तो जाते हैं,\nपर निशान अक्सर रह जाते हैं।",
                R.drawable.sad1, Color.MAGENTA);
    }

    @Test
    public void aCategoryWithNoNodeShowsNoCards() {
        // "Morning" is one of First's keys but has no node in the data, so the page must show zero
        // cards without failing.
        Intent morning = new Intent(AppHost.app(), Shayari_page.class).putExtra("category", "Morning");
        RecyclerView cards = AppHost.open(morning).findViewById(R.id.shayari_recyler);

        assertEquals(0, cards.getAdapter().getItemCount());
    }

    @Test
    public void aCardIsSharedSavedAndCopied() throws Exception {
        Intent love = new Intent(AppHost.app(), Shayari_page.class).putExtra("category", "Love");
        RecyclerView cards = AppHost.open(love).findViewById(R.id.shayari_recyler);

        // Shayari cards use their own view ids (share_button, save, copy) and the "Shayari"
        // folder.
        AppHost.checkCardActions(AppHost.item(cards, 0), R.id.recyler_shayari, R.id.share_button,
                R.id.save, R.id.copy, "Shayari", "Your Shayari is downloaded in Shayari folder", "Shayri has been copied");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedCardIsWrappedInsideItsPage() {
        Intent love = new Intent(AppHost.app(), Shayari_page.class).putExtra("category", "Love");
        RecyclerView cards = AppHost.open(love).findViewById(R.id.shayari_recyler);
        AppHost.item(cards, 0).findViewById(R.id.save).performClick();

        AppHost.checkSavedPageWrapped();
    }
}
