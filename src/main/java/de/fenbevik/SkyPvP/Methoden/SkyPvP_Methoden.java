/*
 * Declares an empty public class with no fields or methods.
 */
package de.fenbevik.SkyPvP.Methoden;

public class SkyPvP_Methoden {
	
}
