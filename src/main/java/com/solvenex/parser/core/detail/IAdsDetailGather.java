package com.solvenex.parser.core.detail;

import java.util.Map;

/**
 * Reads what one ad network's ad object shows (title, links, images, app) into a map, or null when it finds nothing.
 *
 * @param <T> the network's ad class
 */
public interface IAdsDetailGather<T> {
    Map gather(T ad);
}
