package app.io;

import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSDKUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file shipped in the app's assets.
 */
public final class AssetTextReader {

    /** The UTF-8 text of the named asset; "" when there is none. */
    public static String toAssetName(String assetName) {
        try (InputStream input = RiskSDKUtils.mContext.get().getAssets().open(assetName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            RiskLogUtils.e("toAssetName " + assetName, e);
            return "";
        }
    }
}
