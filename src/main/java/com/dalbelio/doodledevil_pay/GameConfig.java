/*
 * Constant strings for the app: a remote configuration address with an app identifier, two store
 * links each paired with a banner identifier, and a referral address prefix.
 */
package com.dalbelio.doodledevil_pay;

public interface GameConfig {
	
	public static final String SERVER_CONFIG_URL="http://config.example/config-android";
	public static final String APP_SRC_CONFIG_ID="dd1a";
	public static final String DG_URL="market://details?id=dalbelio.doodlegod";
	public static final String DG_BANNER_ID="dga";
	public static final String DF_URL="market://details?id=com.dalbelio.doodlefarm";
	public static final String DF_BANNER_ID="dfa";
	
	public static final String SERVER_REF="http://counter.example/ref?";
}
