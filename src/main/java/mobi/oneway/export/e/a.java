/*
 * Abstract base for an ad of one AdType backed by a list of units, holding a ready flag, a typed
 * payload and a list of generated USIDs. j() opens a cycle: it re-arms the one-shot report guard,
 * runs the g() hook, records a new USID and then runs i(). Reports go through a(unit, EventType),
 * which sends at most one event per cycle, tagged with a USID picked by event type.
 */
package mobi.oneway.export.e;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.EventType;
import mobi.oneway.export.l.d;
import mobi.oneway.export.n.e;
import mobi.oneway.export.n.f;
import mobi.oneway.export.n.g;

import org.json.JSONObject;

public abstract class a<T> implements b {
    public List<String> c;
    public List<mobi.oneway.export.l.a> b_3;
    /**
     * 广告类型
     */
    public AdType a_5;
    public T e_3;
    public boolean d_3;
    /**
     * 在下一次 j() 之前只允许上报一次
     */
    public boolean g_3;
    /**
     * USIDs in creation order. One is appended per j() call, and the list only shrinks when a show
     * event is resolved while it holds more than one entry.
     */
    public List<Long> f_3 = new ArrayList<>();

    public a(AdType adType, List<mobi.oneway.export.l.a> units) {
        this.a_5 = adType;
        this.b_3 = units;
        this.c = d.a(units);
    }

    public abstract void g();

    public abstract void i();

    public abstract void b(String errorMsg);

    public abstract void c(String target);

    public boolean h() {
        return d_3;
    }

    public void a(boolean ready) {
        this.d_3 = ready;
    }

    /**
     * 获得广告类型
     */
    public AdType b() {
        return a_5;
    }

    /**
     * 第一个单元对应当前广告类型的数值，没有单元时为0
     */
    public int c() {
        return e.a(b_3) ? 0 : (Integer) b_3.get(0).b(b()).second;
    }

    public T d() {
        return e_3;
    }

    public void a(T payload) {
        this.e_3 = payload;
    }

    public List<mobi.oneway.export.l.a> e() {
        return b_3;
    }

    public List<String> f() {
        return c;
    }

    /**
     * 生成USID并记录
     */
    public void a() {
        // The input to f.a ends with the uptime in milliseconds, so the value depends on when j()
        // runs.
        long usid = f.a(mobi.oneway.export.a.b.c() + g.a() + SystemClock.uptimeMillis());
        f_3.add(usid);
    }

    /**
     * 获得指定的USID
     * @param reportMode 上报节点
     */
    public Long a(EventType reportMode) {
        int size = f_3.size();
        Long usid;
        // 这些事件在有多个值时取最后一个
        if ((reportMode == EventType.ready || reportMode == EventType.adFail || reportMode == EventType.winNotice || reportMode == EventType.uReady || reportMode == EventType.uAdFail) && size > 1) {
            usid = f_3.get(size - 1);
        } else {
            // Example: with [A,B,C], a show removes A and returns B, and the next show removes B
            // and returns C. With just [C], a show returns C and removes nothing. Any other event
            // returns the head without removing it, and an empty list yields null.
            boolean isShow = reportMode == EventType.show;
            if (size > 1 && isShow) {
                f_3.remove(0);
            }
            usid = size > 0 ? f_3.get(0) : null;
        }

        return usid;
    }

    public void a(mobi.oneway.export.l.a unit, EventType reportMode) {
        if (g_3) {
            return;
        }
        // The guard is set before the try, so a report that throws still uses up this cycle's
        // single report, and the exception is swallowed.
        g_3 = true;
        try {
            JSONObject extras = new JSONObject();
            Long usid = a(reportMode);
            // With a null usid, JSONObject.put removes the key, so the event carries no usid
            // entry.
            extras.put("usid", usid);
            mobi.oneway.export.l.e.a(unit, b(), reportMode, extras);
        } catch (Exception ignore) {
        }
    }

    /**
     * The new USID is appended after g() and before i(), so it is in the list only by the time i()
     * runs.
     */
    public void j() {

        g_3 = false;

        g();
        a();

        i();
    }
}
