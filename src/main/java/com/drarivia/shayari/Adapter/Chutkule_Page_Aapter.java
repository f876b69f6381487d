/*
 * Shows a list of Chutkula items as cards in a RecyclerView, each with its text rendered from HTML
 * and buttons to share, save and copy it. onCreateViewHolder inflates the card layout, viewHolder
 * looks up its views once, and onBindViewHolder fills the text and attaches three click listeners.
 * Sharing draws the card into a bitmap with getBitmapFromView, stores it in the media store
 * through getImageUri and sends the returned URI through a chooser. Saving lays the text out on
 * one PDF page sized from the display and writes it to a Chutkula folder on external storage,
 * while copying puts the plain text on the clipboard.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.shayari.Chutkule_Page;
import com.drarivia.shayari.Class.Chutkula;
import com.drarivia.shayari.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Adapter over an untyped list: each element must be a Chutkula, because onBindViewHolder casts it
 * without a check and would throw ClassCastException otherwise.
 */
public class Chutkule_Page_Aapter extends RecyclerView.Adapter<Chutkule_Page_Aapter.viewHolder> {
    private Context context;
    /**
     * Kept as passed in, so getItemCount reports the current size of the caller's list.
     */
    private  List<Object> listRecycleritem;


    public class viewHolder extends RecyclerView.ViewHolder {
        TextView recycler_shayari;
        ImageButton share_button, save, copy;
        CardView cardView;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in chutkule_recycler; a missing one leaves its field null and the
            // first bind that uses it throws NullPointerException.
            recycler_shayari = itemView.findViewById(R.id.recyler_chutkule);
            share_button = itemView.findViewById(R.id.share_button_chutkule);
            save = itemView.findViewById(R.id.save_chutkule);
            copy = itemView.findViewById(R.id.copy_chutkule);
            cardView = itemView.findViewById(R.id.card_view_chutkule);
        }


    }

    public Chutkule_Page_Aapter(Context context, List<Object> listRecycleritem) {
        this.context = context;
        this.listRecycleritem = listRecycleritem;

    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chutkule_recycler, parent, false);
        return new viewHolder(view);    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, int position) {

        Chutkula chutkula = (Chutkula) listRecycleritem.get(position);
        holder.recycler_shayari.setText(Html.fromHtml(chutkula.getChutkula()));
        holder.share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // If the card cannot be drawn, for example at zero width before layout,
                    // getBitmapFromView returns null; getImageUri then fails on that null inside
                    // its own try and also returns null, so the single check below covers both
                    // failures.
                    Bitmap bitmap = getBitmapFromView(holder.cardView);
                    Uri image = getImageUri(v.getContext(), bitmap);
                    if (image == null) {
                        Toast.makeText(v.getContext(), "Your Chutkula could not be shared", Toast.LENGTH_LONG).show();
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
                    e.printStackTrace();

                }
            }
        });

        holder.save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The page takes the screen's pixel size: on a 1080 by 2340 display it is 1080
                // wide and 1170 high, the text wraps at 864, starts 108 from the left and is
                // centred on 585.
                Display display = ContextCompat.getSystemService(v.getContext(), WindowManager.class).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);
                float ht = outMetrics.heightPixels;
                float wd = outMetrics.widthPixels;
                Log.d("wd",String.valueOf(wd));
                Log.d("ht",String.valueOf(ht));

                // mkdir creates only this last folder and its result is not checked; if the folder
                // is still missing, createNewFile or the stream below throws IOException, which
                // the catch handles.
                String path  = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Chutkula";
                File fileDir = new File(path);
                if(!fileDir.exists()){
                    fileDir.mkdir();
                }
                try {
                    File file = new File(fileDir,String.valueOf(System.currentTimeMillis())+".pdf");
                    file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Log.d("text","tt");
                PdfDocument pdfDocument = new PdfDocument();
                    // The int cast binds before the division, so the height is the truncated half,
                    // e.g. 2339 gives 1169; the last argument makes this page number 1.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder((int)wd,(int)ht/2,1).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                TextPaint paint = new TextPaint();
                paint.setTextSize(30);

                // The on-screen text grows to 30 sp for the save and returns to 22 sp after the
                // PDF is written or an IOException is caught; the PDF itself is measured only with
                // paint.
                holder.recycler_shayari.setTextSize(30);
                // The text is wrapped to the page width less a tenth on each side, and its block is
                // centred on ht/4, the vertical middle of the half-height page.
                StaticLayout text = new StaticLayout(holder.recycler_shayari.getText().toString(),paint,(int)(wd*0.8f),Layout.Alignment.ALIGN_NORMAL,1,0,false);
                canvas.translate(wd/10,ht/4-text.getHeight()/2f);
                text.draw(canvas);
                pdfDocument.finishPage(page);
                // finishPage must come before writeTo, which refuses a document with a page still
                // open; the stream is closed before the document releases its resources.
                pdfDocument.writeTo(fileOutputStream);
                fileOutputStream.close();
                pdfDocument.close();
                    Toast.makeText(v.getContext(), "Your Chutkula is downloaded in Chutkula folder", Toast.LENGTH_LONG).show();
                holder.recycler_shayari.setTextSize(22);}catch (IOException ex){
                    Log.i("error", ex.toString());
                    holder.recycler_shayari.setTextSize(22);
                    Toast.makeText(v.getContext(), "Your Chutkula could not be saved", Toast.LENGTH_LONG).show();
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
                Toast.makeText(view.getContext(), "Chutkula has been copied", Toast.LENGTH_SHORT).show();
            }
        });

        // The card's context must be a Chutkule_Page. This adapter therefore works only in a
        // RecyclerView inflated directly by that activity, and getCategory runs on every bind.
        Chutkule_Page activity = (Chutkule_Page) holder.cardView.getContext();
        activity.getCategory();

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, painting its background
     * first, or white when it has none, then the view itself. Any exception, such as
     * IllegalArgumentException for a zero width or height, yields null.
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



    @Override
    public int getItemCount() {
        Log.d("sixe", String.valueOf(listRecycleritem.size()));
        return listRecycleritem.size();
    }

}
