package com.talnobex;

/**
 * Stand-in for the SDK shell's shaded fastjson lexer: the served fastjson lexer under the shaded
 * name (same token numbers).
 */
public class JSONLexer {
    public final com.alibaba.fastjson.parser.JSONLexer lexer;

    public JSONLexer(com.alibaba.fastjson.parser.JSONLexer lexer) {
        this.lexer = lexer;
    }

    public int token() {
        return lexer.token();
    }

    public void nextToken(int expect) {
        lexer.nextToken(expect);
    }

    public int intValue() {
        return lexer.intValue();
    }
}
