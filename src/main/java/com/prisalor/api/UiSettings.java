/*
 * Reads three colour resources once, at construction, as resolved colour ints; the getters never
 * touch the Context again, so an instance keeps the colours it was built with.
 */
package com.prisalor.api;

import android.content.Context;

import com.prisalor.layout.R;

// The app's colours, from res/values/colors.xml
public class UiSettings {

	private final int buttonBgColor;
	private final int globalBgColor;
	private final int oddRowColorTransparent;

	public UiSettings(Context context) {
		buttonBgColor = context.getColor(R.color.button_bg_color);
		globalBgColor = context.getColor(R.color.global_bg_color);
		oddRowColorTransparent = context.getColor(R.color.odd_row_color_transparent);
	}

	public int getButtonBgColor() {
		return buttonBgColor;
	}

	public int getGlobalBgColor() {
		return globalBgColor;
	}

	public int getOddRowColorTransparent() {
		return oddRowColorTransparent;
	}
}
