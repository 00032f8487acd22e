/*
 * Runs the game as an Android activity. onCreate builds the sound and IAP objects, and onDestroy
 * finalises the IAP object. While the activity is resumed, a main-thread Handler reruns tick about
 * every 16 ms and passes the IAP object the seconds since the previous tick. Activity results go
 * to the IAP object first.
 */
package com.norlaNo.charlieCC;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

public class SimpleFramework extends Activity {
	SimpleFrameworkSound sonido;
	SimpleFrameworkSamsungIAP iap;
	long ultimoTick;
	Handler manejador = new Handler();
	
	Runnable tick = new Runnable()
	{
		public void run()
		{
			long ahora = SystemClock.uptimeMillis();
			// The elapsed milliseconds become seconds, so a 16 ms gap passes 0.016.
			iap.Actualizar((ahora - ultimoTick) / 1000.0f);
			ultimoTick = ahora;
			manejador.postDelayed(this, 16);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sonido = new SimpleFrameworkSound(this);
		sonido.CargarSonidos();
		iap = new SimpleFrameworkSamsungIAP();
		iap.Inicializar(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		sonido.AndroidReanudar();
		// Resetting the timestamp here keeps the first delta after a pause from counting the time
		// spent paused.
		ultimoTick = SystemClock.uptimeMillis();
		manejador.postDelayed(tick, 16);
	}
	
	@Override
	protected void onPause()
	{
		// onResume posts tick again, so the callback must be removed here or two chains would run.
		manejador.removeCallbacks(tick);
		sonido.AndroidPausa();
		super.onPause();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(!iap.ProcesarResultadoIntent(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onDestroy()
	{
		iap.Finalizar();
		super.onDestroy();
	}
}
