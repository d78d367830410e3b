/*
 * Holds one featured banner: its store link, the image path Feature turns into a sprite, an id, a
 * reward, and the last click time used to skip recent banners.
 */
package com.dalbelio.doodledevil_pay.feature;

public class FeatureBanner {
	public String url = "";
	 String image = "";
	 public String id = "";
	 public int reward = 0;
	 long click = 0;

	 FeatureBanner()
	 {
	 		url = "";
	 		image = "";
	 		id = "";
	 		reward = 0;
	 		click = 0;
	 }
	 FeatureBanner(String u, String i, String ID, int r )
	 {
	 		url = u;
	 		image = i;
	 		id = ID;
	 		reward= r;
	 		click = 0;
	 }
}
