/*
 * Shows a welcome-back screen with one confirm button, using Traditional or Simplified Chinese
 * text depending on Ew3Activity.Lang_able. While it is open, Ew3Activity.Back_Msg_State is "Show".
 * Leaving by the button or the back key sets it to "Hide", finishes the activity, and calls
 * Ew3Activity.nativeResume and resumeBackgroundMusic.
 */
package com.lanmerix.ew3HD;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class BackinMessageActivity extends Activity {

	private static String Message;
	private static String Positive;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backinmessage);

		// Any value other than "TW" gets the Simplified Chinese text. Lang_able must be non-null
		// here, or equals throws.
		if (Ew3Activity.Lang_able.equals("TW")) {
			Message = "歡迎回來";
			Positive = "確定";
		} else {
			Message = "欢迎回来";
			Positive = "确定";
		}

		TextView text_msg = findViewById(R.id.textView2);
		text_msg.setText(Message);

		Ew3Activity.Back_Msg_State = "Show";

		Button m_button_exit_yes = findViewById(R.id.button4);
		m_button_exit_yes.setText(Positive);
		m_button_exit_yes.setWidth(150);

		m_button_exit_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BackinMessageActivity.this.finish();
				Ew3Activity.nativeResume();
				Ew3Activity.Back_Msg_State = "Hide";

				Ew3Activity.resumeBackgroundMusic();
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back repeats the button's exit steps, except that it sets "Hide" before finishing rather
		// than after. Other keys keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Ew3Activity.Back_Msg_State = "Hide";
			this.finish();
			Ew3Activity.nativeResume();
			Ew3Activity.resumeBackgroundMusic();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
