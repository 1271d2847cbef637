/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.zb.sdk;

public interface Marker2 {


}
