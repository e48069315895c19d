package com.prisalor.golfcourse;

import static com.prisalor.AppRun.serverUrl;
import static com.prisalor.AppRun.start;
import static com.prisalor.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prisalor.common.activities.SingleFragmentActivity;
import com.prisalor.golfcourse.database.GolfDatabase;
import com.prisalor.golfcourse.model.Course;
import com.prisalor.layout.R;
import com.prisalor.widgets.RefreshableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GolfCourseFragmentTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherStartShowsTheGolfCourseScreen() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ActivityInfo launcherActivity = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
		assertEquals(SingleFragmentActivity.class.getName(), launcherActivity.name);

		Activity activity = start(launcher.setClassName(app, launcherActivity.name));
		assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof GolfCourseFragment);
		assertTrue(activity.findViewById(R.id.list_view) instanceof RefreshableListView);
		PorterDuffColorFilter tint = new PorterDuffColorFilter(app.getColor(R.color.button_bg_color), PorterDuff.Mode.MULTIPLY);
		assertEquals(tint, ((ImageView) activity.findViewById(R.id.add_round_button)).getDrawable().getColorFilter());
		assertEquals(tint, ((ImageView) activity.findViewById(R.id.add_player_button)).getDrawable().getColorFilter());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(app.getColor(R.color.global_bg_color), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		assertFalse(ShadowLog.getLogsForTag("Analytics").isEmpty());
	}
}
