/*
 * A checked IOException subclass that only passes its message to the superclass.
 */
package com.zb.sdk;

import java.io.IOException;

public class JsonParseException2 extends IOException {
    public JsonParseException2(String str) {
        super(str);
    }
}
