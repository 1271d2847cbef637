/*
 * Holds this module's data-binding variable ids; the only one declared is _all, with id 0.
 */
package com.evtavio.widget.edittext.emoji;

public class BR {
  public static final int _all = 0;
}
