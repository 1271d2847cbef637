/*
 * Immutable record of a ShapeGroup list with a kind, weight, ratio, title and tag; its hash
 * combines only the kind, tag and title.
 */
package com.zb.sdk;

import java.util.List;

public class KeyedRecord {
  public final String tag;
  public final double ratio;
  public final String title;
  public final char kind;
  public final double weight;
  public final List<ShapeGroup> items;

  public List<ShapeGroup> getItems() {
    return items;
  }

  /**
   * Computes (kind*31 + tag hash)*31 + title hash, with int overflow wrapping. For example, kind
   * 'a' (97) contributes 97*31*31 = 93217. A null tag or title throws NullPointerException.
   */
  public static int combineHash(char chartType, String tag, String title) {
    return ((chartType * '\u001f' + tag.hashCode()) * 31 + title.hashCode());
  }

  public KeyedRecord(
      List<ShapeGroup> items, char kind, double weight, double ratio, String title,
      String tag) {
    this.items = items;
    this.kind = kind;
    this.weight = weight;
    this.ratio = ratio;
    this.title = title;
    this.tag = tag;
  }

  public double getRatio() {
    return ratio;
  }

  @Override
  public int hashCode() {
    return combineHash(kind, tag, title);
  }
}
