/*
 * Holds a graphic's center, offset, rotation and scale.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

public class GraphicDesc {
	public FMyPoint center;
	// offset relatively of center
	public FMyPoint offset;
	
	public float rotation;
	public float scaleX, scaleY;

	public GraphicDesc() {

	}
	
	public GraphicDesc(GraphicDesc ref) {
		// The points are shared, not copied, so moving one description's center or offset moves
		// the other's too.
		this.center = ref.center;
		this.offset = ref.offset;
		this.rotation = ref.rotation;
		this.scaleX = ref.scaleX;
		this.scaleY = ref.scaleY;
	}
}
