package com.drarivia.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.host.ShadowPdfDocument;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, for the tests and the launcher: what a device gives the app and Robolectric
 * lacks (the splash sound's media info, a media store), and what the system does when an activity
 * is started.
 */
final class AppHost {

    private AppHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Tells the host's media player about the splash sound, as a device can play it. */
    static void addSplashSound() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + R.raw.shri),
                new ShadowMediaPlayer.MediaInfo(2500, 0));
    }

    /**
     * Starts the manifest's launcher activity, as the home screen does, waits for the activity
     * that its timer starts and then, as that start clears the task, pauses, stops and destroys
     * the launcher activity.
     */
    static Intent launch() throws InterruptedException {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<? extends Activity> splash = start(launcher);
        Intent next = null;
        for (int waited = 0; next == null && waited < 10_000; waited += 50) {
            Thread.sleep(50);
            next = nextStarted();
        }
        splash.pause().stop().destroy();
        return next;
    }

    /** Creates, shows and lays out the activity that the intent names. */
    static Activity open(Intent intent) {
        return start(intent).get();
    }

    private static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the app started last. */
    static Activity openNext() {
        return open(nextStarted());
    }

    /** The laid-out view of the list's item at this position, scrolled into sight. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What a screen shows: the words of its buttons and each list item's texts, in order. */
    static List<String> shown(View view) {
        List<String> lines = new ArrayList<>();
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                String texts = String.join(" / ", shown(item(list, i))).trim();
                lines.add("- " + (texts.isEmpty() ? "(picture only)" : texts));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lines.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        } else if (view instanceof Button) {
            lines.add("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView) {
            lines.add(((TextView) view).getText().toString());
        }
        return lines;
    }

    /** The intent that the app started last, or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Taps share, save and copy on a card: share must offer the card as an image in a chooser,
     * save must leave a PDF in the folder of external storage and say so, and copy must put the
     * card's text on the clipboard and say so.
     */
    static void checkCardActions(View card, int text, int share, int save, int copy, String folder,
            String savedToast, String copiedToast) throws IOException {
        addMediaStore();

        card.findViewById(share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app().getContentResolver().openInputStream(image)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }

        card.findViewById(save).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".pdf") && saved[0].length() > 0);
        assertEquals(savedToast, ShadowToast.getTextOfLatestToast());

        card.findViewById(copy).performClick();
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        CharSequence copied = clipboard.getPrimaryClip().getItemAt(0).getText();
        assertEquals(((TextView) card.findViewById(text)).getText().toString(), copied.toString());
        assertEquals(copiedToast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The last PDF page saved must hold its card's text inside the page, clear of its edges, on
     * two lines or more of size 30.
     */
    static void checkSavedPageWrapped() {
        Bitmap pdfPage = ShadowPdfDocument.lastPage();
        int left = pdfPage.getWidth(), right = -1, top = pdfPage.getHeight(), bottom = -1;
        for (int y = 0; y < pdfPage.getHeight(); y++) {
            for (int x = 0; x < pdfPage.getWidth(); x++) {
                if (pdfPage.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        assertTrue(left > 0 && right < pdfPage.getWidth() - 1 && top > 0 && bottom < pdfPage.getHeight() - 1);
        assertTrue(bottom - top > 60);
    }

    /** Gives the host a media store that keeps each image written to it in a file. */
    static void addMediaStore() {
        Robolectric.setupContentProvider(MediaStore.class, "media");
    }

    public static class MediaStore extends ContentProvider {
        private final List<File> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                images.add(File.createTempFile("image", ".jpg"));
            } catch (IOException e) {
                return null;
            }
            return Uri.withAppendedPath(uri, String.valueOf(images.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File image = images.get(Integer.parseInt(uri.getLastPathSegment()));
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
