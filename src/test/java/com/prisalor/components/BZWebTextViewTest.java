/*
 * Robolectric test that puts HTML with a link and two images from the local server into a
 * BZWebTextView, then checks the link span, the link movement method and each image's size once
 * its load ends.
 */
package com.prisalor.components;

import static com.prisalor.AppRun.serverUrl;
import static com.prisalor.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BZWebTextViewTest {

    @Test
    public void htmlShowsLinksAndImagesFromTheWeb() throws Exception {
        String serverUrl = serverUrl();
        BZWebTextView view = new BZWebTextView(RuntimeEnvironment.getApplication());
        view.setHtml("<a href=\"" + serverUrl + "\">Lakeside</a> <img src=\"" + serverUrl + "images/green.png\">"
                + " <img src=\"" + serverUrl + "images/missing.png\"> links");
        Spanned text = (Spanned) view.getText();
        assertEquals(serverUrl, text.getSpans(0, text.length(), URLSpan.class)[0].getURL());
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);

        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        // waitFor idles the main looper, which runs the posted update that sizes the first image.
        waitFor(() -> images[0].getDrawable().getBounds().width() == 40);
        assertEquals(30, images[0].getDrawable().getBounds().height());
        // The missing image's failure is logged; after that, its placeholder must still be zero
        // wide.
        waitFor(() -> !ShadowLog.getLogsForTag("BZURLImageParser").isEmpty());
        assertEquals(0, images[1].getDrawable().getBounds().width());
        // Setting the text again to size the image must not change its characters.
        assertEquals(text.toString(), view.getText().toString());
    }
}
