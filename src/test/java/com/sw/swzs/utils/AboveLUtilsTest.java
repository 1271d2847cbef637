package com.sw.swzs.utils;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The web page's file chooser result: a picker that answers OK without any file gives the page no files.
 */
@RunWith(RobolectricTestRunner.class)
public class AboveLUtilsTest {

    @Test
    public void anOkAnswerWithoutFilesGivesNoFiles() {
        assertNull(AboveLUtils.Companion.parseResultUris(Activity.RESULT_OK, new Intent()));
    }
}
