/*
 * Reads the app code and server URL string resources once, at construction, and returns them
 * unchanged; each call of cacher() in a list fragment builds a new one.
 */
package com.prisalor.api;

import android.content.Context;

import com.prisalor.layout.R;

// The app's settings for the server, from res/values/strings.xml
public class Cacher {

	private final String appCode;
	private final String serverUrl;

	public Cacher(Context context) {
		appCode = context.getString(R.string.app_code);
		serverUrl = context.getString(R.string.server_url);
	}

	public String getAppCode() {
		return appCode;
	}

	public String getServerUrl() {
		return serverUrl;
	}
}
