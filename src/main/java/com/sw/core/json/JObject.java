/*
 * Base class for reflective JSON binding. parseJson and toJson both walk the public fields,
 * including inherited public ones, that getFields returns. Each field annotated with JField and
 * given a non-empty name goes to JUtil.readField or JUtil.writeField under that key. Unannotated
 * and non-public fields are ignored.
 */
package com.sw.core.json;

import java.lang.reflect.Field;

import org.json.JSONObject;

public abstract class JObject {

	public void parseJson(JSONObject object ) {
		Field[] fields = getClass().getFields();
		if (fields != null) {
			for (Field field : fields) {
				JField annotation = field.getAnnotation(JField.class);
				if (annotation != null) {
					String jsonName = annotation.name();
					if (jsonName == null || jsonName.length() == 0)
						continue;
					// readField catches and logs its own errors, so one failing field does not
					// stop the remaining ones from being read.
					JUtil.readField( object, jsonName, this, field);
				}
			}
		}
	}

	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		Field[] fields = getClass().getFields();
		if ( fields != null ) {
			for ( Field field : fields ) {
				JField annotation = field.getAnnotation( JField.class );
				if ( annotation != null ) {
					String jsonName = annotation.name();
					if ( jsonName == null || jsonName.length() == 0 )
						continue;
					JUtil.writeField( object, jsonName, this, field );
				}
			}
		}
		return object;
	}
	
}
