/*
 * Holds one quote tied to an element name, with its text and author, all defaulting to empty
 * strings.
 */
package com.dalbelio.doodledevil_pay.gamemodel;

public class QuoteData {
	String element = "";
	String text = "";
	String author = "";
	
	public QuoteData(){
		
	}
	public QuoteData(String e, String t, String a)
	{
		element = e;
		text = t;
		author = a;
	}
}
