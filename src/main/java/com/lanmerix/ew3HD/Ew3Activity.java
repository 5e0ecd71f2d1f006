/*
 * Bridges a native game to Android: creation picks Traditional or Simplified text from the locale,
 * starts billing with an IAPListener, loops background music and checks a fix list for this
 * Android ID on a worker thread. The static methods reach the screen through instance, so they
 * need onCreate to have run first.
 */
package com.lanmerix.ew3HD;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.lanmerix.saxXML.SaxXmlTest;

import java.util.Locale;

import mm.purchasesdk.Purchase;

public class Ew3Activity extends Activity {
	public static String Lang_able = "CN";
	/**
	 * onRestart opens the back-in screen unless this holds "Show".
	 */
	public static String Back_Msg_State = "Hide";
	/**
	 * These stay as they are unless the fix check finds an entry for this device.
	 */
	public static int getNum_Add, getSlot_Unlock, getNum_Count;

	static MediaPlayer music;
	private static Ew3Activity instance;
	private ProgressDialog progressDialog;
	private IAPListener listener;

	static {
		System.loadLibrary("ew3");
	}

	public static native void nativePause();

	public static native void nativeResume();

	public static native void nativePurchaseSuccess();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// Only country TW gives "TW"; every other country, Hong Kong included, falls back to "CN".
		Lang_able = "TW".equals(Locale.getDefault().getCountry()) ? "TW" : "CN";

		listener = new IAPListener(this, new IAPHandler(this));
		Purchase.getInstance().init(this, listener);

		music = MediaPlayer.create(this, R.raw.bgm);
		music.setLooping(true);
		music.start();

		String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// The check runs off the UI thread, and any failure is only logged, which leaves the
		// getNum_ fields untouched.
		new Thread(() -> {
			try {
				new SaxXmlTest().testSaxXml(android_id);
			} catch (Exception e) {
				Log.e("Ew3Activity", "fix list check failed", e);
			}
		}).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		nativePause();
		music.pause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (!Back_Msg_State.equals("Show")) {
			startActivity(new Intent(this, BackinMessageActivity.class));
		}
	}

	public static void resumeBackgroundMusic() {
		music.start();
	}

	public static void order(String paycode) {
		// This is posted to the UI thread so callers on any thread may use it. The dialog is shown
		// before ordering so that an answer that arrives at once can already dismiss it.
		instance.runOnUiThread(() -> {
			instance.showProgressDialog();
			Purchase.getInstance().order(instance, paycode, instance.listener);
		});
	}

	public static void query(String paycode) {
		instance.runOnUiThread(() -> {
			instance.showProgressDialog();
			Purchase.getInstance().query(instance, paycode, instance.listener);
		});
	}

	private void showProgressDialog() {
		// Each call replaces progressDialog, so dismissProgressDialog closes only the latest
		// dialog.
		progressDialog = ProgressDialog.show(this, null, Lang_able.equals("TW") ? "請稍候..." : "请稍候...");
	}

	public void dismissProgressDialog() {
		runOnUiThread(() -> progressDialog.dismiss());
	}

	public static void ResPurchase() {
		nativePurchaseSuccess();
	}

	public static void ShowGetDataSuccess() {
		showToast("資料讀取成功", "数据读取成功");
	}

	public static void DeviceNotMatch() {
		showToast("裝置不符", "设备不符");
	}

	private static void showToast(String tw, String cn) {
		String text = Lang_able.equals("TW") ? tw : cn;
		instance.runOnUiThread(() -> Toast.makeText(instance, text, Toast.LENGTH_LONG).show());
	}
}
