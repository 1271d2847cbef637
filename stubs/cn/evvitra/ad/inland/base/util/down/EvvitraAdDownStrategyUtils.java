package cn.evvitra.ad.inland.base.util.down;

import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceGYConfigBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Evvitra SDK's download strategy (its downloads are an ad service, not rebuilt):
 * it keeps which scene ran under which tag.
 */
public class EvvitraAdDownStrategyUtils {
    public int fallbackSceneId = 1;
    public final List<String> executed = new ArrayList<>();

    public static void executeStrategy(EvvitraAdDownStrategyUtils utils, EvvitraServiceGYConfigBean.DataBean.AutosBean bean,
                                       EvvitraServiceConfig.ScenesBean scene, String tag) {
        utils.executed.add(tag + ":" + scene.getId());
    }
}
