/*
 * Holder types for a list row's views; CommonItem keeps the row's title view.
 */
package com.prisalor.common.adapters;

import android.widget.TextView;

public class ListItemHolder {

	public static class CommonItem {
		private TextView textViewTitle;

		public void setTextViewTitle(TextView textViewTitle) {
			this.textViewTitle = textViewTitle;
		}
	}
}
