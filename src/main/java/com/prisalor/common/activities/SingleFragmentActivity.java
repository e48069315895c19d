/*
 * Hosts one fragment in the window content, chosen by the intent's TAB_FRAGMENT string, and takes
 * its title from TAB_LABEL when that extra is present.
 */
package com.prisalor.common.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.prisalor.golfcourse.AddPlayerFragment;
import com.prisalor.golfcourse.AddRoundFragment;
import com.prisalor.golfcourse.GolfCourseFragment;

// The app's start: shows the fragment named by the TAB_FRAGMENT extra, the golf course screen by default
public class SingleFragmentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().hasExtra("TAB_LABEL")) {
			setTitle(getIntent().getStringExtra("TAB_LABEL"));
		}
		// On recreation the fragment manager restores the earlier fragment, so adding another here
		// would stack a second one.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, createFragment(getIntent().getStringExtra("TAB_FRAGMENT")))
					.commit();
		}
	}

	private Fragment createFragment(String fragmentName) {
		if ("GOLF_ADD_PLAYER_FRAGMENT".equals(fragmentName)) {
			return new AddPlayerFragment();
		}
		if ("GOLF_ADD_ROUND_FRAGMENT".equals(fragmentName)) {
			return new AddRoundFragment();
		}
		// Any other name, including null when the extra is absent, gets the golf course screen.
		return new GolfCourseFragment();
	}

	/**
	 * Fragments read their tab id here; null when the intent has no TAB_UNIQUE_ID.
	 */
	public String getTabId() {
		return getIntent().getStringExtra("TAB_UNIQUE_ID");
	}
}
