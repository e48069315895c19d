package com.prisalor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.prisalor.common.activities.SingleFragmentActivity;
import com.prisalor.layout.R;

import golfserver.GolfCourseServer;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// The app run as it starts, against the server stand-in of stubs/server at the app's server_url
public final class AppRun {

	public static String serverUrl() throws IOException {
		String serverUrl = RuntimeEnvironment.getApplication().getString(R.string.server_url);
		try {
			GolfCourseServer.start(URI.create(serverUrl).getPort(), new File("stubs/server/data"));
		} catch (BindException e) {
			// a stand-in serves there already, started by a test before or by hand
		}
		return serverUrl;
	}

	public static Activity start(Intent intent) {
		// setup runs the activity through create, start, postCreate, resume and visible.
		return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
	}

	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The test fails after 10 seconds. Idling the main looper runs what worker threads posted
		// to it in between.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
