package compass;

import com.solvenex.risk.core.stat.bean.CompassInfo;

public interface CompassListener {
    /**
     * 罗盘数据变化时回调
     *
     * @param info CompassInfo
     */
    void onCompassChanged(CompassInfo info);

    /**
     * 回调以监听异常
     *
     * @param e Exception
     */
    void onCompassException(Exception e);
}
