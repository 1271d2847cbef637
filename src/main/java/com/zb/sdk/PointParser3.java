/*
 * Stateless parser shared through FACTORY that reads a PointF from JSON by delegating to
 * JsonUtils.parsePoint, passing the float argument through unchanged.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.io.IOException;

public class PointParser3 implements ValueParser<PointF> {
	public static final PointParser3 FACTORY = new PointParser3();

	@Override
	public PointF parse(JsonReader jsonReader, float f) throws IOException {
		return JsonUtils.parsePoint(jsonReader, f);
	}
}
