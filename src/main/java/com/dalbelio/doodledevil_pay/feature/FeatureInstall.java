/*
 * Records one install entry; Feature matches its id against banner ids to keep those banners out
 * of rotation.
 */
package com.dalbelio.doodledevil_pay.feature;

public class FeatureInstall {
	 String id = "";
	 String from = "";
	 
	 //FeatureInstall
	 FeatureInstall()
	 {
	 		id = "";
	 		from = "";
	 }
	 FeatureInstall(String _id, String _from)
	 {
	 		id = _id;
	 		from = _from;
	 }
}
