/*
 * Holds a bid response's request id and its ad network entries, which fastjson maps to the keys d
 * and l.
 */
package com.elravo.sdk.business.bidding;

import com.elravo.baseutil.CollectionUtil;
import com.elravo.baseutil.StringUtil;
import com.elravo.external.fastjson.annotation.JSONField;

import java.util.List;

public class BidResult {
    @JSONField(name = "d")
    public String requestId;

    @JSONField(name = "l")
    public List<BidAdnEntry> adnList;

    @JSONField(serialize = false)
    public boolean isValid() {
        // Valid only with a non-empty id and at least one entry.
        return StringUtil.isNotEmpty(requestId) && !CollectionUtil.isEmpty(adnList);
    }
}
