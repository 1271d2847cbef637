package com.talnobex;

/**
 * Stand-in for the SDK shell's shaded fastjson parser: the served fastjson parser of a text under the
 * shaded name.
 */
public class DefaultJsonParser {
    public final com.alibaba.fastjson.parser.DefaultJSONParser parser;
    public final JSONLexer lexer;

    public DefaultJsonParser(String text) {
        this.parser = new com.alibaba.fastjson.parser.DefaultJSONParser(text);
        this.lexer = new JSONLexer(parser.lexer);
    }

    public Object parse(Object fieldName) {
        return parser.parse(fieldName);
    }
}
