/*
 * Drives a golf course list screen. onCreateView inflates the layout, loads settings, sends an
 * analytics event, colors the background, wires the two image buttons and starts loading through
 * the base list fragment. Each button opens SingleFragmentActivity for a result, passing the tab
 * id, a label and a fragment key. The base class fetches from getRequestUrl and hands the response
 * to tryParseData, which parses courses and stores each in GolfDatabase. updateControlsWithData
 * then wraps the base class's items and shows them through GolfCourseGameAdapter.
 */
package com.prisalor.golfcourse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prisalor.common.activities.SingleFragmentActivity;
import com.prisalor.common.entities.AnalyticItem;
import com.prisalor.common.fragments.CommonListFragmentNew;
import com.prisalor.golfcourse.database.GolfDatabase;
import com.prisalor.golfcourse.model.Course;
import com.prisalor.layout.R;
import com.prisalor.utils.CommonUtils;
import com.prisalor.utils.ViewUtils;
import com.prisalor.widgets.RefreshableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GolfCourseFragment extends CommonListFragmentNew<RoundLayoutItem> {

	private List<RoundLayoutItem> mRoundLayoutItemList;

	/**
	 * Replaced on every tryParseData call with the courses from the latest response.
	 */
	private List<Course> mCourseList;

	private ImageView mAddRoundButton;
	private ImageView mAddPlayerButton;

	/**
	 * Request codes passed to startActivityForResult identify which launched screen a returned
	 * result belongs to.
	 */
	private static final int NEW_PLAYER_REQUEST_CODE = 100;
	private static final int NEW_ROUND_REQUEST_CODE = 101;

	/**
	 * Reads the tab id from the hosting activity, so getHoldActivity must return an attached
	 * activity when the click happens.
	 */
	private View.OnClickListener mRoundButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			Intent intent = new Intent(getApplicationContext(),
					SingleFragmentActivity.class);
			intent.putExtra("TAB_UNIQUE_ID", getHoldActivity()
					.getTabId());
			intent.putExtra("TAB_LABEL",
					getString(R.string.add_golfer));
			intent.putExtra("TAB_FRAGMENT",
					"GOLF_ADD_ROUND_FRAGMENT");
			startActivityForResult(intent, NEW_ROUND_REQUEST_CODE);
		}
	};

	/**
	 * Builds the same kind of intent as the round listener, differing only in fragment key and
	 * request code.
	 */
	private View.OnClickListener mPlayerButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			Intent intent = new Intent(getApplicationContext(),
					SingleFragmentActivity.class);
			intent.putExtra("TAB_UNIQUE_ID", getHoldActivity()
					.getTabId());
			intent.putExtra("TAB_LABEL",
					getString(R.string.add_golfer));
			intent.putExtra("TAB_FRAGMENT",
					"GOLF_ADD_PLAYER_FRAGMENT");
			startActivityForResult(intent, NEW_PLAYER_REQUEST_CODE);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated without a parent; the fragment framework attaches the returned
		// root.
		root = (ViewGroup) inflater.inflate(R.layout.golf_course_layout, null);
		// Must run before the background and button coloring, because both read settings.
		initSettingsData();
		CommonUtils.sendAnalyticsEvent(getAnalyticData());
		ViewUtils.setGlobalBackgroundColor(root, settings);
		
		// Views are looked up before loadData, so listView and the buttons are assigned before the
		// base class starts loading.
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
	protected void loadData() {
		super.loadData();
	}

	private void initViews() {
		// root and listView are fields inherited from the base list fragment.
		listView = (RefreshableListView) root.findViewById(R.id.list_view);
		mAddRoundButton = (ImageView) root.findViewById(R.id.add_round_button);
        mAddPlayerButton = (ImageView) root.findViewById(R.id.add_player_button);

		// prepare view
        mAddPlayerButton.setOnClickListener(mPlayerButtonClickListener);

        // Both button drawables are tinted with the settings button background color.
        CommonUtils.overrideMediumButtonColor(settings.getButtonBgColor(), mAddRoundButton.getDrawable());
        CommonUtils.overrideMediumButtonColor(settings.getButtonBgColor(), mAddPlayerButton.getDrawable());
        
		initActivities();

		mAddRoundButton.setOnClickListener(mRoundButtonClickListener);
		mAddPlayerButton.setOnClickListener(mPlayerButtonClickListener);
	}


	@Override
	protected String getRequestUrl() {
		// Builds a relative request path from the cached app code and this fragment's tab id.
		return String
				.format("golfcourse.php?app_code=%s&device=android&&tab_id=%s", cacher().getAppCode(), tabId);
	}

	@Override
	protected View getViewForBg() {
		return root;
	}

	@Override
	protected List<WeakReference<View>> getViewsRef() {
		// Weak references let the base class reach these views without keeping them reachable.
		List<WeakReference<View>> viewsRef = new ArrayList<WeakReference<View>>();
        viewsRef.add(new WeakReference<View>(mAddPlayerButton));
		return viewsRef;
	}

	@Override
	protected AnalyticItem getAnalyticData() {
		return super.getAnalyticData();
	}

	private void initActivities() {

	}

	@Override
	protected boolean tryParseData(String dataToParse) {
		// On malformed JSON the parser returns the courses read so far, possibly none, so the loop
		// may store nothing.
		mCourseList = GolfCourseJsonParser.getInstance().parseCourseList(
				dataToParse);
		// An exception from the database stops storing the remaining courses, is only logged, and
		// true is still returned.
		try {
			for (Course course : mCourseList) {
				GolfDatabase.getInstance().addCourse(course);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	private void createLayoutList() {
	}

	@Override
	protected void updateControlsWithData(Activity holdActivity) {
		super.updateControlsWithData(holdActivity);
		plugListView(holdActivity);
	}

	private void plugListView(Activity holdActivity) {
		// items comes from the base class; when it is null or empty, no adapter is set.
		if (items != null && !items.isEmpty()) {
			List<RoundLayoutItem> sectionList = new LinkedList<RoundLayoutItem>();
			for (RoundLayoutItem layoutItem : items) {
				// Each item is wrapped together with the list built so far, and the result is
				// appended.
				sectionList.add(
						ViewUtils.getWrappedItem(layoutItem, sectionList,
								settings));
			}
			GolfCourseGameAdapter adapter = new GolfCourseGameAdapter(
					holdActivity.getApplicationContext(), sectionList, settings);
			listView.setAdapter(adapter);
			// The height is adjusted after the adapter is attached.
			ViewUtils.setListViewHeightBasedOnChildren(listView,
					holdActivity.getApplicationContext());
		}
	}

}
