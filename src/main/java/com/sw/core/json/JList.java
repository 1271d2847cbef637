/*
 * ArrayList that converts itself from and to a JSONArray through JUtil; callers pass the element
 * class explicitly.
 */
package com.sw.core.json;

import java.util.ArrayList;

import org.json.JSONArray;

public final class JList<T> extends ArrayList<T> {

	public void parseJson(JSONArray array, Class type) {
		JUtil.fillCollection(array, this, type);
	}

	public JSONArray toJson(Class type) {
		JSONArray array = new JSONArray();
		JUtil.collectionToJson(array, this, type);
		return array;
	}

}
