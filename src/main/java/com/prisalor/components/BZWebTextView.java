/*
 * A TextView that renders HTML strings, fetching embedded images through BZURLImageParser, and
 * makes links in its text respond to taps. Every constructor ends in init, so the link movement
 * method is set however the view is created, whether from code or from XML.
 */
package com.prisalor.components;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class BZWebTextView extends TextView {

    public BZWebTextView(final Context context) {
        super(context);
        init();
    }

    public BZWebTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BZWebTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A new image getter is built on each call and bound to this view and its context; the null
     * tag handler leaves tags that Html does not know to its default handling.
     */
    public void setHtml(final String html) {
        final BZURLImageParser imageGetter = new BZURLImageParser(this, getContext());
        final Spanned htmlSpan = Html.fromHtml(html, imageGetter, null);
        this.setText(htmlSpan);
    }


}
