// Stand-in for Samsung's IAP helper library: the listener that the game hands to SamsungIapHelper.
package com.sec.android.iap.lib.listener;

import java.util.ArrayList;

import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.ItemVo;

public interface OnGetItemListener {
	void onGetItem(ErrorVo errorVo, ArrayList<ItemVo> itemList);
}
