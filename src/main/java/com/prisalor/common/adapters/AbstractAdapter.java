package com.prisalor.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.prisalor.api.UiSettings;

import java.util.List;

/**
 * Base for list adapters: keeps a LayoutInflater for the context and the row layout id, which
 * ArrayAdapter also receives as its default row resource.
 */
public abstract class AbstractAdapter<T> extends ArrayAdapter<T> {

	protected LayoutInflater inflater;
	protected int layoutItemResourceId;

	public AbstractAdapter(Context context, List<T> items, int layoutItemResourceId, UiSettings settings) {
		super(context, layoutItemResourceId, items);
		this.inflater = LayoutInflater.from(context);
		this.layoutItemResourceId = layoutItemResourceId;
	}
}
