/*
 * Builds the add-player screen on top of CommonListFragmentNew: onCreateView inflates the layout,
 * loads settings, sends an analytics event, colours the views from settings and then starts
 * loading. When updateControlsWithData runs, plugListView wraps each loaded item and attaches the
 * wrapped list to listView through an AddPlayerAdapter. The root, settings, listView and items
 * fields come from the base class and are shared across these steps.
 */
package com.prisalor.golfcourse;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.prisalor.common.entities.AnalyticItem;
import com.prisalor.common.fragments.CommonListFragmentNew;
import com.prisalor.golfcourse.model.Player;
import com.prisalor.layout.R;
import com.prisalor.utils.CommonUtils;
import com.prisalor.utils.HeaderUtils;
import com.prisalor.utils.ViewUtils;
import com.prisalor.widgets.RefreshableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AddPlayerFragment extends CommonListFragmentNew<PlayerLayoutItem> {
	private View.OnClickListener playerButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		}
	};
	private List<PlayerLayoutItem> playerLayoutItemList;
	private List<Player> playerList;
	private Button addPlayerButton;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initSettingsData must come before the colouring and initViews calls, which read
		// settings, and initViews must come before the list is filled, because it assigns
		// listView.
		root = (ViewGroup) inflater.inflate(R.layout.golf_course_add_player_layout, null);
		initSettingsData();
		
		CommonUtils.sendAnalyticsEvent(getAnalyticData());
		ViewUtils.setGlobalBackgroundColor(root, settings);
		initViews();
		loadData();
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void initAds() {
		initAdsWithAlpha();
	}

	@Override
	protected void preDataLoading(Activity holdActivity) {
		super.preDataLoading(holdActivity);
	}

	@Override
	protected View getViewForBg() {
		return this.root;
	}
	
	/**
	 * Gives the base class only the add-player button to track; the weak reference does not keep
	 * the button from being garbage-collected.
	 */
	@Override
	protected List<WeakReference<View>> getViewsRef() {
		List<WeakReference<View>> viewsRef = new ArrayList<WeakReference<View>>();
		viewsRef.add(new WeakReference<View>(addPlayerButton));
		return viewsRef;
	}

	@Override
	protected void updateControlsWithData(Activity holdActivity) {
		super.updateControlsWithData(holdActivity);
		plugListView(holdActivity);
	}

	private void plugListView(Activity holdActivity) {
		// With no items, no adapter is set and the list height is left as it was.
		if (!items.isEmpty()) {
			List<PlayerLayoutItem> sectionList = new LinkedList<PlayerLayoutItem>();
			for (PlayerLayoutItem layoutItem : items) {
				// Each item is passed to getWrappedItem together with the list built so far, and
				// the result is appended, so the output keeps the order of items.
				sectionList.add(ViewUtils.getWrappedItem(layoutItem, sectionList, settings));
			}
			// init list holder
			AddPlayerAdapter adapter = new AddPlayerAdapter(holdActivity.getApplicationContext(), sectionList, settings);
			listView.setAdapter(adapter);
			
			// Runs only once the new adapter is in place, so the list is sized for the rows just
			// attached.
			ViewUtils.setListViewHeightBasedOnChildren(listView,
					holdActivity.getApplicationContext());
		}
	}

	@Override
	protected void loadData() {
		// Calls the base preDataLoading directly with the hold activity, the same call the
		// override above makes.
		super.preDataLoading(getHoldActivity());
	}
	 
	private void initViews() {
		listView = (RefreshableListView) root.findViewById(R.id.list_view);
		addPlayerButton = (Button) root.findViewById(R.id.add_player_button);
		// Both the button and the coupons container take their background tint from settings
		// before the click listener is attached.
		CommonUtils.overrideMediumButtonColor(settings.getButtonBgColor(), addPlayerButton.getBackground());
		ViewGroup couponContainer = (ViewGroup) root.findViewById(R.id.coupons_container);
		CommonUtils.overrideImageColor(settings.getGlobalBgColor(), couponContainer.getBackground());
		initActivities();
		addPlayerButton.setOnClickListener(playerButtonClickListener);
	}
	
	@Override
	protected AnalyticItem getAnalyticData() {
		return super.getAnalyticData();
	}
	
	private void initActivities(){
		ViewGroup activitiesContainer = (ViewGroup) root.findViewById(R.id.activities_container);
		// The transparent odd-row colour is what customizeContainer receives for the activities
		// container.
		int dataContainerColor = settings.getOddRowColorTransparent();
		HeaderUtils.customizeContainer(activitiesContainer, dataContainerColor, settings);
		HeaderUtils.imageContainerCustomization(activitiesContainer, settings);
	}
}
