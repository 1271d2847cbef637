package mobi.oneway.export.e;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.EventType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdReportTest {
    static class Ad extends a<String> {
        Ad(mobi.oneway.export.l.a unit) {
            super(AdType.rewardedVideo, Collections.singletonList(unit));
        }

        @Override
        public void g() {
        }

        @Override
        public void i() {
        }

        @Override
        public void b(String errorMsg) {
        }

        @Override
        public void c(String target) {
        }
    }

    @Test
    public void anAdReportsOncePerLoadWithTheUsidOfThatLoad() throws Exception {
        mobi.oneway.export.l.a unit = new mobi.oneway.export.l.a("u1");
        Ad ad = new Ad(unit);
        mobi.oneway.export.l.e.reports.clear();
        ad.j();
        ad.a(unit, EventType.ready);
        ad.a(unit, EventType.show);
        assertEquals(1, mobi.oneway.export.l.e.reports.size());
        long firstUsid = mobi.oneway.export.l.e.reports.get(0).getJSONObject("extras").getLong("usid");
        assertEquals((long) ad.f_3.get(0), firstUsid);

        ad.j();
        ad.a(unit, EventType.ready);
        assertEquals(2, mobi.oneway.export.l.e.reports.size());
        assertEquals((long) ad.f_3.get(1), mobi.oneway.export.l.e.reports.get(1).getJSONObject("extras").getLong("usid"));
    }
}
