package com.solvenex.parser.core.detail;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * What an ad shows, as the gatherers fill it in; {@link #getAll()} gives each field that holds a value, by its name.
 */
public class AdsDetail {
    public String pkgName;
    public String appName;
    public String appVersion;
    public String corp;
    public String title;
    public String desc;
    public String buttonText;
    public String cta;
    public String iconUrl;
    public String coverUrl;
    public String videoLink;
    public String endCard;
    public String landingPage;
    public String deepLink;
    public String downloadUrl;
    public String creative;
    public String compaign;
    public int width;
    public int height;
    public int type;

    /**
     * Takes each value that the network's model holds under one of these fields' names (searched in the model's class
     * and its superclasses), for the models that the network SDKs fill by the same names.
     */
    protected void fillFrom(Object model) {
        for (Field field : AdsDetail.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = FieldObject.newFieldObject(model).getByFieldName(field.getName()).from;
            try {
                if (value instanceof String && field.getType() == String.class
                        || value instanceof Integer && field.getType() == int.class) {
                    field.set(this, value);
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public HashMap getAll() {
        HashMap<String, Object> all = new HashMap<>();
        for (Field field : AdsDetail.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(this);
                boolean empty = value == null || "".equals(value) || Integer.valueOf(0).equals(value);
                if (!empty) {
                    all.put(field.getName(), value);
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return all;
    }
}
