/*
 * List adapter that shows each PlayerLayoutItem with the add-player item layout, reusing rows
 * through a holder kept in each row's tag.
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

public class AddPlayerAdapter extends AbstractAdapter<PlayerLayoutItem> {

	public AddPlayerAdapter(Context context, List<PlayerLayoutItem> list, UiSettings settings) {
		super(context, list, R.layout.golf_course_add_player_item_layout, settings);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder.CommonItem holder;
		// A null convertView means there is no row to recycle, so a new row is inflated and its
		// title TextView cached in a holder to spare later calls a findViewById.
		if (convertView==null) {
			convertView = inflater.inflate(layoutItemResourceId, null);
			
			holder = new ListItemHolder.CommonItem();
			holder.setTextViewTitle((TextView) convertView.findViewById(R.id.name_text_view));
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set in its tag when it was first inflated.
			holder = (ListItemHolder.CommonItem) convertView.getTag();
		}
		
		PlayerLayoutItem item = getItem(position);
		
		
		return convertView;
	}

}
