/*
 * Robolectric tests that start SingleFragmentActivity through intents and check the golf course
 * screen. They cover the launcher entry, the button tints and background, the courses fetched for
 * a tab being stored in GolfDatabase, an unusable answer storing nothing, and a repeated id
 * replacing its row. They also check that the two buttons open their screens and pass the tab id
 * on. Each test that fetches uses its own tab id, so each gets its own answer. The courses helper
 * always reads the database ordered by id.
 */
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
import android.widget.Button;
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
		// Resolves the manifest's launcher activity instead of naming it, so the test fails if the
		// launcher entry points anywhere else.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ActivityInfo launcherActivity = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
		assertEquals(SingleFragmentActivity.class.getName(), launcherActivity.name);

		// Started without TAB_FRAGMENT, so the activity falls back to the golf course screen.
		Activity activity = start(launcher.setClassName(app, launcherActivity.name));
		assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof GolfCourseFragment);
		assertTrue(activity.findViewById(R.id.list_view) instanceof RefreshableListView);
		// Both add buttons must carry the button colour as a MULTIPLY tint, the filter that
		// CommonUtils.overrideMediumButtonColor sets.
		PorterDuffColorFilter tint = new PorterDuffColorFilter(app.getColor(R.color.button_bg_color), PorterDuff.Mode.MULTIPLY);
		assertEquals(tint, ((ImageView) activity.findViewById(R.id.add_round_button)).getDrawable().getCurrent().getColorFilter());
		assertEquals(tint, ((ImageView) activity.findViewById(R.id.add_player_button)).getDrawable().getCurrent().getColorFilter());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The fragment's root, the content's first child, must have the global background colour.
		assertEquals(app.getColor(R.color.global_bg_color), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		// At least one analytics event must have been logged during the start.
		assertFalse(ShadowLog.getLogsForTag("Analytics").isEmpty());
	}

	@Test
	public void coursesOfTheTabAreStored() throws Exception {
		// Starts the local server, or reuses one already listening, before the activity fetches.
		serverUrl();
		start(new Intent(app, SingleFragmentActivity.class).putExtra("TAB_UNIQUE_ID", "1"));
		// The query runs again on each poll until the fetch, parse and insert have stored both
		// courses.
		waitFor(() -> courses("id IN (11, 12)").getCount() == 2);
		Cursor stored = courses("id IN (11, 12)");
		stored.moveToFirst();
		// Rows come ordered by id, so course 11 is first. The columns are id, name, thumbnail and
		// holes, so index 1 is the name and index 3 is the holes JSON, kept as text.
		assertEquals("Lakeside Links", stored.getString(1));
		assertEquals("http://localhost:8642/images/green.png", stored.getString(2));
		assertEquals("[{\"number\":1,\"par\":4},{\"number\":2,\"par\":3}]", stored.getString(3));
		stored.moveToNext();
		assertEquals("Pine Valley", stored.getString(1));
		assertEquals("[{\"number\":1,\"par\":5}]", stored.getString(3));
	}

	@Test
	public void anAnswerThatIsNoCourseArrayStoresNothing() throws Exception {
		serverUrl();
		// Counted before the start, so the check holds whatever rows already exist.
		int count = courses(null).getCount();
		Activity activity = start(new Intent(app, SingleFragmentActivity.class).putExtra("TAB_UNIQUE_ID", "2"));
		// No event marks an answer that was rejected, so the test just runs the main looper for
		// one second to let the fetch end.
		long end = System.currentTimeMillis() + 1000;
		waitFor(() -> System.currentTimeMillis() > end);
		assertEquals(count, courses(null).getCount());
		// The activity must stay up, with its fragment resumed, after the answer is dropped.
		assertFalse(activity.isFinishing());
		assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content).isResumed());
	}

	@Test
	public void aCourseStoredAgainIsReplaced() {
		Course course = new Course();
		course.id = 99;
		course.name = "Old Course";
		GolfDatabase.getInstance().addCourse(course);
		course.name = "New Course";
		// The same id a second time, with a changed name: CONFLICT_REPLACE must leave one row
		// holding the later name.
		GolfDatabase.getInstance().addCourse(course);
		Cursor stored = courses("id = 99");
		assertEquals(1, stored.getCount());
		stored.moveToFirst();
		assertEquals("New Course", stored.getString(1));
	}

	@Test
	public void addRoundOpensTheAddRoundScreen() {
		assertButtonOpens(R.id.add_round_button, "GOLF_ADD_ROUND_FRAGMENT", AddRoundFragment.class);
	}

	@Test
	public void addPlayerOpensTheAddPlayerScreen() {
		assertButtonOpens(R.id.add_player_button, "GOLF_ADD_PLAYER_FRAGMENT", AddPlayerFragment.class);
	}

	private void assertButtonOpens(int buttonId, String fragmentName, Class<?> fragmentClass) {
		// Tab 3 is the id the button must pass on to the next screen.
		Activity golfCourse = start(new Intent(app, SingleFragmentActivity.class).putExtra("TAB_UNIQUE_ID", "3"));
		golfCourse.findViewById(buttonId).performClick();
		// Robolectric records the intent instead of starting the activity, so the test starts that
		// screen itself.
		Intent intent = shadowOf(golfCourse).getNextStartedActivity();
		assertEquals(fragmentName, intent.getStringExtra("TAB_FRAGMENT"));
		assertEquals("3", intent.getStringExtra("TAB_UNIQUE_ID"));

		Activity screen = start(intent);
		assertTrue(fragmentClass.isInstance(screen.getFragmentManager().findFragmentById(android.R.id.content)));
		// The opened screen must show a Button under the same id as the one pressed.
		assertTrue(screen.findViewById(buttonId) instanceof Button);
	}

	/**
	 * Runs a fresh query on every call; a null selection returns every row.
	 */
	private static Cursor courses(String selection) {
		return GolfDatabase.getInstance().getReadableDatabase()
				.query("course", new String[] {"id", "name", "thumbnail", "holes"}, selection, null, null, null, "id");
	}
}
