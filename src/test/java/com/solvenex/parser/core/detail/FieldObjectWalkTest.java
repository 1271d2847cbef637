package com.solvenex.parser.core.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fl.saas.s2s.sdk.helper.AdInfoPoJo;
import com.mgmobi.infos.AdInfoDTO;
import com.sigmob.windad.Splash.WindSplashAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import SUDR2u112SUDR2u5b7u112.VideoAdDetail;
import ad.detail.mgmobi.MgmobiAdDetail;
import sigmob.SigMobSplashGather;

/**
 * FieldObject walks an object's fields by name, through superclasses and across objects; the gatherers call it
 * with their field names hidden (empty), so they find nothing and report no details, while a detail that reads a
 * network's model by the detail fields' own names takes what the model holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldObjectWalkTest {

    static class Inner {
        private final String title = "inner title";
    }

    static class Base {
        private static final String KIND = "base kind";
        private final Inner inner = new Inner();
    }

    static class Ad extends Base {
        private final Object material = 42;
    }

    static class Model extends AdInfoPoJo {
        private final String title = "model title";
        private final String desc = "";
        private final Integer width = 320;
        private final Object height = "tall";
    }

    @Test
    public void walkFindsFieldsThroughSuperclassesStaticsAndChains() {
        Ad ad = new Ad();
        assertEquals("inner title", FieldObject.newFieldObject(ad).getByFieldName("inner").getByFieldName("title").asString());
        assertEquals("base kind", FieldObject.newFieldObject(ad).getByFieldName("KIND").asString());
        assertEquals(42, (int) FieldObject.newFieldObject(ad).getByFieldName("material", Object.class).asClz(Integer.class));
        assertNull(FieldObject.newFieldObject(ad).getByFieldName("material", String.class).from);
        assertNull(FieldObject.newFieldObject(ad).getByFieldName("material").asString());
        assertEquals("inner title", FieldObject.newFieldObject(ad).getByFieldName("inner")
                .getFieldObjectByClz(String.class).asString());
    }

    @Test
    public void hiddenNamesFindNothingAndGatherersReportNoDetails() {
        FieldObject walk = FieldObject.newFieldObject(new Ad()).getByFieldName("").getByFieldName("title");
        assertNull(walk.from);
        assertNull(walk.asString());
        assertNull(new SigMobSplashGather().gather(new WindSplashAD()));
    }

    @Test
    public void detailTakesWhatTheModelHoldsUnderItsFieldNames() {
        VideoAdDetail detail = new VideoAdDetail();
        detail.load(new Model());
        Map<String, Object> expected = new HashMap<>();
        expected.put("title", "model title");
        expected.put("width", 320);
        assertEquals(expected, detail.getAll());
    }

    @Test
    public void mgmobiDetailWithoutCorporationNameKeepsTheOtherFields() {
        AdInfoDTO.AdBaseInfo base = new AdInfoDTO.AdBaseInfo() {
            @Override
            public String getAdTitle() { return "ad title"; }

            @Override
            public String getAdActionDescription() { return "Open"; }
        };
        MgmobiAdDetail detail = new MgmobiAdDetail();
        detail.fillFromDto(new AdInfoDTO() {
            @Override
            public AdBaseInfo getAdBaseInfo() { return base; }
        });
        Map<String, Object> expected = new HashMap<>();
        expected.put("title", "ad title");
        expected.put("buttonText", "Open");
        assertEquals(expected, detail.getAll());
    }
}
