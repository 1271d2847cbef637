package com.sw.swzs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The coin sound that the gold pages play each time gold is shown: each play takes a new player,
 * and the one before it is let go. (The tree holds no sound asset, so, as in the app, the player
 * gets no data source and plays nothing.)
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerUtilsTest {

    @Test
    public void aSecondPlayReleasesThePlayerOfTheFirst() {
        AudioPlayerUtils sound = AudioPlayerUtils.Companion.getInstance();
        sound.play(RuntimeEnvironment.getApplication(), "gold.mp3");
        MediaPlayer first = ReflectionHelpers.getField(sound, "mediaPlayer");

        sound.play(RuntimeEnvironment.getApplication(), "gold.mp3");

        assertNotSame(first, ReflectionHelpers.getField(sound, "mediaPlayer"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }
}
