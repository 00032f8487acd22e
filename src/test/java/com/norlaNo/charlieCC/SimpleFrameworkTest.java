/*
 * Drives SimpleFramework through its lifecycle under Robolectric and checks the sound and IAP
 * objects it owns. Each test starts from a freshly set-up activity with the static purchase state
 * reset. The tests read results from fields, the log, the last toast and the sound pool shadow,
 * while the stub's static pagado flag decides whether a payment succeeds.
 */
package com.norlaNo.charlieCC;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SimpleFrameworkTest {
	ActivityController<SimpleFramework> control;
	SimpleFramework sf;

	@Before
	public void arrancar()
	{
		// Robolectric's media player fails on a data source that has no MediaInfo, so every source
		// is given 1000 ms of length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Static state outlives each test, so it is reset here to keep one test's purchase out of
		// the next.
		SamsungIapHelper.pagado = false;
		SimpleFrameworkLib.ultimoItem = -1;
		control = Robolectric.buildActivity(SimpleFramework.class).setup();
		sf = control.get();
		// This runs only the main-looper tasks that are already due, so the first 16 ms tick is
		// still pending.
		shadowOf(Looper.getMainLooper()).idle();
	}

	boolean registrado(String texto)
	{
		for(ShadowLog.LogItem l : ShadowLog.getLogs()) if(l.msg.contains(texto)) return true;
		return false;
	}

	@Test
	public void arrancaConMusicaYSonidos()
	{
		assertTrue(sf.sonido.reproduciendoMusica);
		assertFalse(registrado("ERROR CARGANDO SONIDO"));
	}

	@Test
	public void pausaDetieneYReanudarVuelveATocar()
	{
		control.pause();
		assertFalse(sf.sonido.reproduciendoMusica);
		control.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(sf.sonido.reproduciendoMusica);
	}

	@Test
	public void bitsYRutaQueFalta()
	{
		// The assertions expect 5 (binary 101) to play two sounds, ids 1 and 3, one for each set
		// bit.
		SimpleFrameworkSound.ReproducirBits(5);
		// The shadow keeps playedSounds private, so it is read by reflection.
		List<ShadowSoundPool.Playback> tocados = ReflectionHelpers.getField(shadowOf(SimpleFrameworkSound.soundPool), "playedSounds");
		assertEquals(2, tocados.size());
		assertEquals(1, tocados.get(0).soundId);
		assertEquals(3, tocados.get(1).soundId);
		assertEquals(0, sf.sonido.Cargar("RECURSOS/SONIDOS/nada.ogg"));
		assertTrue(registrado("ERROR CARGANDO SONIDO"));
	}

	@Test
	public void compraSinPagarNoEntrega()
	{
		sf.iap.LanzarCompra(2);
		assertEquals(-1, SimpleFrameworkLib.ultimoItem);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void compraPagadaEntregaYQuedaEnElBuzon()
	{
		SamsungIapHelper.pagado = true;
		// Indices -1 and 6 are expected to be refused even though the payment would succeed.
		sf.iap.LanzarCompra(-1);
		sf.iap.LanzarCompra(6);
		assertEquals(-1, SimpleFrameworkLib.ultimoItem);
		sf.iap.LanzarCompra(2);
		assertEquals(2, SimpleFrameworkLib.ultimoItem);
		assertEquals("The coins were successfully added!", ShadowToast.getTextOfLatestToast());
		// Initialising again is expected to log the inbox, which now holds the purchase the stub
		// recorded.
		sf.iap.Inicializar(sf);
		assertTrue(registrado("COMPRAS 0 000001018080"));
	}

	@Test
	public void actualizaPorFotogramaYFinalizaAlDestruir()
	{
		// Advancing 100 ms lets about six 16 ms ticks run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(sf.iap.tiempoActual > 0);
		SamsungIapHelper ayudante = sf.iap.mIapHelper;
		control.pause().stop().destroy();
		assertNull(sf.iap.mIapHelper);
		// The stub's dispose clears its singleton, so a different instance here shows that destroy
		// disposed the helper.
		assertNotSame(ayudante, SamsungIapHelper.getInstance(sf, 0));
	}
}
