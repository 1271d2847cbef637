/*
 * Gives Filter its rules: an app key is rejected unless it is listed in keys, and payload fields
 * not named in the app's set are removed.
 */
package ca.da.ca.ea;

import java.util.HashMap;
import java.util.HashSet;

public class BlacklistFilter extends Filter {

	public BlacklistFilter(HashSet<String> keys, HashMap<String, HashSet<String>> valueSets) {
		super(keys, valueSets);
	}

	@Override
	public boolean isKeyFiltered(String key) {
		return !keys.contains(key);
	}

	@Override
	public boolean isValueFiltered(HashSet<String> filters, String key) {
		return !filters.contains(key);
	}

}
