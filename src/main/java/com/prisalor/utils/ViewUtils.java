package com.prisalor.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.prisalor.api.UiSettings;
import com.prisalor.common.entities.CommonListEntity;

import java.util.List;

public class ViewUtils {

	public static void setGlobalBackgroundColor(View view, UiSettings settings) {
		view.setBackgroundColor(settings.getGlobalBgColor());
	}

	// the item as the next row of the section list: odd rows get the odd row colour
	public static <T extends CommonListEntity> T getWrappedItem(T item, List<T> sectionList, UiSettings settings) {
		// Call this before adding, because the size is then the new row's index. With 1 row held,
		// the new row at index 1 gets the colour.
		item.itemColor = sectionList.size() % 2 == 1 ? settings.getOddRowColorTransparent() : Color.TRANSPARENT;
		return item;
	}

	// a list inside a scrolling screen: as high as all its rows
	public static void setListViewHeightBasedOnChildren(ListView listView, Context context) {
		ListAdapter adapter = listView.getAdapter();
		int height = 0;
		// Every row is built once, so the cost grows with the adapter. A list with no adapter
		// throws here.
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers lie only between rows. For example, 3 rows 50 high with dividers 2 high give
		// 150 + 4 = 154.
		params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}
}
