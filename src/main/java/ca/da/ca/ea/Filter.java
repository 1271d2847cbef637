/*
 * Base for payload filters, where filterPayload checks an app key against keys, parses the payload
 * as JSON and drops fields chosen by the subclass hooks. Subclasses decide what membership in keys
 * or in an app's value set means through isKeyFiltered and isValueFiltered.
 */
package ca.da.ca.ea;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Filter {
	
	public HashSet<String> keys;
	
	public HashMap<String, HashSet<String>> valueSets;
	
	public Filter(HashSet<String> keys, HashMap<String, HashSet<String>> valueSets) {
		this.keys = keys;
		this.valueSets = valueSets;
	}
	
	/**
	 * Returns false when the key is empty or rejected by isKeyFiltered; otherwise
	 * removes the fields rejected by isValueFiltered from the parsed payload and returns true.
	 */
	public final boolean filterPayload(String app_key, String payload) {
		if(TextUtils.isEmpty(app_key)) {
			return false;
		} else {
			// A null or empty key set turns off every check, so any non-empty app key passes.
			if(null != keys && keys.size() > 0) {
				if(isKeyFiltered(app_key)) {
					return false;
				}
				if(TextUtils.isEmpty(payload)) {
					return true;
				}
				JSONObject jo = null;
				try {
					jo = new JSONObject(payload);
				} catch (JSONException e) {
				}
				// A payload that fails to parse passes untouched.
				if(jo == null) {
					return true;
				}
				if(null == valueSets || valueSets.size() <= 0) {
					return true;
				}
				if(valueSets.containsKey(app_key)) {
					HashSet<String> filters = valueSets.get(app_key);
					if(null != filters && filters.size() > 0) {
						// This local iterator shadows the keys field, and fields are removed
						// through it so the loop can go on iterating.
						Iterator<String> keys = jo.keys();
						while(keys.hasNext()) {
							String key = keys.next();
							if(isValueFiltered(filters, key)) {
								try {
									// Any failure to remove is swallowed and the field is kept.
									keys.remove();
								} catch (Throwable e) {}
							}
						}
					}
				}
			}
		}
		return true;
	}
	
	public abstract boolean isKeyFiltered(String key);
	public abstract boolean isValueFiltered(HashSet<String> filters, String key);
}
