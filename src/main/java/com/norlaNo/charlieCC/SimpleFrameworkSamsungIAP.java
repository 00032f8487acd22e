/*
 * Wraps the Samsung in-app purchase helper for the game. Inicializar stores the framework, fills
 * the six item ids and gets the helper; if it gets one, it requests the item list and the purchase
 * inbox, whose answers the listeners only log. LanzarCompra turns an index from 0 to 5 into an
 * item id and starts a payment. The payment listener maps the bought id back to that index,
 * reports it to SimpleFrameworkLib.ultimoItemComprado and shows a toast. iapOK gates the calls, so
 * Inicializar must run before LanzarCompra, Actualizar or Finalizar.
 */
package com.norlaNo.charlieCC;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.sec.android.iap.lib.helper.SamsungIapHelper;
import com.sec.android.iap.lib.listener.OnGetInboxListener;
import com.sec.android.iap.lib.listener.OnGetItemListener;
import com.sec.android.iap.lib.listener.OnPaymentListener;
import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.InboxVo;
import com.sec.android.iap.lib.vo.ItemVo;
import com.sec.android.iap.lib.vo.PurchaseVo;

import java.util.ArrayList;

public class SimpleFrameworkSamsungIAP {
	/**
	 * Static, so every instance shares the framework last passed to Inicializar;
	 * MostrarToastEntregado takes its application context from it.
	 */
	public static SimpleFramework sf;
	private static String TAG = "SimpleFramework";
	
	public int IAP_MODE;
	public SamsungIapHelper mIapHelper;
	public String base64EncodedPublicKey;
	/**
	 * Becomes true only when Inicializar gets a non-null helper.
	 */
	public boolean iapOK;
	float tiempoActual;
	public String GROUP_ID = "YOUR_ITEM_GROUP_ID";
	/**
	 * Index i is the index LanzarCompra accepts and the one the payment listener reports back.
	 */
	String itemID[] = new String[6];
	
	public SimpleFrameworkSamsungIAP()
	{
		iapOK = false;
	}
	
	void Inicializar(SimpleFramework _sf)
	{
		sf = _sf;
		tiempoActual = 0.0f;
		
		itemID[0] = "000001018078";
		itemID[1] = "000001018079";
		itemID[2] = "000001018080";
		itemID[3] = "000001018081";
		itemID[4] = "000001018082";
		itemID[5] = "000001018083";
		
		IAP_MODE = 0;
		mIapHelper = SamsungIapHelper.getInstance(sf, IAP_MODE);
		if(mIapHelper!=null) iapOK = true;
		if(iapOK)
		{
			// Both answers arrive through the listener fields below, which are set when the object
			// is created and so already exist here.
			mIapHelper.getItemList(GROUP_ID, 1, 15, "10", IAP_MODE, mOnGetItemListener);
			mIapHelper.getItemInboxList(GROUP_ID, 1, 15, "20130101", "20991231", mGetInboxListener);
		}
	}

	void Finalizar()
	{
		// Dispose runs only if a helper was obtained, but the field is cleared in every case.
		if(mIapHelper!=null && iapOK) mIapHelper.dispose();
		mIapHelper = null;
	}
	
	void LanzarCompra(int id)
	{
		if(!iapOK) return;
		// Both -1 and any index outside 0..5, such as 6, return without starting a payment.
		if(id==-1) return;
		if(id>=0 && id<6) 
		{
			Log.w(TAG,"LanzarCompra = "+id);
			mIapHelper.startPayment(GROUP_ID, itemID[id], true, mOnPaymentListener);
		}
	}
	
	void Actualizar(float dt)
	{
		if(!iapOK) return;
		// Adds frame time and wraps to zero once past three; steps of 1.0 give 1, 2, 3, and then 4
		// resets to 0.
		tiempoActual += dt;
		float resultTime = 3.0f;
		
		if(tiempoActual>resultTime)
		{
			tiempoActual = 0.0f;
		}
	}
	
	boolean ProcesarResultadoIntent(int requestCode, int resultCode, Intent data)
	{
		return true;
	}
	
	public OnPaymentListener mOnPaymentListener = new OnPaymentListener() {// COMPRAR OBJETO
		@Override
		public void onPayment(ErrorVo _errorVo, PurchaseVo _purchaseVo) {  
			// Only error code 0 counts as success; a null error object is treated as a failure.
			if(_errorVo != null && _errorVo.getErrorCode() == 0) {

				Log.w(TAG,"VENTA OK");
				
				
				String itemIDcomprado = _purchaseVo.getItemId();
				// Linear search from the bought id back to its index; an id not in the table
				// reports nothing and shows no toast.
				for(int i=0;i<6;i++) 
				   if(itemIDcomprado.equals(itemID[i])) 
				    {
					SimpleFrameworkLib.ultimoItemComprado(i);
					MostrarToastEntregado();
					break;
					}
			}
		
			
			// Both objects are dumped to the error log whether or not the payment succeeded.
			String paymentResult = "";
			if(_errorVo != null) {
				paymentResult += _errorVo.dump()+"\n\n";
			}
			if(_purchaseVo != null) {
				paymentResult += _purchaseVo.dump();
			}
			
			Log.e(TAG,paymentResult);
		}
	};
	
	public OnGetInboxListener mGetInboxListener = new OnGetInboxListener() {
		@Override
		public void onGetItemInbox(ErrorVo _errorVo, ArrayList<InboxVo> _inboxList) {
			
			Log.w(TAG,"onGetItemInbox()");
			
			if(_errorVo != null && _errorVo.getErrorCode() == 0) {
				if(_inboxList!=null && _inboxList.size()>0)
				{
				   for(int i=0;i<_inboxList.size();i++) Log.w(TAG,"COMPRAS "+i+" "+_inboxList.get(i));
				}
				
			}
		}
	};

    public OnGetItemListener mOnGetItemListener = new OnGetItemListener() {
    	@Override
    	public void onGetItem(ErrorVo errorVo, final ArrayList<ItemVo> itemList) {

    		// A null or nonzero error drops the list unread.
    		if(errorVo == null || errorVo.getErrorCode() != 0) {
    			return;
    		}

    		if(itemList != null && itemList.size() > 0) {
    			for(int i=0; i<itemList.size() ; i++) {
    				Log.w(TAG,"onGetItem "+i+" "+itemList.get(i));
    			}
    		}
    	}
    };

	public void MostrarToastEntregado() {
		Context context = sf.getApplication();
		CharSequence text = "The coins were successfully added!";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
    }
	
}
