/*
 * Converts between JSON and Boolean values, with one shared INSTANCE serving both reading and
 * writing. Reading turns the lexer's current token into a Boolean, or falls back to a general
 * parse plus conversion. Writing emits the text true, false or null.
 */
package com.talnobex;

import com.ixvovo.openadsdk.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;

public final class BooleanCodec implements ObjectDeserializer, ObjectWriter {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    @Override
    public <T> T deserialize(DefaultJsonParser parser, Type type, Object fieldName) {
        JSONLexer lexer = parser.lexer;
		int token = lexer.token();
        Object value;
        // Token 6 gives TRUE and token 7 gives FALSE. For token 2 the lexer's int value is read,
        // and only 1 counts as true, so 0 or 5 both give FALSE. Each of these branches advances
        // the lexer with nextToken(16) before returning.
        if (token == 6) {
            lexer.nextToken(16);
            return (T) Boolean.TRUE;
        } else if (token == 7) {
            lexer.nextToken(16);
            return (T) Boolean.FALSE;
        } else if (token == 2) {
            token = lexer.intValue();
            lexer.nextToken(16);
			return token == 1 ? (T) Boolean.TRUE : (T) Boolean.FALSE;
        } else {
            // Any other token is parsed as a general value. A parsed null stays null, and anything
            // else goes through TypeUtils.castToBoolean.
            value = parser.parse(null);
            return (T) (value == null ? null : TypeUtils.castToBoolean(value));
        }
    }

    @Override
    public void write(SerializeContext serializer, Object object, Object fieldName, Type fieldType) {
        JsonWriter out = serializer.writer;
		Boolean bool = (Boolean) object;
		// A null Boolean is written as false only when the writer has the WriteNullBooleanAsFalse
		// feature bit set; otherwise it is written as the literal null.
		if (bool == null) {
            if ((out.features & SerializerFeature.WriteNullBooleanAsFalse.mask) != 0) {
                out.write("false");
            } else {
                out.write("null");
            }
        } else if (bool) {
            out.write("true");
        } else {
            out.write("false");
        }
    }
}
