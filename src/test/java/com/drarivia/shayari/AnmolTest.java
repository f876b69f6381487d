/*
 * Robolectric tests of the quotes path. One test walks from First through the author list to one
 * author's quotes. The others open Anmol_vachan_page directly with an author key, and check the
 * empty case, the list's share-the-app button, the card's share, save and copy actions, and the
 * layout of the saved PDF page.
 */
package com.drarivia.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Class.Anmol_Vachan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AnmolTest {

    /**
     * Starts the quotes page straight from an intent, skipping First and the author list.
     */
    private static Activity page(String author) {
        return AppHost.open(new Intent(AppHost.app(), Anmol_vachan_page.class).putExtra("category", author));
    }

    @Test
    public void anAuthorOpensHisQuotesOnly() {
        Activity first = AppHost.open(new Intent(AppHost.app(), First.class));
        first.findViewById(R.id.anmol_button).performClick();
        Activity authors = AppHost.openNext();

        RecyclerView list = authors.findViewById(R.id.anmol_categ);
        // The author list has exactly 51 entries, so this count must change whenever an author is
        // added or removed.
        assertEquals(51, list.getAdapter().getItemCount());
        TextView gandhi = AppHost.item(list, 2).findViewById(R.id.anmol_category);
        assertEquals("महात्मा गांधी", gandhi.getText().toString());
        // Tapping the card itself, not a child view, must start the quotes page, and openNext
        // opens whatever intent that tap started.
        AppHost.item(list, 2).performClick();
        RecyclerView quotes = AppHost.openNext().findViewById(R.id.anmol_list);

        // Position 2's author has two items in anmol.json, and itemsOf keeps file order, so item 0
        // is the first of them in the file.
        assertEquals(2, quotes.getAdapter().getItemCount());
        TextView quote = AppHost.item(quotes, 0).findViewById(R.id.recyler_chutkule);
        assertEquals("ख़ुद वह बदलाव बनिए जो आप दुनिया में देखना चाहते हैं।", quote.getText().toString());
    }

    @Test
    public void anAuthorWithNoQuotesShowsAnEmptyList() {
        // An author key with no items must still give an adapter, reporting 0.
        RecyclerView quotes = page("Tagore").findViewById(R.id.anmol_list);

        assertEquals(0, quotes.getAdapter().getItemCount());
    }

    @Test
    public void theShareButtonSharesTheApp() {
        Activity authors = AppHost.open(new Intent(AppHost.app(), Anmol_Vachan.class));
        authors.findViewById(R.id.imageButton_share).performClick();

        // The share button starts a chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent send = AppHost.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Anmol Vachan", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.drarivia.shayari"));
    }

    @Test
    public void aQuoteIsSharedSavedAndCopied() throws Exception {
        RecyclerView quotes = page("Gandhi").findViewById(R.id.anmol_list);

        // Quote cards reuse the joke card's view ids, but their PDF goes to the "anmol" folder.
        AppHost.checkCardActions(AppHost.item(quotes, 0), R.id.recyler_chutkule,
                R.id.share_button_chutkule, R.id.save_chutkule, R.id.copy_chutkule,
                "anmol", "Your Anmol Vachan is downloaded in anmol folder",
                "Anmol vachan has been copied");
    }

    /**
     * NATIVE graphics mode makes the PDF page really drawn, so checkSavedPageWrapped can scan its
     * pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedQuoteIsWrappedInsideItsPage() {
        RecyclerView quotes = page("Gandhi").findViewById(R.id.anmol_list);
        AppHost.item(quotes, 0).findViewById(R.id.save_chutkule).performClick();

        AppHost.checkSavedPageWrapped();
    }
}
