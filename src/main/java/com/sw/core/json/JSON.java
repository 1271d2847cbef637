/*
 * Static entry points that tolerate null input. The parse methods build a JSONObject or JSONArray
 * from text and hand it to toObject, arrayToList or arrayToSet, which delegate to JUtil. The
 * ToJson methods call the value's own toJson. Null input, empty input and parse errors all yield
 * null; errors are logged through Logx rather than thrown.
 */
package com.sw.core.json;

import org.json.JSONArray;
import org.json.JSONObject;

import sj.mblog.Logx;

public class JSON {

	public static <T extends JObject> T parseObject(String json, Class<T> type) {
		try {
			// Empty text returns null without logging; malformed text throws inside the JSONObject
			// constructor and is caught below.
			if ( json != null && json.length() > 0 )
				return toObject  (new JSONObject(json), type);
		} catch (Throwable e) {
			Logx.logError("<JSON> Failed to parse object: " + e);
		}
		return null;
	}
	
	public static <T extends JObject> T toObject(JSONObject object, Class<T> type) {
		// createObject also returns null when the class cannot be instantiated, so callers must
		// handle null even for a non-null object.
		if ( object != null )
			return (T) JUtil.createObject(object, type);
		return null;
	}
	
	public static <T> JList<T> parseList(String json, Class<T> type ) {
		try {
			if ( json != null && json.length()>0 )
				return arrayToList  (new JSONArray(json), type);
		} catch (Throwable e) {
			Logx.logError("<JSON> Failed to parse list: " + e);
		}
		return null;
	}
	
	public static <T> JSONArray listToJson(JList<T> list, Class<T> type ) {
		if ( list != null )
			return list.toJson(type);
		return null;
	}
	
	public static <T> JList<T> arrayToList(JSONArray array, Class<T> type ) {
		if ( array != null )
			return JUtil.createList(array, type);
		return null;
	}
	
	public static <T> JSet<T> parseSet(String json, Class<T> type ) {
		try {
			if ( json != null && json.length()>0 )
				return arrayToSet  (new JSONArray(json), type);
		} catch (Throwable e) {
			Logx.logError("<JSON> Failed to parse set: " + e);
		}
		return null;
	}
	
	public static <T> JSONArray setToJson(JSet<T> set, Class<T> type ) {
		if ( set != null )
			return set.toJson(type);
		return null;
	}
	
	public static <T> JSet<T> arrayToSet(JSONArray array, Class<T> type ) {
		if ( array != null )
			return JUtil.createSet(array, type);
		return null;
	}
	
	public static <T extends JObject> JSONObject toJsonObject(T  obj) {
		if ( obj != null )
			return obj.toJson();
		return null;
	}

}
