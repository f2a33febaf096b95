/*
 * Groups one skin's headBody, leg and hand d values with the SkinManager that created it.
 */
package com.player.skin;

import com.badlogic.gdx.graphics.g2d.d;

public class SpriteSet {
	
	final SkinManager owner;
	public d headBody, leg, hand;
	
	  SpriteSet(SkinManager owner, d headBody, d leg, d hand){
		  this.owner = owner;
		  this.headBody= headBody;
		  this.leg = leg;
		  this.hand = hand;
	   
   }
}
