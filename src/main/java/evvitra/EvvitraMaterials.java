package evvitra;

import cn.evvitra.ad.inland.base.javabean.EvvitraReportMaterialBean;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.Map;

import ad.detail.mapper.FullEvvitraAdDetail;

/** Reads the material bean that an Evvitra ad object holds in one of its fields, found by its type. */
final class EvvitraMaterials {
    private EvvitraMaterials() {
    }

    static Map gather(Object ad) {
        FieldObject bean = FieldObject.newFieldObject(ad).getFieldObjectByClz(EvvitraReportMaterialBean.class);
        if (bean == null || bean.from == null) {
            return null;
        }
        FullEvvitraAdDetail detail = new FullEvvitraAdDetail();
        detail.fill((EvvitraReportMaterialBean) bean.from);
        return detail.getAll();
    }
}
