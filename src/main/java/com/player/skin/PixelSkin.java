/*
 * Pairs one d value with the SkinManager that built it; only code in this package can create one.
 */
package com.player.skin;

import com.badlogic.gdx.graphics.g2d.d;

public class PixelSkin {
	
	final SkinManager owner;
	public d texture;
	
	PixelSkin(SkinManager owner, d t) {
		this.owner = owner;
		this.texture = t;
	}
}
