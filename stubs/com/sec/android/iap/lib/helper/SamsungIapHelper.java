// Stand-in for Samsung's IAP helper (a billing service, served by no registry): it answers unpaid.
// Only a test turns "pagado" on; then a payment is recorded and answered as done.
package com.sec.android.iap.lib.helper;

import android.content.Context;

import com.sec.android.iap.lib.listener.OnGetInboxListener;
import com.sec.android.iap.lib.listener.OnGetItemListener;
import com.sec.android.iap.lib.listener.OnPaymentListener;
import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.InboxVo;
import com.sec.android.iap.lib.vo.ItemVo;
import com.sec.android.iap.lib.vo.PurchaseVo;

import java.util.ArrayList;

public class SamsungIapHelper {
	public static boolean pagado = false;
	private static SamsungIapHelper instancia;
	private final ArrayList<InboxVo> compras = new ArrayList<InboxVo>();

	public static SamsungIapHelper getInstance(Context context, int mode)
	{
		if(instancia == null) instancia = new SamsungIapHelper();
		return instancia;
	}

	/**
	 * Calls the listener at once and ignores the group id and dialog flag, while Samsung's helper
	 * opens its payment screen and reports later.
	 */
	public void startPayment(String itemGroupId, String itemId, boolean showSuccessDialog, OnPaymentListener listener)
	{
		if(!pagado)
		{
			listener.onPayment(new ErrorVo(1, "Payment cancelled"), null);
			return;
		}
		compras.add(new InboxVo(itemId));
		listener.onPayment(new ErrorVo(0, ""), new PurchaseVo(itemId));
	}

	public void getItemList(String itemGroupId, int startNum, int endNum, String itemType, int mode, OnGetItemListener listener)
	{
		listener.onGetItem(new ErrorVo(0, ""), new ArrayList<ItemVo>());
	}

	public void getItemInboxList(String itemGroupId, int startNum, int endNum, String startDate, String endDate, OnGetInboxListener listener)
	{
		listener.onGetItemInbox(new ErrorVo(0, ""), new ArrayList<InboxVo>(compras));
	}

	public void dispose()
	{
		instancia = null;
	}
}
