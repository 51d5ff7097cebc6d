/*
 * Tests that tapping a grid tile starts SongPlay_Activity with that tile's position, and that the
 * song played follows the SONGS table. For each tile, the test builds the song screen from the
 * intent the grid sent. It taps the button twice to pause and resume, then destroys the screen to
 * check that the player is released.
 */
package com.fendevo.laguanaktpa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongPlayTest {

    @Test
    public void tappedTilePlaysItsSongWithPauseAndRelease() {
        // The host's decoder: every song is a one-second sound.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gridview);
        // Position 1 and the last position, 49, are checked against SONGS[1] and SONGS[49], which
        // catches an off-by-one error or a short table.
        int[] positions = {1, 49};
        int[] songs = {R.raw.aku_seorang_muslim, R.raw.sholehah};
        for (int i = 0; i < positions.length; i++) {
            grid.performItemClick(null, positions[i], positions[i]);
            Intent play = shadowOf(main).getNextStartedActivity();
            assertEquals(SongPlay_Activity.class.getName(), play.getComponent().getClassName());
            // The -1 default makes a missing extra fail the test, since SongPlay_Activity itself
            // falls back to 0.
            assertEquals(positions[i], play.getIntExtra("position", -1));

            ActivityController<SongPlay_Activity> controller = Robolectric.buildActivity(SongPlay_Activity.class, play).setup();
            // The shadow reads the player field that onCreate filled in, so setup() must run
            // first.
            ShadowMediaPlayer player = shadowOf(controller.get().player);
            assertEquals(songs[i], player.getSourceResId());
            assertEquals(State.STARTED, player.getState());
            Button button = controller.get().findViewById(R.id.playpause);
            button.performClick();
            assertEquals(State.PAUSED, player.getState());
            assertEquals("Play", button.getText().toString());
            button.performClick();
            assertEquals(State.STARTED, player.getState());
            assertEquals("Pause", button.getText().toString());
            controller.pause().stop().destroy();
            // onDestroy stops and then releases the player, and a released player is in the END
            // state.
            assertEquals(State.END, player.getState());
        }
    }
}
