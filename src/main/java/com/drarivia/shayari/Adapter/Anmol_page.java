/*
 * Shows a list of Anmol entries as cards of HTML-formatted text and gives each card three actions:
 * share the card as an image, save its text as a one-page PDF, or copy its text to the clipboard.
 * Sharing renders the card view into a bitmap with getBitmapFromView, inserts it into the device
 * image store through getImageUri, and sends the resulting URI through a chooser. Saving writes to
 * an "anmol" folder under external storage, with the page size taken from the screen metrics.
 * Items are held as Object and cast to Anmol on bind, so the list may contain only Anmol
 * instances.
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

import com.drarivia.shayari.Class.Anmol;
import com.drarivia.shayari.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class Anmol_page extends RecyclerView.Adapter<Anmol_page.viewHolder> {

    private Context context;
    /**
     * Typed as Object, so nothing enforces the element type until the cast in onBindViewHolder.
     */
    private List<Object> listRecycleritem;
    public Anmol_page(Context context, List<Object> ListRecyclerItem)
    {
        this.context = context;
        this.listRecycleritem = ListRecyclerItem;
    }
    public class viewHolder extends RecyclerView.ViewHolder{

        TextView recycler_shayari;
        ImageButton share_button,save,copy;
        CardView cardView;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            recycler_shayari = itemView.findViewById(R.id.recyler_chutkule);
            share_button=itemView.findViewById(R.id.share_button_chutkule);
            save = itemView.findViewById(R.id.save_chutkule);
            copy= itemView.findViewById(R.id.copy_chutkule);
            cardView=itemView.findViewById(R.id.card_view_chutkule);
        }
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chutkule_recycler,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // Any element that is not an Anmol throws ClassCastException here.
        final Anmol anmol = (Anmol)listRecycleritem.get(position);
        // Html.fromHtml turns the markup into styled text, so tags show as formatting and not as
        // raw text.
        holder.recycler_shayari.setText(Html.fromHtml(anmol.getAnmol()));

        holder.share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // Captures the whole card, not just the text. If drawing fails this returns
                    // null, and getImageUri then returns null as well, so nothing is shared.
                    Bitmap bm = getBitmapFromView(holder.cardView);
                    Uri image = getImageUri(v.getContext(),bm);
                    if (image == null)
                    {
                        Toast.makeText(v.getContext(), "Your Anmol Vachan could not be shared", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context is not
                    // an activity.
                    Intent intent=new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, image);
                    intent.setType("image/png");

                    // The chooser makes the system show an app picker each time, even if a default
                    // share target exists.
                    Intent shareIntent = Intent.createChooser(intent, "Share by...");
                    v.getContext().startActivity(shareIntent);
                }
                catch (Exception e)
                {
                    // Other exceptions are only printed, so the user sees no message for them.
                    e.printStackTrace();
                }
            }
        });

        holder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager wmanager = ContextCompat.getSystemService(v.getContext(),WindowManager.class);
                Display display = wmanager.getDefaultDisplay();
                DisplayMetrics outMetrics =new DisplayMetrics();
                display.getMetrics(outMetrics);
                // The screen size sets the PDF page size. For example, a 1080x2340 screen gives a
                // 1080x1170 page, with the text centred on y=585.
                float height = outMetrics.heightPixels;
                float width = outMetrics.widthPixels;
                Log.d("wd",String.valueOf(width));
                Log.d("ht",String.valueOf(height));

                // mkdir creates only the last folder level, and its result is not checked. If the
                // folder is missing, the file creation below throws IOException, which leads to
                // the "could not be saved" toast.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/anmol";
                File dir = new File(path);
                if(!dir.exists())
                    dir.mkdir();
                try{
                    // Files are named by the current time in milliseconds, for example
                    // 1700000000000.pdf, so two saves in the same millisecond target the same
                    // file.
                    File file = new File(dir,String.valueOf(System.currentTimeMillis())+".pdf");
                    file.createNewFile();
                    FileOutputStream fos=new FileOutputStream(file);
                    Log.d("text","tt");
                    PdfDocument document = new PdfDocument();
                    // The cast binds before the division, so the page height is integer division:
                    // 2340 gives 1170, and 2341 also gives 1170.
                    PdfDocument.PageInfo pageinfo = new PdfDocument.PageInfo.Builder((int)width, (int)height/2, 1).create();
                    PdfDocument.Page pdfpage = document.startPage(pageinfo);
                    Canvas canvas = pdfpage.getCanvas();
                    TextPaint paint = new TextPaint();
                    paint.setTextSize(30);
                    // The on-screen text size is raised to 30 and reset to 22 once the write has
                    // succeeded or failed.
                    holder.recycler_shayari.setTextSize(30);
                    // getText().toString() drops the HTML formatting. The text is wrapped to the
                    // page width less a tenth on each side and centred on height/4.
                    StaticLayout text = new StaticLayout(holder.recycler_shayari.getText().toString(), paint, (int)(width*0.8f), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    // For a 1080-wide screen the text wraps at 864 and starts at x=108. Its top
                    // sits half the text block's height above the page's vertical middle.
                    canvas.translate(width/10, (height/4) - text.getHeight()/2f);
                    text.draw(canvas);
                    // PdfDocument requires the page to be finished before writeTo. Writing while
                    // the page is still open throws IllegalStateException.
                    document.finishPage(pdfpage);
                    document.writeTo(fos);
                    fos.close();
                    document.close();
                    Toast.makeText(v.getContext(), "Your Anmol Vachan is downloaded in anmol folder", Toast.LENGTH_LONG).show();
                    holder.recycler_shayari.setTextSize(22);
                }
                catch (IOException e)
                {
                    // Only IOException is caught here, so runtime exceptions skip the size reset
                    // and propagate.
                    Log.i("error", e.toString());
                    holder.recycler_shayari.setTextSize(22);
                    Toast.makeText(v.getContext(), "Your Anmol Vachan could not be saved", Toast.LENGTH_LONG).show();
                }
            }
        });

        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cp = ContextCompat.getSystemService(v.getContext(),ClipboardManager.class);
                // toString() drops the HTML styling, so only plain text is copied.
                cp.setPrimaryClip(ClipData.newPlainText("label",holder.recycler_shayari.getText().toString()));
                Toast.makeText(v.getContext(),"Anmol vachan has been copied",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Returns a bitmap the size of the view's current layout. A view that has not been laid out
     * has zero width, so createBitmap throws and the method returns null. The background, or plain
     * white when there is none, is painted before the view.
     */
    private Bitmap getBitmapFromView(View view)
    {
        try
        {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return bitmap;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    /**
     * Stores the bitmap in the shared image collection under the title "ttl" with an empty
     * description. If insertImage returns null, Uri.parse throws, and the catch returns null,
     * which the share handler reports with a toast.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "ttl", "");
            return Uri.parse(path);
        }
        catch (Exception e)
        {
            e.getMessage();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item in the list, and each one is bound as an Anmol.
        return listRecycleritem.size();
    }
}
