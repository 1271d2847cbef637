/*
 * Builds an ad summary from an arbitrary object by wrapping it in FieldObject and reading fields
 * by name, with each name produced by StringFogDecoder. Values are copied into one AdsDetail in a
 * fixed order, so later steps either fill gaps left by earlier ones or overwrite them. The result
 * is AdsDetail.getAll(), and any exception along the way discards everything and yields null.
 */
package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import text.codec.StringFogDecoder;

public class ByteFormatter
{
	public ByteFormatter()
	{
	}

	/**
	 * Returns null for null input or if any step throws; otherwise returns the map from getAll(),
	 * whose fields may be null or empty when lookups found nothing.
	 */
	public static Map parse(Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		try
		{
			FieldObject fieldObject = FieldObject.newFieldObject(obj);
			AdsDetail detail = new AdsDetail();

			FieldObject appFields = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
			// The nested app block is read only when its wrapped value, from, is non-null, so a
			// missing object leaves these four fields unset.
			if (appFields.from != null)
			{
				detail.appName = appFields.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
				detail.pkgName = appFields.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
				detail.appVersion = appFields.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
				detail.corp = appFields.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
			}
			
			FieldObject materialFiedls = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
			if (materialFiedls.from != null)
			{
				// The material block runs after the app block and only fills appName and pkgName
				// when they are still null or empty, so app values take precedence.
				if (TextUtils.isEmpty(detail.appName))
					detail.appName = materialFiedls.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
				if (TextUtils.isEmpty(detail.pkgName))
					detail.pkgName = materialFiedls.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
				// Unlike the two names above, downloadUrl is taken unconditionally from the
				// material object.
				detail.downloadUrl = materialFiedls.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
			}
			
			detail.title = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
			detail.desc = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
			detail.buttonText = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
            detail.deepLink = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
            // TextUtils.isEmpty treats null and "" alike, so a blank nested deep link falls back
            // to the top-level field.
            if(TextUtils.isEmpty(detail.deepLink)) {
                detail.deepLink = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            // These chained lookups sit inside the outer try, so a throw at any level drops the
            // whole result rather than just this field.
            detail.coverUrl = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
			detail.videoLink = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
			detail.endCard = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
            detail.iconUrl = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
            detail.landingPage = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
            if(TextUtils.isEmpty(detail.landingPage)) {
                detail.landingPage = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            // asClz may yield null, and Boolean.TRUE.equals treats null as false, so this branch
            // runs only on an explicit true.
            Boolean isDy = (Boolean) fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asClz(Boolean.class);
            if (Boolean.TRUE.equals(isDy)) {
                detail.desc = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
                detail.videoLink = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
                detail.coverUrl = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
                detail.iconUrl = fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
                // Casting from to Integer throws if the value is some other type, which ends
                // parsing with null.
                detail.width = (Integer) fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).from;
                detail.height = (Integer) fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).from;
            }

            // This block runs after the flag branch, so its width and height win; for example, 720
            // set above becomes 1080 if the first list entry holds 1080.
            ArrayList resolution = (ArrayList) fieldObject.getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asClz(ArrayList.class);
            if (resolution != null && resolution.size() > 0) {
            	detail.width = (Integer) FieldObject.newFieldObject(resolution.get(0)).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).from;
            	detail.height = (Integer) FieldObject.newFieldObject(resolution.get(0)).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).from;
                // Cover URL from the first list entry is only a fallback when no earlier step set
                // one.
                if (TextUtils.isEmpty(detail.coverUrl)) {
                    detail.coverUrl = FieldObject.newFieldObject(resolution.get(0)).getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asString();
                }
            }

			return detail.getAll();
		}
		catch (Exception e)
		{

		}
		return null;
	}
}
