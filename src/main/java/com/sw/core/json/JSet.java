/*
 * Same as JList, converting from and to a JSONArray through JUtil; as an ArrayList it keeps
 * element order and duplicates.
 */
package com.sw.core.json;

import java.util.ArrayList;

import org.json.JSONArray;

public final class JSet<T> extends ArrayList<T> {

	public void parseJson(JSONArray array, Class type) {
		JUtil.fillCollection(array, this, type);
	}

	public JSONArray toJson(Class type) {
		JSONArray array = new JSONArray();
		JUtil.collectionToJson(array, this, type);
		return array;
	}

}
