/*
 * Base for copying an EvvitraReportMaterialBean into AdsDetail fields: subclasses override fill,
 * and getAll only delegates to the parent.
 */
package ad.detail.mapper;

import cn.evvitra.ad.inland.base.javabean.EvvitraReportMaterialBean;

import com.solvenex.parser.core.detail.AdsDetail;

import java.util.HashMap;

public class EvvitraAdDetailBase extends AdsDetail {

    public void fill(EvvitraReportMaterialBean evvitraReportMaterialBean) {
    }

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
