/*
 * Base ad detail type that adds a string constant, decoded once at class load, and passes getAll
 * through unchanged.
 */
package app.ads.detail;

import com.solvenex.parser.core.detail.AdsDetail;

import java.util.HashMap;

import text.codec.StringDecoder2;

public class BaseAdsDetail extends AdsDetail {

    public final static String FIELD_KEY = StringDecoder2.decryption(new byte[]{}, new byte[]{});

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
