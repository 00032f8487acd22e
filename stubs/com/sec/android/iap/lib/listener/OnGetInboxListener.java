// Stand-in for Samsung's IAP helper library: the listener that the game hands to SamsungIapHelper.
package com.sec.android.iap.lib.listener;

import java.util.ArrayList;

import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.InboxVo;

public interface OnGetInboxListener {
	void onGetItemInbox(ErrorVo errorVo, ArrayList<InboxVo> inboxList);
}
