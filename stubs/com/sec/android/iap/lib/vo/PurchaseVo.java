// Stand-in for Samsung's IAP helper library: a payment that went through.
package com.sec.android.iap.lib.vo;

public class PurchaseVo {
	private final String itemId;

	public PurchaseVo(String itemId)
	{
		this.itemId = itemId;
	}

	public String getItemId()
	{
		return itemId;
	}

	public String dump()
	{
		return "ItemId: " + itemId;
	}
}
