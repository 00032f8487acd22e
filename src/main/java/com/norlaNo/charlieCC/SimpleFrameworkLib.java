/*
 * Records, in a static field, the index of the last item bought.
 */
package com.norlaNo.charlieCC;

public class SimpleFrameworkLib {
	// indice del ultimo item comprado, -1 si ninguno; el juego lo lee para sumar las monedas
	public static int ultimoItem = -1;
	
	public static void ultimoItemComprado(int i)
	{
		ultimoItem = i;
	}
}
