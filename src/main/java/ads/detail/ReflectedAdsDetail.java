package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import text.codec.StringDecoder2;

public class ReflectedAdsDetail {

    // Reads the ad object's fields by name and collects them into an AdsDetail map.
    public static Map parse(Object obj) {
        if (obj == null) {
            return null;
        }

        try {
            FieldObject json = FieldObject.newFieldObject(obj);
            AdsDetail detail = new AdsDetail();
            FieldObject app = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{}));
            if (app.from != null) {
                detail.appName = app.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                detail.pkgName = app.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                detail.appVersion = app.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                detail.corp = app.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            }

            FieldObject downloadInfo = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{}));
            if (downloadInfo.from != null) {
                if (TextUtils.isEmpty(detail.appName)) {
                    detail.appName = downloadInfo.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                }
                if (TextUtils.isEmpty(detail.pkgName)) {
                    detail.pkgName = downloadInfo.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                }
                detail.downloadUrl = downloadInfo.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            }

            detail.title = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            detail.desc = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            detail.buttonText = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            detail.deepLink = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            if (TextUtils.isEmpty(detail.deepLink)) {
                detail.deepLink = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            }

            detail.coverUrl = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            detail.videoLink = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            detail.endCard = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            detail.iconUrl = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();

            detail.landingPage = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            if (TextUtils.isEmpty(detail.landingPage)) {
                detail.landingPage = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
            }

            boolean isVideo = Boolean.TRUE.equals(json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asClz(Boolean.class));
            if (isVideo) {
                detail.desc = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                detail.videoLink = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                detail.coverUrl = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                detail.iconUrl = json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();

                detail.width = (Integer) json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).from;
                detail.height = (Integer) json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).from;
            }

            ArrayList imgs = (ArrayList) json.getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asClz(ArrayList.class);
            if (imgs != null && imgs.size() > 0) {
                detail.width = (Integer) FieldObject.newFieldObject(imgs.get(0)).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).from;
                detail.height = (Integer) FieldObject.newFieldObject(imgs.get(0)).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).from;
                if (TextUtils.isEmpty(detail.coverUrl)) {
                    detail.coverUrl = FieldObject.newFieldObject(imgs.get(0)).getByFieldName(StringDecoder2.get(new byte[]{}, new byte[]{})).asString();
                }
            }

            return detail.getAll();
        } catch (Exception ex) {
            return null;
        }
    }

}
