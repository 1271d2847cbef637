/*
 * Copies the basic app and creative fields from an AdInfo's base section into the inherited
 * AdsDetail fields, and decodes a set of shared key strings once when the class loads. Subclasses
 * call fillFromAdInfo through super first and then add their own fields, so the base values are
 * set before theirs.
 */
package ad.detail.kuaishou;

import com.kwad.sdk.core.response.model.AdInfo;
import com.solvenex.parser.core.detail.AdsDetail;

import java.util.HashMap;

import codec.StringDecoder;

public class BaseAdsDetail extends AdsDetail {

    public static final String lookupKey0;

    public static final String lookupKey2;

    public static final String lookupKey4;

    public static final String lookupKey5;

    public static final String lookupKey9;

    public static final String lookupKey6;

    public static final String lookupKey7;

    public static final String lookupKey8;

    // Encoded strings, decoded once when the class loads.
    static {
	lookupKey0 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey2 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey4 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey5 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey9 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey6 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey7 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey8 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Reads adInfo.adBaseInfo without a null check, so a null adInfo or a missing base section
     * throws NullPointerException; each assignment overwrites the inherited field, even with null.
     */
    public void fillFromAdInfo(AdInfo adInfo) {
	AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
	appName = adBaseInfo.appName;
	pkgName = adBaseInfo.appPackageName;
	corp = adBaseInfo.corporationName;
	appVersion = adBaseInfo.appVersion;
	title = adBaseInfo.productName;
	desc = adBaseInfo.adDescription;
	buttonText = adBaseInfo.adActionDescription;
    }

    @Override
    public HashMap getAll() {
	return super.getAll();
    }
}
