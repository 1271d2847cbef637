/*
 * Reflection helpers behind JObject, JList and JSet. Each conversion switches on the hash code of
 * the target class name against the constants below to pick a JSON getter or putter. Unmatched
 * classes fall to the default branch, which handles JObject subclasses and, for fields, JList and
 * JSet through the field's generic element type. Reading recurses via createObject, createList and
 * createSet into parseJson, and writing recurses via toJson. Most errors are logged and swallowed.
 */
package com.sw.core.json;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

import sj.mblog.Logx;

public class JUtil {

	// Hash codes of the class names handled by the switches below
	public static final int	FLOAT_HASH					= 97526364;
	public static final int	INT_HASH					= 104431;
	public static final int	BOOLEAN_HASH				= 64711720;
	public static final int	DOUBLE_HASH					= -1325958191;
	public static final int	LONG_HASH					= 3327612;
	public static final int	STRING_HASH					= 1195259493;
	public static final int	SHORT_HASH					= 109413500;
	public static final int	BYTE_HASH					= 3039496;
	public static final int	LONG_WRAPPER_HASH			= 398795216;
	public static final int	INTEGER_WRAPPER_HASH		= -2056817302;
	public static final int	SHORT_WRAPPER_HASH			= -515992664;
	public static final int	BYTE_WRAPPER_HASH			= 398507100;
	public static final int	FLOAT_WRAPPER_HASH			= -527879800;
	public static final int	DOUBLE_WRAPPER_HASH			= 761287205;
	public static final int	BOOLEAN_WRAPPER_HASH		= 344809556;

	/**
	 * Appends one element per array index. The opt getters return defaults such as 0, NaN or false
	 * for missing or mismatched entries instead of throwing.
	 */
	public static void fillCollection(JSONArray array, Collection list, Class type) {
		for ( int i = 0; i < array.length(); i++ ) {
			switch ( type.getName().hashCode() ) {
				case STRING_HASH:
					list.add(array.optString(i));
					break;
				case LONG_WRAPPER_HASH:
					list.add((long) array.optLong(i));
					break;
				case INTEGER_WRAPPER_HASH:
					list.add((int) array.optInt(i));
					break;
				case SHORT_WRAPPER_HASH:
					list.add((short) array.optInt(i));
					break;
				case BYTE_WRAPPER_HASH:
					list.add((byte) array.optInt(i));
					break;
				case FLOAT_WRAPPER_HASH:
					list.add((float) array.optDouble(i));
					break;
				case DOUBLE_WRAPPER_HASH:
					list.add((double) array.optDouble(i));
					break;
				case BOOLEAN_WRAPPER_HASH:
					list.add(array.optBoolean(i));
					break;
				// A JObject element that is not a JSON object adds null; element classes outside
				// the switch add nothing.
				default:
					if ( JObject.class.isAssignableFrom(type) ) {
						list.add(createObject(array.optJSONObject(i), type));
					}
			}
		}
	}

	/**
	 * Scalars are put as they are; a null JObject element raises a NullPointerException that this
	 * method does not catch.
	 */
	public static void collectionToJson(JSONArray array, Collection collection, Class type) {
		for ( Object s : collection ) {
			switch ( type.getName().hashCode() ) {
				case STRING_HASH:
				case LONG_WRAPPER_HASH:
				case INTEGER_WRAPPER_HASH:
				case SHORT_WRAPPER_HASH:
				case BYTE_WRAPPER_HASH:
				case FLOAT_WRAPPER_HASH:
				case DOUBLE_WRAPPER_HASH:
				case BOOLEAN_WRAPPER_HASH:
					array.put(s);
					break;
				default:
					if ( JObject.class.isAssignableFrom(type) ) {
						array.put(((JObject) s).toJson());
					}
			}
		}
	}

	/**
	 * Needs an accessible no-argument constructor. Any failure, including a type that is not a
	 * JObject, is logged and returns null.
	 */
	public static JObject createObject(JSONObject object, Class type) {
		if ( object != null )
			try {
				JObject obj = (JObject) type.newInstance();
				obj.parseJson(object);
				return obj;
			} catch (Throwable e) {
				Logx.logError("<JSON> create new object: " + e);
			}
		return null;
	}

	/**
	 * A null array returns null; an empty array returns an empty list.
	 */
	public static JList createList(JSONArray array, Class type) {
		if ( array != null ) {
			try {
				JList setMap = new JList();
				setMap.parseJson(array, type);
				return setMap;
			} catch (Throwable e) {
				Logx.logError("<JSON> create new list: " + e);
			}
		}
		return null;
	}

	public static JSet createSet(JSONArray array, Class type) {
		if ( array != null ) {
			try {
				JSet setMap = new JSet();
				setMap.parseJson(array, type);
				return setMap;
			} catch (Throwable e) {
				Logx.logError("<JSON> create new set: " + e);
			}
		}
		return null;
	}

	/**
	 * Sets one field of parent from object[key]. A missing key still overwrites numeric and
	 * boolean fields with opt defaults, so an absent int key sets 0 and an absent double key sets
	 * NaN. A String field keeps its value when the key is missing or JSON null.
	 */
	public static void readField(JSONObject object, String key, Object parent, Field field) {
		try {
			Class cl = field.getType();

			switch ( cl.getName().hashCode() ) {
				case STRING_HASH:
					if ( !object.isNull(key) )
						field.set(parent, object.optString(key));
					break;
				case INT_HASH:
					field.set(parent, (int) object.optInt(key));
					break;
				case LONG_HASH:
					field.set(parent, (long) object.optLong(key));
					break;
				case BYTE_HASH:
					// The narrowing cast wraps out-of-range values, so 300 read into a byte
					// becomes 44.
					field.set(parent, (byte) object.optInt(key));
					break;
				case SHORT_HASH:
					field.set(parent, (short) object.optInt(key));
					break;
				case BOOLEAN_HASH:
					field.set(parent, (boolean) object.optBoolean(key));
					break;
				case FLOAT_HASH:
					field.set(parent, (float) object.optDouble(key));
					break;
				case DOUBLE_HASH:
					field.set(parent, (double) object.optDouble(key));
					break;
				case LONG_WRAPPER_HASH:
					field.set(parent, (Long) object.optLong(key));
					break;
				case INTEGER_WRAPPER_HASH:
					field.set(parent, (Integer) object.optInt(key));
					break;
				case SHORT_WRAPPER_HASH:
					field.set(parent, (Short) (short) object.optInt(key));
					break;
				case BYTE_WRAPPER_HASH:
					field.set(parent, (Byte) (byte) object.optInt(key));
					break;
				case FLOAT_WRAPPER_HASH:
					field.set(parent, (Float) (float) object.optDouble(key));
					break;
				case DOUBLE_WRAPPER_HASH:
					field.set(parent, (Double) object.optDouble(key));
					break;
				case BOOLEAN_WRAPPER_HASH:
					field.set(parent, (Boolean) object.optBoolean(key));
					break;
				default:
					// JList and JSet must match the declared type exactly. A missing key sets the
					// field to null, and fields of other types are left unchanged.
					if ( JObject.class.isAssignableFrom(cl) ) {
						field.set(parent, createObject(object.optJSONObject(key), cl));
					} else if ( JList.class.equals(cl) )
						field.set(parent, createList(object.optJSONArray(key), elementType(field)));
					else if ( JSet.class.equals(cl) )
						field.set(parent, createSet(object.optJSONArray(key), elementType(field)));
			}
		} catch (Throwable e) {
			Logx.logError("<JSON> Deserialize object: " + e);
		}
	}

	/**
	 * Null wrappers are written as 0 or false rather than omitted, so a round trip turns a null
	 * Integer into 0. Null strings, objects and collections become JSON null, and fields of other
	 * types are not written.
	 */
	public static void writeField(JSONObject object, String key, Object parent, Field field) {
		try {
			Object val = field.get(parent);
			Class type = field.getType();
			switch ( type.getName().hashCode() ) {
				case STRING_HASH:
					object.put(key, val == null ? JSONObject.NULL : val);
					break;
				case INT_HASH:
				case LONG_HASH:
				case BYTE_HASH:
				case SHORT_HASH:
				case LONG_WRAPPER_HASH:
				case INTEGER_WRAPPER_HASH:
				case SHORT_WRAPPER_HASH:
				case BYTE_WRAPPER_HASH:
				case FLOAT_WRAPPER_HASH:
				case DOUBLE_WRAPPER_HASH:
					object.put(key, val == null ? 0 : val);
					break;
				case BOOLEAN_HASH:
				case BOOLEAN_WRAPPER_HASH:
					object.put(key, val == null ? false : val);
					break;
				case FLOAT_HASH:
					object.put(key, val == null ? 0 : val);
					break;
				case DOUBLE_HASH:
					object.put(key, val == null ? 0 : val);
					break;
				default:
					if ( JObject.class.isAssignableFrom(type) ) {
						object.put(key, val == null ? JSONObject.NULL : ((JObject) val).toJson());
					} else if ( JList.class.equals(type) )
						object.put(key, val == null ? JSONObject.NULL : ((JList) val).toJson(elementType(field)));
					else if ( JSet.class.equals(type) )
						object.put(key, val == null ? JSONObject.NULL : ((JSet) val).toJson(elementType(field)));
			}
		} catch (Throwable e) {
			Logx.logError("<JSON> serialized objects: " + e);
		}
	}
	
	/**
	 * Returns the first type argument, for example Integer for a JList<Integer> field. A raw field
	 * fails the ParameterizedType cast, and readField and writeField log that failure.
	 */
	public static Class elementType(Field field){
		Type genericFieldType = (field).getGenericType();
		ParameterizedType aType = (ParameterizedType) genericFieldType;
		final Type[] fieldArgTypes = aType.getActualTypeArguments();
		return (Class) fieldArgTypes[0];
	}

}
