/*
 * List adapter that shows each RoundLayoutItem, reusing rows through a holder kept in each row's
 * tag.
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

public class AddRoundAdapter extends AbstractAdapter<RoundLayoutItem> {

	public AddRoundAdapter(Context context, List<RoundLayoutItem> list, UiSettings settings) {
		// The same item layout as the player list is used, so rows have a name_text_view for the
		// holder.
		super(context, list, R.layout.golf_course_add_player_item_layout, settings);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder.CommonItem holder;
		// Without a row to recycle, a new one is inflated and its title TextView cached in a
		// holder stored as the row's tag.
		if (convertView==null) {
			convertView = inflater.inflate(layoutItemResourceId, null);
			
			holder = new ListItemHolder.CommonItem();
			holder.setTextViewTitle((TextView) convertView.findViewById(R.id.name_text_view));
			convertView.setTag(holder);
		} else {
			// A recycled row already holds the holder set when it was first inflated.
			holder = (ListItemHolder.CommonItem) convertView.getTag();
		}
		
		RoundLayoutItem item = getItem(position);
		
		
		return convertView;
	}

}
