/*
 * Reflection helper that wraps a value (from) together with the Field it was read from, so callers
 * can walk nested fields one step at a time. newFieldObject wraps a root object, and each
 * getByFieldName or getFieldObjectByClz call returns a new wrapper for the child value. A missing
 * field or failed read does not throw: it yields a wrapper holding nulls, and a wrapper with a
 * null value returns itself from later lookups. This lets a chain such as
 * newFieldObject(obj).getByFieldName("a").getByFieldName("b").asString() end in null rather than
 * an exception. asClz, asString and mustString then turn the final value into a typed result.
 */
package com.solvenex.parser.core.detail;

import androidx.annotation.Keep;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import codec.StringDecoder;

@Keep
public class FieldObject {
    /**
     * Field the value was read from; null for a root wrapper or after a failed lookup.
     */
    public Field field;
    public Object from;

    public void enumField() {
        try {
            Field[] fields = from.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String line = StringDecoder.decode(new byte[]{}, new byte[]{}) + fields[i].getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fields[i].getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fields[i].get(from).toString();
            }
        } catch (Exception e) {
        }
    }

    public FieldObject(Field field, Object from) {
        this.field = field;
        this.from = from;
    }

    /**
     * Looks only at the runtime class's own declared fields, not its superclasses. Static fields
     * are read with a null receiver. Any failure, including a missing name or a null source,
     * returns null.
     */
    public static Object getFieldByName(Object source, String name) {
        try {
            Field field = source.getClass().getDeclaredField(name);
            field.setAccessible(true);
            if ((field.getModifiers() & 8) != 0) {
                return field.get(null);
            }
            return field.get(source);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void enumField(Class<?> clz) {
        try {
            Field[] fields = clz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
            }
        } catch (Exception e) {
        }
    }

    public static FieldObject newFieldObject(Object source) {
        return new FieldObject(null, source);
    }

    /**
     * A null value returns this same wrapper, so a chain that has already failed keeps passing the
     * null value along.
     */
    public FieldObject getByFieldName(String fieldName) {
        Class<?> clz;
        if (from == null) {
            return this;
        }
        clz = from.getClass();
        Field field = null;
        // getDeclaredField throws when the name is absent, and the catch then moves up one
        // superclass. The first declaration found, closest to the runtime class, wins. Running
        // past Object leaves field null.
        while (field == null && clz != null) {
            try {
                field = clz.getDeclaredField(fieldName);
            } catch (Throwable e) {
                clz = clz.getSuperclass();
            }
        }
        try {
            // If no class declared the name, field is null here. The resulting exception is caught
            // below and gives a wrapper holding nulls.
            field.setAccessible(true);
            if ((field.getModifiers() & Modifier.STATIC) != 0) {
                return new FieldObject(field, field.get(null));
            }
            else {
                return new FieldObject(field, field.get(from));
            }
        } catch (Throwable e) {
            return new FieldObject(null, null);
        }
    }
    
    /**
     * Returns the value only when it is already a String; any other type gives null, with no
     * toString conversion.
     */
    public String mustString(){
        try {
            if(null == from){
                return null;
            } else if(from instanceof String){
                return (String)from;
            } else {
                return null;
            }
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Same hierarchy walk as the one-argument lookup, but a declaration whose type name differs
     * from type is skipped. The search then continues in the superclass, so a subclass field can
     * be passed over in favour of an inherited one of the requested type.
     */
    public FieldObject getByFieldName(String fieldName, Class<?> type) {
        if (from == null) {
            return this;
        }
        Class<?> clz = from.getClass();
        Field field = null;
        while (field == null && clz != null) {
            try {
                field = clz.getDeclaredField(fieldName);
                if (field.getType().getName().equals(type.getName())) {
                    break;
                }
                else {
                    field = null;
                    clz = clz.getSuperclass();
                }
            } catch (Throwable e) {
                clz = clz.getSuperclass();
            }
        }
        try {
            field.setAccessible(true);
            if ((field.getModifiers() & Modifier.STATIC) != 0) {
                return new FieldObject(field, field.get(null));
            }
            else {
                return new FieldObject(field, field.get(from));
            }
        } catch (Throwable e) {
            return new FieldObject(null, null);
        }
    }
    
    /**
     * Scans only the runtime class's declared fields, in reflection order, and picks the first one
     * whose type can be assigned to clz. Unlike the name lookups, it returns null rather than an
     * empty wrapper when nothing matches or the value is null.
     */
    public FieldObject getFieldObjectByClz(Class<?> clz){
        if(null != from){
            Class<?> fromClz = from.getClass();
            Field[]fields = fromClz.getDeclaredFields();
            for (int i = 0, len = fields.length; i< len; i++) {
                Field field = fields[i];
                try {
                    if(clz.isAssignableFrom(field.getType())){
                        // Re-resolves by name from the runtime class, which finds this same
                        // declaration first.
                        return this.getByFieldName(field.getName());
                    }
                } catch (Exception e){

                }
            }
        }
        return null;
    }

    public <T> T asClz(Class<T> desiredClz) {
        if (from == null) {
            return null;
        }
        try {
            // Class.cast throws on a type mismatch, and that is turned into null.
            return desiredClz.cast(from);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public String asString() {
        try {
            String s = (String) asClz(String.class);
            return s;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Clears the accessible flag that the lookups set on this wrapper's Field.
        if (field != null) {
            field.setAccessible(false);
        }
        super.finalize();
    }
}
