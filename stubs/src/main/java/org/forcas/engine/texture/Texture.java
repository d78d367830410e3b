package org.forcas.engine.texture;

/**
 * Stand-in for the engine's texture class (org.forcas.engine, not in this repository); only the
 * load option the game passes to Engine.createSprite. Nothing is uploaded to a GPU here.
 */
public class Texture {
	public enum Option {
		FAST
	}
}
