/*
 * Static helpers that log an analytics event and tint drawables with colour filters.
 */
package com.prisalor.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.prisalor.common.entities.AnalyticItem;

public class CommonUtils {

	// stand-in for the analytics service, which isn't here: the event is logged
	public static void sendAnalyticsEvent(AnalyticItem item) {
		Log.i("Analytics", "screen " + item.screen + ", tab " + item.tabId);
	}

	public static void overrideMediumButtonColor(int color, Drawable drawable) {
		// MULTIPLY keeps the drawable's shading and darkens it by the colour.
		drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	public static void overrideImageColor(int color, Drawable drawable) {
		// SRC_ATOP paints the colour over the drawable's opaque pixels, keeping only its shape.
		drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
	}
}
