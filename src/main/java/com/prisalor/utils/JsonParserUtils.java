package com.prisalor.utils;

import org.json.JSONObject;

public class JsonParserUtils {

	public static int getIntValue(JSONObject object, String name) {
		// A missing value, or one that is no number, gives 0 and never an exception.
		return object.optInt(name);
	}

	// the value as text: a nested array or object as its JSON
	public static String getValue(JSONObject object, String name) {
		return object.optString(name);
	}
}
