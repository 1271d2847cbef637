/*
 * Holds the flags shared by collectors and the collect hook each one implements to add its fields
 * to a given JSON object.
 */
package ca.da.ca.fa;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for collectors that write their data into a JSON object.
 */
public abstract class InfoCollector {
	
	public boolean initialized = false;
	
	public boolean enabled = true;
	public boolean sampled = false;
	public boolean cached = false;
	
	/**
	 * Sampling is off with this form, and only the three-argument form can set it.
	 */
	public InfoCollector(boolean enable, boolean cache){
		this.enabled = enable;
		this.cached = cache;
		this.sampled = false;
	}
	
	public InfoCollector(boolean enable, boolean cache, boolean sample){
		this.enabled = enable;
		this.cached = cache;
		this.sampled = sample;
	}
	
    public abstract boolean collect(final JSONObject json) throws JSONException, SecurityException;
}
