/*
 * Receives callbacks from the mm.purchasesdk purchase SDK and passes their results on to the game.
 * Initialization results go to the given IAPHandler as message 10000, with the reason text in obj.
 * Billing and query results are built into a text summary, printed to standard output, and the
 * Ew3Activity progress dialog is dismissed. The constructor casts its Context to Ew3Activity, so
 * it must be given that activity.
 */
package com.lanmerix.ew3HD;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG="IAPListener";
	private Ew3Activity context;
	private IAPHandler iapHandler;
	
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (Ew3Activity) context;
		this.iapHandler = iapHandler;
	}
	@Override
	public void onAfterApply() {
	
	}
	@Override
	public void onAfterDownload() {
	
	}

	@Override
	public void onBeforeApply() {
	
	}

	@Override
	public void onBeforeDownload() {
	
	}

	@Override
	public void onBillingFinish(int code, HashMap info) {
		Log.d(TAG, "billing finish, status code = " + code);
		// The result starts as the success text and is replaced only for codes other than 102 and
		// 104. For those two codes, Ew3Activity.ResPurchase runs before any detail fields are
		// added.
		String result = "订购结果：订购成功";
		switch (code) {
		// 计费成功
		case 102:
		case 104:
			Ew3Activity.ResPurchase();
			if (info != null) {
				// Each optional field is appended only when it is present and not blank. For
				// example, an OrderId of "A1" adds ",OrderID ： A1".
				String leftDay = (String) info.get("LeftDay");
				if (leftDay != null
						&& leftDay.trim().length() != 0) {
					result += ",剩余时间 ： " + leftDay;
				}
				String orderID = (String) info.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0)
					result += ",OrderID ： " + orderID;

				String paycode = (String) info.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0)
					result += ",Paycode:" + paycode;

				String tradeID = (String) info.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0)
					result += ",tradeID:" + tradeID;
			}
			break;
		default:
			result = "订购结果：" + Purchase.getReason(code);
		}
		context.dismissProgressDialog();
		System.out.println(result);
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap info) {
		Log.d(TAG, "license finish, status code = " + code);
		String result = "查询成功,该商品已购买";
		switch (code) {
		// 查询成功
		case 101:
			// Code 101 appends LeftDay, OrderId and Paycode in the same way as billing does, but
			// not TradeID.
			String leftDay = (String) info.get("LeftDay");

			if (leftDay != null && leftDay.trim().length() != 0)
				result += ",剩余时间 ： " + leftDay;

			String orderID = (String) info.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0)
				result += ",OrderID ： " + orderID;

			String paycode = (String) info.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0)
				result += ",Paycode:" + paycode;

			break;
		default:
			result = "查询结果：" + Purchase.getReason(code);
		}
		System.out.println(result);
		context.dismissProgressDialog();
	}

	@Override
	public void onUnsubscribeFinish(int code) {
	
	}

}
