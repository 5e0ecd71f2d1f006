/* Stand-in for the billing SDK: it always answers unpaid, on the caller's thread. */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static Purchase getInstance() {
		return new Purchase();
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(100);
	}

	/**
	 * Ignores the paycode and always answers 401, unlike the SDK, which bills that paycode.
	 */
	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(401, null);
	}

	public void query(Context context, String paycode, OnPurchaseListener listener) {
		listener.onQueryFinish(402, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case 100:
			return "初始化成功";
		case 401:
			return "未支付";
		default:
			return "该商品未购买";
		}
	}
}
