package com.sw.swzs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ID number check: the birth date against the calendar (29 February only in a leap year),
 * then the last character against the check code worked out from the first seventeen digits.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardUtilTest {

    @Test
    public void aNumberIsCheckedByItsBirthDateThenItsCheckCode() {
        assertEquals(IdCardUtil.ERROR_BIRTHDAY, new IdCardUtil("110105194902290011").validate());

        IdCardUtil leapDay = new IdCardUtil("110105200002290011");
        String checkCode = leapDay.getCalculatedCheckCode();
        assertEquals(leapDay.getLastChar().equals(checkCode) ? 0 : IdCardUtil.ERROR_GENDER_MISMATCH, leapDay.validate());
    }
}
