/*
 * Plays the game's audio from the assets. A SoundPool of up to five streams plays short effects,
 * and one MediaPlayer loops the background track. The constructor creates the pool, builds the
 * player and starts the music. The pause and resume hooks stop and restart the music. The pool is
 * static, so Reproducir and ReproducirBits work without an instance once one has been built.
 */
package com.norlaNo.charlieCC;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;

public class SimpleFrameworkSound {
	private static String TAG = "SimpleFramework";
	private MediaPlayer reproductor;
	/**
	 * Every constructor call replaces it, so the static play methods use the last instance's pool.
	 */
	public static SoundPool soundPool;
	/**
	 * Set as soon as preparation is requested, so a second ReproducirMusica call before onPrepared
	 * does not prepare again.
	 */
	public boolean reproduciendoMusica;
	public Context context;
	
	SimpleFrameworkSound(Context context)
	{
		this.context = context;
		reproduciendoMusica = false;
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		InicializarReproductor();
    	ReproducirMusica();
		
	}
	
	public void CargarSonidos()
	{
		Cargar("RECURSOS/SONIDOS/grito.ogg");
		Cargar("RECURSOS/SONIDOS/lapiz.ogg");
	}


	
	public int Cargar(String direccion) 
	{
	    // Stays 0 if the asset cannot be opened, and that 0 is returned.
	    int idSonido = 0;
	    try {
	      AssetManager assetManager = this.context.getAssets();
	      AssetFileDescriptor descriptor;
	      descriptor = assetManager.openFd(direccion);
	      idSonido = soundPool.load(descriptor, 1);
	      descriptor.close();
	    } catch (IOException e) {
	      Log.w(TAG, String.format("ERROR CARGANDO SONIDO %s", direccion));
	    }
	    return idSonido;
	}

	public class Sonido 
	{
	    public int id;
	}
	
	public static void Reproducir(int idSonido) 
	{
		// Full volume on both channels, priority 0, no looping, normal rate.
		if(soundPool!=null) soundPool.play(idSonido, 1, 1, 0, 0, 1);
		else 
		{
			Log.w(TAG, String.format("ERROR CON EL SONIDO"));
		}
	}

	// Each set bit i (0..4) plays the sound with id i+1
	public static void ReproducirBits(int bits)
	{
		int mascara = 1;
		for(int i=0;i<5;i++)
		{
			// For example, bits 5 (binary 101) plays ids 1 and 3; bits above the fifth are
			// ignored.
			if((bits&mascara)!=0)
			{
			  Reproducir(i+1);
			}
			mascara = mascara<<1;
		}
	}
	
	public void ReproducirMusica()
	{
		if (reproductor != null && !reproduciendoMusica) 
    	{
			 reproduciendoMusica = true;
			 // Playback and looping begin only in onPrepared, once background preparation
			 // finishes.
			 reproductor.prepareAsync();// PREPARAR EN BACKGROUND
			 
			  reproductor.setOnPreparedListener(new OnPreparedListener() {
				  
			                public void onPrepared(MediaPlayer mp) 
			  			  {
			                    reproductor.start();
			                    reproductor.setLooping(true);
			                    reproduciendoMusica = true;
			                }
			            });
		}
	}
	
	public void DetenerMusica()
	{
		if(reproduciendoMusica)
		{
			if(reproductor.isPlaying()) 
			{
				reproductor.stop();
			}
			// A released MediaPlayer cannot be reused, so a fresh one is built, ready for the next
			// ReproducirMusica.
			reproductor.release();
			InicializarReproductor();
			
			reproduciendoMusica = false;
		}
	}
	
	public void AndroidReanudar()
	{
		ReproducirMusica();
	}
	
	public void AndroidPausa()
	{
		DetenerMusica();
	}
	
	private void InicializarReproductor()
	{
		 reproductor = new MediaPlayer();
		 reproductor.setAudioStreamType(AudioManager.STREAM_MUSIC);
		 
		 AssetManager assetManager = this.context.getAssets();
		 AssetFileDescriptor descriptor;
		 
		 // Errors are only printed, so construction goes on even if the track cannot be attached.
		 try {
			 descriptor = assetManager.openFd("RECURSOS/SONIDOS/fondo.ogg");
			 reproductor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			 descriptor.close();
		 } catch (IllegalArgumentException e) {
       	   e.printStackTrace();
		 } catch (IllegalStateException e) {
       	   e.printStackTrace();
		 } catch (IOException e) {
       	   e.printStackTrace();
		 }
        
         reproductor.setOnBufferingUpdateListener(new OnBufferingUpdateListener() {
         	public void onBufferingUpdate(MediaPlayer mp, int percent) 
           	{
           	}
        });

	}
	
}
