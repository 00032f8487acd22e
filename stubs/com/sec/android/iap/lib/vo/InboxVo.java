// Stand-in for Samsung's IAP helper library: an item in the buyer's inbox of purchases.
package com.sec.android.iap.lib.vo;

public class InboxVo {
	private final String itemId;

	public InboxVo(String itemId)
	{
		this.itemId = itemId;
	}

	@Override
	public String toString()
	{
		return itemId;
	}
}
