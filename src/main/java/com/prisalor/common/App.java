/*
 * Stores the Application in a static field at onCreate; getInstance returns null before that.
 */
package com.prisalor.common;

import android.app.Application;

public class App extends Application {

	private static App instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static App getInstance() {
		return instance;
	}
}
