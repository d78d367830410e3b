/*
 * Game activity entry point whose engine callbacks build a 320×480 full-screen portrait engine,
 * load no extra resources and hand control to a new MyGame.
 */
package com.dalbelio.doodledevil_pay;

import com.dalbelio.doodledevil_pay.utils.Constants;

import org.forcas.engine.Engine;
import org.forcas.engine.Game;
import org.forcas.engine.GameActivity;

public class DoodleDevil extends GameActivity implements Constants {
	
	protected Engine m_engine = null;	

	@Override
	public Engine onLoadEngine() {	
		Engine engine = new Engine(this,  320, 480 );
		engine.requestFullScreen();
		engine.requestPortrait();		
		return engine;
	}	

	@Override
	public void onLoadResources() {
		
	}

	@Override
	public Game onLoadGame() {
		return new MyGame();
	}

}
