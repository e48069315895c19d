/*
 * Html builds its image spans through getDrawable, which returns an empty placeholder at once and
 * starts a thread that downloads and decodes the image. On success, the main thread gives the
 * placeholder the bitmap and its pixel size, then sets the TextView's text again so the layout
 * measures the now-sized placeholder. A failed download or undecodable data leaves the placeholder
 * at zero size, drawing nothing.
 */
package com.prisalor.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

// The images of an HTML text, each fetched off the main thread and shown at its size once it arrives
public class BZURLImageParser implements Html.ImageGetter {

    private final TextView container;
    private final Context context;

    public BZURLImageParser(final TextView container, final Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(final String source) {
        // Returned before any download, with empty bounds, so the text is laid out first with no
        // room for the image.
        final URLDrawable urlDrawable = new URLDrawable();
        new Thread(new Runnable() {

            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.w("BZURLImageParser", "can't load " + source, e);
                    return;
                }
                // decodeStream gives null for data it can't decode; that case ends without a log.
                if (bitmap == null) {
                    return;
                }
                // The drawable and the view are changed only on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        urlDrawable.drawable = new BitmapDrawable(context.getResources(), bitmap);
                        // Both get the bitmap's unscaled pixel size; for example, a 40 by 30 image
                        // gets bounds 0, 0, 40, 30. The wrapper's bounds decide the room the text
                        // leaves for it.
                        urlDrawable.drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // lays the text out again around the image's size
                        container.setText(container.getText());
                    }
                });
            }
        }).start();
        return urlDrawable;
    }

    // shows the image once it has arrived, nothing before
    private static class URLDrawable extends BitmapDrawable {
        /**
         * Null until the download has finished; it is set only on the main thread.
         */
        private Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
