package cn.evvitra.ad.inland.base.util.handle;

import android.view.View;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.AdModel;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import java.util.HashMap;

/**
 * Stand-in for the Evvitra SDK's click-URL parameters: the clicked view's size and the click's area
 * and part.
 */
public class EvvitraClickParameterReplace {
    public final EvvitraCustomParseAdData adData;
    public final HashMap<String, String> values = new HashMap<>();

    public EvvitraClickParameterReplace(EvvitraCustomParseAdData adData) {
        this.adData = adData;
    }

    public void handleBaseParameter(View view) {
        values.put("width", String.valueOf(view.getWidth()));
        values.put("height", String.valueOf(view.getHeight()));
    }

    public void handleClickParameter(AdModel model, EvvitraADClickType click) {
        values.put("area", click.area);
        values.put("part", click.part);
    }
}
