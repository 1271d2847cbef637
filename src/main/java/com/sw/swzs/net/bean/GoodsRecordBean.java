/*
 * Goods record that extends GoodsDetailsBean with the user, device, app, category and transfer
 * identifiers that the record is tied to. All fields are public and set directly. toString lists
 * the fields declared in this class, each behind a label from StringFog.decode.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class GoodsRecordBean extends GoodsDetailsBean {
    public String id;
    public String uId;
    public String freeGoodsConfigDetailId;
    public String transferRecordId;
    public String devId;
    public String appUserId;
    public String wxUserId;
    public String ebayCid;
    public String goodsImage;
    public String adSubjectId;
    public String goodsSn;
    /**
     * subsidyStatus, sourceId and appId are primitive ints, so a record that never sets them reads
     * 0 rather than null.
     */
    public int subsidyStatus;
    public String name;
    public String relationId;
    public int sourceId;
    public String appVersionCode;
    public String appVersion;
    public String appShowName;
    public int appId;
    public String subCid;
    public String parentCid;
    public String projectKey;

    /**
     * transferLink is the one field declared here that toString leaves out of its text.
     */
    public String transferLink;

    @Override
    public String toString() {
        // The String fields end with a single quote. The int fields and parentCid are appended
        // with no quote. Fields inherited from GoodsDetailsBean are not part of this text.
        return StringFog.decode("", "") + id + "'" +
                StringFog.decode("", "") + uId + "'" +
                StringFog.decode("", "") + freeGoodsConfigDetailId + "'" +
                StringFog.decode("", "") + transferRecordId + "'" +
                StringFog.decode("", "") + devId + "'" +
                StringFog.decode("", "") + appUserId + "'" +
                StringFog.decode("", "") + wxUserId + "'" +
                StringFog.decode("", "") + ebayCid + "'" +
                StringFog.decode("", "") + goodsImage + "'" +
                StringFog.decode("", "") + adSubjectId + "'" +
                StringFog.decode("", "") + goodsSn + "'" +
                StringFog.decode("", "") + subsidyStatus +
                StringFog.decode("", "") + name + "'" +
                StringFog.decode("", "") + relationId + "'" +
                StringFog.decode("", "") + sourceId +
                StringFog.decode("", "") + appVersionCode + "'" +
                StringFog.decode("", "") + appVersion + "'" +
                StringFog.decode("", "") + appShowName + "'" +
                StringFog.decode("", "") + appId +
                StringFog.decode("", "") + subCid + "'" +
                StringFog.decode("", "") + parentCid +
                StringFog.decode("", "") + projectKey + "'}";
    }
}
