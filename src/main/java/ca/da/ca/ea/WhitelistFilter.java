/*
 * Gives Filter the opposite rules: an app key listed in keys is rejected, and payload fields named
 * in the app's set are removed.
 */
package ca.da.ca.ea;

import java.util.HashMap;
import java.util.HashSet;

public class WhitelistFilter extends Filter {

	public WhitelistFilter(HashSet<String> keys, HashMap<String, HashSet<String>> valueSets) {
		super(keys, valueSets);
	}


	@Override
	public boolean isKeyFiltered(String key) {
		return keys.contains(key);
	}
	
	@Override
	public boolean isValueFiltered(HashSet<String> filters, String key) {
		return filters.contains(key);
	}

}
