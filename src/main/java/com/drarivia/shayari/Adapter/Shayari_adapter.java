/*
 * Binds Category records from a Firebase Realtime Database query into cards that show each
 * record's shayari text, three action buttons, and a background and text colour picked from the
 * hosting page's category. The FirebaseRecyclerOptions given to the constructor carry the query
 * and the parsing into Category; the superclass hands each parsed item to onBindViewHolder and
 * keeps the item count itself. Binding fills the text, attaches share, save and copy listeners,
 * then styles the card from Shayari_page.getCategory. Sharing goes through getBitmapFromView and
 * getImageUri to a chooser, saving writes a one-page PDF to a Shayari folder, and copying uses the
 * clipboard.
 */
package com.drarivia.shayari.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Class.Category;
import com.drarivia.shayari.R;
import com.drarivia.shayari.Shayari_page;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Items appear only while the superclass is listening, which needs startListening to be called or
 * a lifecycle owner set in the options; stopListening ends the updates.
 */
public class Shayari_adapter extends FirebaseRecyclerAdapter<Category,Shayari_adapter.viewHolder> {

    public Shayari_adapter(@NonNull FirebaseRecyclerOptions<Category> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull final viewHolder holder, int position, @NonNull Category category) {
        // bringToFront raises the bar above its sibling views so it is drawn over the card while
        // visible.
        holder.progressBar.bringToFront();
        holder.progressBar.setVisibility(View.VISIBLE);

        // Html.fromHtml turns markup in getSayari's text into styled spans; the save and copy
        // actions read it back with toString, which keeps the characters but drops that styling.
        holder.recycler_shayari.setText(Html.fromHtml(category.getSayari()));

        holder.share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // getBitmapFromView returns null if the card cannot be drawn, for example at
                    // zero width before layout; getImageUri then fails on that null inside its own
                    // try and returns null too, so the check below catches both failures.
                    Bitmap bitmap = getBitmapFromView(holder.cardView);
                    Uri image = getImageUri(v.getContext(), bitmap);
                    if (image == null) {
                        Toast.makeText(v.getContext(), "Your Shayari could not be shared", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The flag lets startActivity work even when the button's context is not an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, image);
                    intent.setType("image/png");
                    v.getContext().startActivity(Intent.createChooser(intent, "Share by..."));
                } catch (Exception e)   {
                    // Other exceptions are only printed, so the user sees no toast.
                    e.printStackTrace();

                }
            }
        });



        holder.save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The page is sized from the screen in pixels: on a 1080 by 2340 display it is
                // 1080 wide and 1170 high, the text wraps at 864, starts 108 from the left and is
                // centred on 585.
                Display display = ContextCompat.getSystemService(v.getContext(), WindowManager.class).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);
                float ht = outMetrics.heightPixels;
                float wd = outMetrics.widthPixels;
                Log.d("wd",String.valueOf(wd));
                Log.d("ht",String.valueOf(ht));

                // mkdir creates only this last folder and its result is ignored; if the folder
                // still does not exist, createNewFile or the stream below throws IOException,
                // which lands in the catch.
                String path  = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Shayari";
                File fileDir = new File(path);
                if(!fileDir.exists()){
                    fileDir.mkdir();
                }
                try {
                    // A millisecond timestamp names each file, so each save normally makes a new
                    // PDF; if the name already exists, createNewFile returns false and the stream
                    // overwrites that file.
                    File file = new File(fileDir,String.valueOf(System.currentTimeMillis())+".pdf");
                    file.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Log.d("text","tt");
                    PdfDocument pdfDocument = new PdfDocument();
                    // The int cast applies before the division, so the height is the truncated
                    // half: 2339 gives 1169. The last argument makes this page number 1.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder((int)wd,(int)ht/2,1).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    TextPaint paint = new TextPaint();
                    // StaticLayout measures with this paint, not with the TextView, so the PDF's
                    // text size stays 30 whatever size the card shows.
                    paint.setTextSize(30);

                    // The on-screen text is enlarged to 30 while saving and set back to 22 once
                    // the PDF has been written or has failed.
                    holder.recycler_shayari.setTextSize(30);
                    // The text is wrapped to the page width less a tenth on each side, and its
                    // block is centred on ht/4, the vertical middle of the half-height page.
                    StaticLayout text = new StaticLayout(holder.recycler_shayari.getText().toString(),paint,(int)(wd*0.8f),Layout.Alignment.ALIGN_NORMAL,1,0,false);
                    canvas.translate(wd/10,ht/4-text.getHeight()/2f);
                    text.draw(canvas);
                    pdfDocument.finishPage(page);
                    // finishPage must precede writeTo, which refuses a document with a page still
                    // open; the stream is closed before the document is.
                    pdfDocument.writeTo(fileOutputStream);
                    fileOutputStream.close();
                    pdfDocument.close();
                    Toast.makeText(v.getContext(), "Your Shayari is downloaded in Shayari folder", Toast.LENGTH_LONG).show();
                    holder.recycler_shayari.setTextSize(22);}catch (IOException ex){
                    Log.i("error", ex.toString());
                    holder.recycler_shayari.setTextSize(22);
                    Toast.makeText(v.getContext(), "Your Shayari could not be saved", Toast.LENGTH_LONG).show();
                }
            }
        });

        holder.copy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = ContextCompat.getSystemService(view.getContext(), ClipboardManager.class);
                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("label", holder.recycler_shayari.getText().toString());
                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                Toast.makeText(view.getContext(), "Shayri has been copied", Toast.LENGTH_SHORT).show();
            }
        });


        // The card's context must be a Shayari_page, so the RecyclerView has to be inflated
        // directly by that activity. getCategory's result picks the card theme below.
        Shayari_page activity = (Shayari_page) holder.cardView.getContext();
        String cat = activity.getCategory();

        // The String switch compares with equals, so a match must be exact and case-sensitive, and
        // a null category throws NullPointerException. A category with no case leaves whatever
        // background and text colour the recycled card had before; for example "Love" gives the
        // love1 background with white text.
        switch (cat) {
            case "Friendship":
                holder.recycler_shayari.setTextColor(Color.BLACK);
                holder.cardView.setBackgroundResource(R.drawable.friendship1);
                break;

            case "Sad":
                holder.cardView.setBackgroundResource(R.drawable.sad1);
                holder.recycler_shayari.setTextColor(Color.MAGENTA);
                break;

            case "Bewafa":
                holder.cardView.setBackgroundResource(R.drawable.bewafa1);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Love":
                holder.cardView.setBackgroundResource(R.drawable.love1);
                holder.recycler_shayari.setTextColor(Color.WHITE);
                break;

            case "Attitude":
                holder.cardView.setBackgroundResource(R.drawable.attitude1);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Romantic":
                holder.cardView.setBackgroundResource(R.drawable.romantic);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Morning":
                holder.cardView.setBackgroundResource(R.drawable.goodmorning1);
                holder.recycler_shayari.setTextColor(Color.BLACK);
                break;

            case "Night":
                holder.cardView.setBackgroundResource(R.drawable.goodnight);
                holder.recycler_shayari.setTextColor(Color.WHITE);
                break;

            case "Sorry":
                holder.cardView.setBackgroundResource(R.drawable.sorry1);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;
            case "Mausam":
                holder.cardView.setBackgroundResource(R.drawable.mausam1);
                holder.recycler_shayari.setTextColor(Color.BLACK);
                break;

            case "Intezar":
                holder.cardView.setBackgroundResource(R.drawable.intezar1);
                holder.recycler_shayari.setTextColor(Color.GREEN);
                break;

            case "Insult":
                holder.cardView.setBackgroundResource(R.drawable.insult1);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Moon":
                holder.cardView.setBackgroundResource(R.drawable.chand);
                holder.recycler_shayari.setTextColor(Color.BLACK);
                break;

            case "Welcome":
                holder.cardView.setBackgroundResource(R.drawable.welcome1);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Judai":
                holder.cardView.setBackgroundResource(R.drawable.judai1);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Maut":
                holder.cardView.setBackgroundResource(R.drawable.maut1);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Other":
                holder.cardView.setBackgroundResource(R.drawable.any);
                holder.recycler_shayari.setTextColor(Color.RED);
                break;

            case "Desh":
                holder.recycler_shayari.setTextColor(Color.WHITE);
                holder.cardView.setBackgroundResource(R.drawable.deshbhakti);
                break;

            case "Inspirational":
                holder.recycler_shayari.setTextColor(Color.WHITE);
                holder.cardView.setBackgroundResource(R.drawable.prernadayak);
                break;

            case "Birthday":
                holder.recycler_shayari.setTextColor(Color.BLACK);
                holder.cardView.setBackgroundResource(R.drawable.birthday);
                break;

            case "Maa":
                holder.recycler_shayari.setTextColor(Color.WHITE);
                holder.cardView.setBackgroundResource(R.drawable.maa);
                break;

            case "Funny":
                holder.recycler_shayari.setTextColor(Color.RED);
                holder.cardView.setBackgroundResource(R.drawable.funny);
                break;

            case "Dooriyan":
                holder.recycler_shayari.setTextColor(Color.BLUE);
                holder.cardView.setBackgroundResource(R.drawable.duriya);
                break;

            case "Status":
                holder.recycler_shayari.setTextColor(Color.RED);
                holder.cardView.setBackgroundResource(R.drawable.status);
                break;

            case "Shivratri":
                holder.recycler_shayari.setTextColor(Color.RED);
                holder.cardView.setBackgroundResource(R.drawable.mahashivratri);
                break;

            case "Rakshabandhan":
                holder.recycler_shayari.setTextColor(Color.BLACK);
                holder.cardView.setBackgroundResource(R.drawable.raksha);
                break;

            case "Holi":
                holder.recycler_shayari.setTextColor(Color.BLACK);
                holder.cardView.setBackgroundResource(R.drawable.holi);
                break;

            case "Diwali":
                holder.recycler_shayari.setTextColor(Color.WHITE);
                holder.cardView.setBackgroundResource(R.drawable.diwali);
                break;

            case "Dushara":
                holder.recycler_shayari.setTextColor(Color.RED);
                holder.cardView.setBackgroundResource(R.drawable.dushera);
                break;

            case "Year":
                holder.recycler_shayari.setTextColor(Color.WHITE);
                holder.cardView.setBackgroundResource(R.drawable.newyear);
                break;

            case "Nafarat":
                holder.recycler_shayari.setTextColor(Color.RED);
                holder.cardView.setBackgroundResource(R.drawable.nafrat);
                break;

            case "Aansoo":
                holder.recycler_shayari.setTextColor(Color.WHITE);
                holder.cardView.setBackgroundResource(R.drawable.aansoo);
                break;

            // Ilzaam reuses the nafrat background of Nafarat and differs only in its magenta text.
            case "Ilzaam":
                holder.recycler_shayari.setTextColor(Color.MAGENTA);
                holder.cardView.setBackgroundResource(R.drawable.nafrat);
                break;

            case "Janmastmi":
                holder.recycler_shayari.setTextColor(Color.BLACK);
                holder.cardView.setBackgroundResource(R.drawable.janmastmi);
                break;}

        // The bar is hidden at the end of the same call that showed it, after the text and theme
        // are set.
        holder.progressBar.setVisibility(View.GONE);

    }
    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size: its background first, or
     * white when it has none, then the view itself. Any exception, such as
     * IllegalArgumentException for a zero width or height, gives null.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Inserts the bitmap into the shared image collection with title ttl and an empty description
     * and returns the content URI it reports. A failed insert gives a null path that Uri.parse
     * rejects, and a null bitmap fails at compress; both reach the catch and return null.
     */
    public Uri getImageUri(Context context, Bitmap bitmap) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "ttl", "");
            return Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shayari_list, parent, false);
        return new viewHolder(view);
    }

    /**
     * Caches the row's views once per inflated row, so each rebind reuses them without searching
     * the view tree.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView recycler_shayari;
        ImageButton  share_button, save, copy;
        CardView cardView;
        ProgressBar progressBar;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in shayari_list; a missing one leaves its field null and the
            // first bind using it throws NullPointerException.
            recycler_shayari = itemView.findViewById(R.id.recyler_shayari);
            share_button = itemView.findViewById(R.id.share_button);
            save = itemView.findViewById(R.id.save);
            copy = itemView.findViewById(R.id.copy);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progressBar2);




        }

    }
}
