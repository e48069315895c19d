/*
 * Subclasses call initSettingsData and then loadData. initSettingsData reads the colours and the
 * tab id from the hosting SingleFragmentActivity. loadData paints the background and shows the
 * items held so far, then fetches the server URL plus getRequestUrl on a new thread. If
 * tryParseData accepts the body, it posts updateControlsWithData to the activity's UI thread. The
 * default hooks use an empty path, reject every answer and do nothing, so a subclass must override
 * them to get any result. Weak references to the subclass's views let the posted update be skipped
 * once those views are gone.
 */
package com.prisalor.common.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.api.Cacher;
import com.prisalor.api.UiSettings;
import com.prisalor.common.activities.SingleFragmentActivity;
import com.prisalor.common.entities.AnalyticItem;
import com.prisalor.utils.ViewUtils;
import com.prisalor.widgets.RefreshableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

// A tab's list screen: its settings, and its data loaded from the server off the main thread
public abstract class CommonListFragmentNew<T> extends Fragment {

	protected ViewGroup root;
	protected UiSettings settings;
	protected List<T> items = new ArrayList<T>();
	protected RefreshableListView listView;
	protected String tabId;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initAds();
	}

	/**
	 * Needs the fragment attached to a SingleFragmentActivity: getActivity is null before attach,
	 * and the cast fails for any other activity.
	 */
	protected void initSettingsData() {
		settings = new UiSettings(getApplicationContext());
		tabId = getHoldActivity().getTabId();
	}

	protected SingleFragmentActivity getHoldActivity() {
		return (SingleFragmentActivity) getActivity();
	}

	protected Context getApplicationContext() {
		return getActivity().getApplicationContext();
	}

	/**
	 * Builds a fresh Cacher on every call, which reads both string resources again.
	 */
	protected Cacher cacher() {
		return new Cacher(getApplicationContext());
	}

	protected AnalyticItem getAnalyticData() {
		AnalyticItem data = new AnalyticItem();
		// The runtime subclass's simple name, not CommonListFragmentNew.
		data.screen = getClass().getSimpleName();
		data.tabId = tabId;
		return data;
	}

	// stand-ins for the ad network, which isn't here: no banner is shown
	protected void initAds() {
		Log.i("Ads", "no ad network: no banner");
	}

	protected void initAdsWithAlpha() {
		Log.i("Ads", "no ad network: no see-through banner");
	}

	protected void loadData() {
		// Captured on the calling thread before the worker starts, so the worker does not go back
		// to the fragment for the activity, the URL or the views.
		final Activity holdActivity = getHoldActivity();
		// The request path is appended as it is, with no separator added, so server_url must end
		// where the path begins.
		final String url = cacher().getServerUrl() + getRequestUrl();
		final List<WeakReference<View>> viewsRef = getViewsRef();
		// Runs synchronously before the thread starts, and needs settings already set, since the
		// background colour comes from it.
		preDataLoading(holdActivity);
		new Thread(new Runnable() {

			@Override
			public void run() {
				String data;
				try (InputStream in = new URL(url).openStream()) {
					data = new String(in.readAllBytes(), "UTF-8");
				} catch (IOException e) {
					Log.w("CommonListFragmentNew", "can't load " + url, e);
					return;
				}
				// tryParseData runs on the worker thread, so an override must not touch views
				// there; a false result drops the answer silently.
				if (tryParseData(data)) {
					holdActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// the screen's views are gone with the screen: nothing to update
							for (WeakReference<View> viewRef : viewsRef) {
								// One cleared reference is enough to skip the update; an empty
								// list never skips it.
								if (viewRef.get() == null) {
									return;
								}
							}
							updateControlsWithData(holdActivity);
						}
					});
				}
			}
		}).start();
	}

	// before the data loads: the screen's background, and the items held so far
	protected void preDataLoading(Activity holdActivity) {
		ViewUtils.setGlobalBackgroundColor(getViewForBg(), settings);
		updateControlsWithData(holdActivity);
	}

	/**
	 * Does nothing by default; loadData calls it once before the fetch and again after a
	 * successful parse.
	 */
	protected void updateControlsWithData(Activity holdActivity) {
	}

	protected String getRequestUrl() {
		return "";
	}

	protected boolean tryParseData(String dataToParse) {
		return false;
	}

	protected abstract View getViewForBg();

	/**
	 * The views whose loss cancels the update after loading.
	 */
	protected abstract List<WeakReference<View>> getViewsRef();
}
