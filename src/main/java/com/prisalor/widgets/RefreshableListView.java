/*
 * ListView subclass with just the inflation constructor, so layouts can declare it.
 */
package com.prisalor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class RefreshableListView extends ListView {

	public RefreshableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
