/*
 * Holds static per-thread slots for a serialize context and a separator, shared by every subclass,
 * with a comma as the default separator.
 */
package com.talnobex;

public abstract class ParserBase implements Parser {

    public final static ThreadLocal<SerializeContext> contextHolder = new ThreadLocal<SerializeContext>();

    public final static ThreadLocal<Character> separatorHolder = new ThreadLocal<Character>();

    public final static Character DEFAULT_SEPARATOR = Character.valueOf(',');
}
