/*
 * Drives Ew3Activity under Robolectric against the stub billing SDK and a local fix service. All
 * tests share Ew3Activity's static fields and one capture of System.out, so each test resets what
 * it asserts on and matches output with contains.
 */
package com.lanmerix.ew3HD;

import static com.lanmerix.ew3HD.Launcher.startGame;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.showedToast;

import android.app.Activity;

import fixservice.FixService;

import java.io.*;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Ew3ActivityTest {
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeClass
	public static void serveFixListAndCapturePrints() throws IOException {
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Port 0 lets the system choose a free port. Routing plain HTTP through it as a proxy
		// makes the fix check receive stubs/fixiap_ew3.xml whatever URL it asks for.
		System.setProperty("http.proxyPort", "" + FixService.start(0, "stubs/fixiap_ew3.xml").getAddress().getPort());
		System.setOut(new PrintStream(printed, true));
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void startAtTwSpeaksTraditionalAndNoMatchLeavesValues() throws Exception {
		// This is a sentinel: an ID with no entry must leave it as it is.
		Ew3Activity.getNum_Add = -1;
		startGame("nobody");
		assertEquals("TW", Ew3Activity.Lang_able);
		assertTrue(Ew3Activity.music.isPlaying());
		assertTrue(showedToast("初始化结果：初始化成功") && showedToast("裝置不符"));
		assertEquals(-1, Ew3Activity.getNum_Add);
	}

	@Test
	public void welcomeBackOpensOnceAndItsButtonResumes() throws Exception {
		Ew3Activity.Back_Msg_State = "Hide";
		var game = startGame("nobody");
		// Stopping and restarting runs onRestart, which must start the back-in screen, while
		// onPause has already paused the music.
		game.pause().stop().restart();
		assertFalse(Ew3Activity.music.isPlaying());
		assertEquals(BackinMessageActivity.class.getName(),
				shadowOf(game.get()).getNextStartedActivity().getComponent().getClassName());
		Activity dialog = Robolectric.setupActivity(BackinMessageActivity.class);
		// With the back-in screen open, a second restart must start nothing.
		game.stop().restart();
		assertNull(shadowOf(game.get()).getNextStartedActivity());
		dialog.findViewById(R.id.button4).performClick();
		assertTrue(dialog.isFinishing() && Ew3Activity.music.isPlaying());
		assertEquals("Hide", Ew3Activity.Back_Msg_State);
	}

	@Test
	public void orderUnpaidPrintsReasonAndPaidPrintsOrderId() throws Exception {
		var game = startGame("nobody");
		Ew3Activity.order("30000000000001");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Calls the listener directly with code 102 to reach the paid branch, which the stub never
		// gives; the map is copied into a HashMap because the callback takes one.
		new IAPListener(game.get(), null).onBillingFinish(102, new HashMap<>(Map.of("OrderId", "42")));
		assertTrue(printed.toString().contains("订购结果：未支付\n订购结果：订购成功,OrderID ： 42\n"));
	}

	@Test
	public void queryPrintsAnswerAndDismissesDialog() throws Exception {
		startGame("nobody");
		Ew3Activity.query("30000000000001");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(printed.toString().contains("查询结果：该商品未购买\n"));
	}

	@Test
	public void fixCheckSetsValuesOfMatchingEntry() throws Exception {
		// This ID matches an entry in the served list whose values are 5, 6 and 7.
		startGame("9774d56d682e549c");
		assertEquals(List.of(5, 6, 7), List.of(Ew3Activity.getNum_Add, Ew3Activity.getSlot_Unlock, Ew3Activity.getNum_Count));
		assertTrue(showedToast("数据读取成功"));
	}
}
