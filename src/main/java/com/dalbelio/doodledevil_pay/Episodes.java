/*
 * Starting element names for two episodes; each count constant equals the length of its array, 2
 * and 14.
 */
package com.dalbelio.doodledevil_pay;

public class Episodes {
	public static final int NUM_INITIAL_ELEMENTS = 2;
	public static final int NUM_INITIAL_ELEMENTS_E2 = 14;
	public String[] gInitialElements={"Apple","Human"};
	public String[] gInitialElementsE2={
			"Water","Fire","Air","Earth",
			"Human","Man","Woman","Light",
			"Order","Darkness","Apple","Beast","Knowledge","Sin"};
}
