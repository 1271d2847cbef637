/*
 * Reads ad details out of an arbitrary ad object by walking its fields by name through
 * FieldObject, copies them into an AdsDetail, and returns that detail's map form. The blocks run
 * in a fixed order. Later steps either fill only values that are still empty or overwrite earlier
 * ones, so the order decides which source wins. Any exception during the walk makes the whole
 * result null.
 */
package addetail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import codec.StringDecoder;

/**
 * Stateless: the single static method does all the work and keeps nothing between calls.
 */
public class MapAdDetailParser {
	@SuppressWarnings("rawtypes")
	public static Map parse(Object paramObject) {
		if (paramObject == null)
			return null;
		try {
			// Every later lookup starts from this wrapper of the root object.
			FieldObject fieldObject = FieldObject.newFieldObject(paramObject);
			AdsDetail detail = new AdsDetail();
			FieldObject fieldObject2 = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
			// A null from means the nested object was absent, so app name, package, version and
			// corp stay unset here.
			if (fieldObject2.from != null) {
				detail.appName = fieldObject2.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				detail.pkgName = fieldObject2.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				detail.appVersion = fieldObject2.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				detail.corp = fieldObject2.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			}
			FieldObject fieldObject3 = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
			if (fieldObject3.from != null) {
				// This second nested object is only a fallback for name and package, so values set
				// by the first block are kept. downloadUrl, however, is always taken from here
				// whenever the object exists.
				if (TextUtils.isEmpty(detail.appName))
					detail.appName = fieldObject3.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				if (TextUtils.isEmpty(detail.pkgName))
					detail.pkgName = fieldObject3.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				detail.downloadUrl = fieldObject3.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			}
			detail.title = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			detail.desc = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			detail.buttonText = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			// The deep link is first read through a two-level path; the direct field below is used
			// only when that gave a null or empty string.
			detail.deepLink = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			if (TextUtils.isEmpty(detail.deepLink))
				detail.deepLink = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			// Cover, video and end card each follow a three-step path from the root.
			detail.coverUrl = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			detail.videoLink = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			detail.endCard = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			detail.iconUrl = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			detail.landingPage = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			// As with the deep link, the two-level path is the fallback when the direct
			// landing-page field is null or empty.
			if (TextUtils.isEmpty(detail.landingPage))
				detail.landingPage = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			// Boolean.TRUE.equals treats a null or non-Boolean value as false, so this block runs
			// only when the flag is exactly true. It then replaces desc, video, cover and icon,
			// and sets the dimensions.
			if (Boolean.TRUE.equals(fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asClz(Boolean.class))) {
				detail.desc = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				detail.videoLink = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				detail.coverUrl = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				detail.iconUrl = fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
				// The cast requires an Integer or null; any other type throws ClassCastException,
				// which the catch below turns into a null result for the whole parse.
				detail.width = (Integer) fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).from;
				detail.height = (Integer) fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).from;
			}
			// Only the first list element is read. For example, a list of three pictures sets
			// width and height from element 0 and ignores the other two.
			ArrayList<?> pics = (ArrayList<?>) fieldObject.getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asClz(ArrayList.class);
			if (pics != null && pics.size() > 0) {
				// These sizes overwrite any set by the flag block, so the list wins when both are
				// present.
				detail.width = (Integer) FieldObject.newFieldObject(pics.get(0)).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).from;
				detail.height = (Integer) FieldObject.newFieldObject(pics.get(0)).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).from;
				// The cover comes from the first picture only when no earlier step found one.
				if (TextUtils.isEmpty(detail.coverUrl))
					detail.coverUrl = FieldObject.newFieldObject(pics.get(0)).getByFieldName(StringDecoder.decode(new byte[] {  }, new byte[] {  })).asString();
			}
			// The map is built from the filled detail; fields never found are left as AdsDetail
			// holds them.
			return detail.getAll();
		} catch (Exception exception) {
			// any lookup or cast failure yields no details
		}
		return null;
	}
}
