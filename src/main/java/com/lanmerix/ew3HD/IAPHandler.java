/*
 * Turns each message into a long toast on the looper of the thread that built the handler, so
 * billing results sent from any thread reach the screen; msg.obj must be a String.
 */
package com.lanmerix.ew3HD;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private final Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
	}
}
