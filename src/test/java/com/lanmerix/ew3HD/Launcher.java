/*
 * Starts Ew3Activity under Robolectric with a chosen Android ID and waits for the two startup
 * toasts, one from billing init and one from the fix check, before handing back the controller.
 */
package com.lanmerix.ew3HD;

import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

// The start: the host builds the game and prints the toasts shown.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	static ActivityController<Ew3Activity> startGame(String androidId) throws InterruptedException {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		// Gives every media source empty info so that MediaPlayer.create succeeds under
		// Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		var game = Robolectric.buildActivity(Ew3Activity.class).setup();
		// Polls at most 100 times at 50 ms, about 5 s, idling the main looper so that toasts
		// posted from the check thread get shown; on timeout it returns anyway.
		for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return game;
	}

	@Test
	public void start() throws InterruptedException {
		startGame(System.getProperty("android_id"));
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			System.out.println("" + ReflectionHelpers.getField(shadowOf(toast), "text"));
		}
	}
}
