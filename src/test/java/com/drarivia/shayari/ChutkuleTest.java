/*
 * Robolectric tests of the jokes path. One test walks from First through the joke categories to
 * the "Doctor" jokes. The others open Chutkule_Page directly with a category key, and check the
 * empty case, the category list's share-the-app button, the card's share, save and copy actions, a
 * save that cannot write its folder, and the layout of the saved PDF page.
 */
package com.drarivia.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ChutkuleTest {

    /**
     * Opens the jokes page straight from an intent, with the given key as the "category" extra.
     */
    private static Activity page(String category) {
        return AppHost.open(new Intent(AppHost.app(), Chutkule_Page.class).putExtra("category", category));
    }

    @Test
    public void aCategoryOpensItsJokesOnly() {
        Activity first = AppHost.open(new Intent(AppHost.app(), First.class));
        first.findViewById(R.id.chutkule_button).performClick();
        Activity jokes = AppHost.openNext();

        RecyclerView categories = jokes.findViewById(R.id.chutkule_categ);
        // There are 33 joke categories, and position 0 carries the Hindi label checked next.
        assertEquals(33, categories.getAdapter().getItemCount());
        TextView doctor = AppHost.item(categories, 0).findViewById(R.id.chutkule_category);
        assertEquals("चिकित्सक", doctor.getText().toString());
        // The tap on the card starts Chutkule_Page, which openNext then builds and lays out.
        AppHost.item(categories, 0).performClick();
        RecyclerView list = AppHost.openNext().findViewById(R.id.chutkule_list);

        assertEquals(2, list.getAdapter().getItemCount());
        TextView second = AppHost.item(list, 1).findViewById(R.id.recyler_chutkule);
        // Only the start of the second joke is compared, so its longer rest may change without
        // breaking the test.
        assertTrue(second.getText().toString().startsWith("डॉक्टर: आपकी खाँसी"));
    }

    @Test
    public void aCategoryWithNoJokesShowsAnEmptyList() {
        // "Rain" matches no item in chutkule.json, so itemsOf returns nothing and the adapter
        // reports 0.
        RecyclerView list = page("Rain").findViewById(R.id.chutkule_list);

        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theShareButtonSharesTheApp() {
        Activity jokes = AppHost.open(new Intent(AppHost.app(), chutkule.class));
        jokes.findViewById(R.id.imageButton_share).performClick();

        Intent send = AppHost.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The list screen's share subject differs from the quotes screen's "Anmol Vachan", which
        // tells the two screens apart.
        assertEquals("Funny Chutkula", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.drarivia.shayari"));
    }

    @Test
    public void aJokeIsSharedSavedAndCopied() throws Exception {
        RecyclerView list = page("Doctor").findViewById(R.id.chutkule_list);

        // Joke PDFs are expected in the "Chutkula" folder of external storage, with exactly one
        // file after a single save.
        AppHost.checkCardActions(AppHost.item(list, 0), R.id.recyler_chutkule,
                R.id.share_button_chutkule, R.id.save_chutkule, R.id.copy_chutkule,
                "Chutkula", "Your Chutkula is downloaded in Chutkula folder",
                "Chutkula has been copied");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedJokeIsWrappedInsideItsPage() {
        RecyclerView list = page("Doctor").findViewById(R.id.chutkule_list);
        // Item 1 is saved here, whereas the other save test uses item 0.
        AppHost.item(list, 1).findViewById(R.id.save_chutkule).performClick();

        AppHost.checkSavedPageWrapped();
    }

    @Test
    public void aJokeThatCannotBeSavedSaysSo() throws Exception {
        RecyclerView list = page("Doctor").findViewById(R.id.chutkule_list);
        // A file where the folder should be: the folder cannot be made, nor a file in it.
        new File(Environment.getExternalStorageDirectory(), "Chutkula").createNewFile();

        // The save must fail with a toast rather than throw, since the folder path is taken by a
        // plain file.
        AppHost.item(list, 0).findViewById(R.id.save_chutkule).performClick();

        assertEquals("Your Chutkula could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
