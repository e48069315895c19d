/*
 * Adapts a list of RoundLayoutItem rows to golf_course_game_item_layout. Recycled row views are
 * reused, and their title TextView holder is kept in the view tag.
 */
package com.prisalor.golfcourse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisalor.api.UiSettings;
import com.prisalor.common.adapters.AbstractAdapter;
import com.prisalor.common.adapters.ListItemHolder;
import com.prisalor.layout.R;

import java.util.List;

public class GolfCourseGameAdapter extends AbstractAdapter<RoundLayoutItem> {

	public GolfCourseGameAdapter(Context context, List<RoundLayoutItem> items,
			UiSettings settings) {
		super(context, items, R.layout.golf_course_game_item_layout, settings);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder.CommonItem itemHolder = null;
		// A new row is inflated only when none is offered for reuse, and its holder is stored as
		// the tag.
		if (convertView == null) {
			convertView = inflater.inflate(layoutItemResourceId, null);
			itemHolder = new ListItemHolder.CommonItem();
			itemHolder
					.setTextViewTitle((TextView) convertView
							.findViewById(R.id.name_text_view));
			convertView.setTag(itemHolder);
		} else {
			// A recycled row returns the holder that was stored when the row was first inflated.
			itemHolder = ((ListItemHolder.CommonItem) convertView.getTag());
		}

		RoundLayoutItem item = getItem(position);

		return convertView;
	}
}
