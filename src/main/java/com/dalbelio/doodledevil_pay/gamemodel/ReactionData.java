/*
 * Describes a reaction from two element names to up to three result names, with a special flag.
 */
package com.dalbelio.doodledevil_pay.gamemodel;

import org.forcas.engine.util.Debug;

public class ReactionData{
	public String	e1;
	public String  	e2;
	public String  	r1;
	public String  	r2;
	public String  	r3;
	public boolean 	special;
	
	public ReactionData(){
		e1 = "";
		e2 = "";
		r1 = "";
		r2 = "";
		r3 = "";
	}
	public ReactionData(ReactionData r){
		e1 = r.e1;
		e2 = r.e2;
		r1 = r.r1;
		r2 = r.r2;
		r3 = r.r3;
		special = r.special;
	}
	public ReactionData(String _e1, String _e2, String _r1, String _r2, String _r3){
		e1 = _e1;
		e2 = _e2;
		r1 = _r1;
		r2 = _r2;
		r3 = _r3;
		// Empty fields are logged as !e1, !r2 and so on; a null argument throws here, and special
		// stays false in this constructor.
		Debug.i( (_e1.equals("") ? "!e1" : _e1)+"  "+(_e2.equals("") ? "!e2" : _e2)+"   "+(_r1.equals("") ? "!r1" : _r1)+
				"   "+(_r2.equals("") ? "!r2" : _r2)+"   "+(_r3.equals("") ? "!r3" : _r3));
	}
}
