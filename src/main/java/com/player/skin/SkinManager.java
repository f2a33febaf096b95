/*
 * Builds a set of skins and at most one background up front from image paths, chosen by a theme
 * string, a background type string and a tall flag, and hands them out through randomPixelSkin,
 * randomSkinSet and getBackground. The constructor always loads the four pixel skins, then only
 * the sprite sets of the matching theme, so fields for other themes stay null. Each loader creates
 * n objects from paths, calls a(p.Linear, p.Linear) on each, wraps each in a d, and records each n
 * in the shared textures list. dispose walks that list, calls d() on every recorded entry and then
 * empties it.
 */
package com.player.skin;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.MathUtils;

import java.util.Iterator;
import java.util.LinkedList;

public class SkinManager {

	/**
	 * These are assigned only when the theme is THEME_CLASSIC; under any other theme they stay
	 * null.
	 */
	private SpriteSet classicGreenSet, classicBlackSet, classicRedSet, classicYellowSet, classicBlueSet, classicPurpleSet;
	/**
	 * All four are assigned in every constructor call, whatever the theme.
	 */
	private PixelSkin blackPixelSkin, greenPixelSkin, bluePixelSkin, redPixelSkin;
	/**
	 * Set by at most one background loader; it stays null when type matches none of the three
	 * known values.
	 */
	private d background;
	private SpriteSet footballArgentinaSet, footballBrazilSet, footballUsaSet;
	private SpriteSet christmasDuendeSet, christmasPapaNoelSet, christmasSantaSet;
	/**
	 * Kept so that randomSkinSet branches on the same string the constructor used to decide which
	 * sets to load.
	 */
	private String theme;
	/**
	 * Raw list of every n the loaders create, in load order; dispose reaches only what was added
	 * here.
	 */
	private LinkedList textures;

	/**
	 * theme and type must be non-null because equals is called on them. An unrecognized theme
	 * loads no themed sets, and randomSkinSet then takes its classic branch and returns an
	 * unassigned classic field, which is null. tall picks the file whose name ends in 791 over the
	 * one ending in 197.
	 */
	public SkinManager(String theme, String type, boolean tall) {
		this.theme = theme;
		textures = new LinkedList();
		// Runs before the theme check, so pixel skins exist under every theme.
		loadPixelSkins();
		if (theme.equals("THEME_CLASSIC")) {
			loadClassicSkins();
		} else if (theme.equals("THEME_FOOTBALL")) {
			loadFootballSkins();
		} else if (theme.equals("THEME_CHRISTMAS")) {
			loadChristmasSkins();
		}
		// The three type checks are separate ifs, but a string can equal at most one of them, so
		// at most one background loader runs.
		if (type.equals("BACKGROUND_GREENFIELD")) {
			if (tall) {
				loadGreenTallBackground();
			} else {
				loadGreenShortBackground();
			}
		}
		if (type.equals("BACKGROUND_SPACE")) {
			if (tall) {
				loadSpaceTallBackground();
			} else {
				loadSpaceShortBackground();
			}
		}
		if (type.equals("BACKGROUND_BOX")) {
			if (tall) {
				loadBoxTallBackground();
			} else {
				loadBoxShortBackground();
			}
		}
	}

	/**
	 * The six background loaders differ only in their path. Each records the n in textures so that
	 * dispose reaches it, then wraps it in a new d that replaces background.
	 */
	private void loadGreenShortBackground() {
		n texture = new n("Pisos/green1440x197.png");
		textures.add(texture);
		texture.a(p.Linear, p.Linear);
		this.background = new d(texture);
	}

	private void loadGreenTallBackground() {
		n texture = new n("Pisos/green1440x791.png");
		textures.add(texture);
		texture.a(p.Linear, p.Linear);
		this.background = new d(texture);
	}
	
	private void loadSpaceShortBackground() {
		n texture = new n("Pisos/space 1440x197.png");
		textures.add(texture);
		texture.a(p.Linear, p.Linear);
		this.background = new d(texture);
		
	}
	
	private void loadSpaceTallBackground() {
		n texture = new n("Pisos/space 1440x791.png");
		textures.add(texture);
		texture.a(p.Linear, p.Linear);
		this.background = new d(texture);
	}
	
	private void loadBoxShortBackground() {
		n texture = new n("Pisos/box1440x197.png");
		textures.add(texture);
		texture.a(p.Linear, p.Linear);
		this.background = new d(texture);
	}
	
	private void loadBoxTallBackground() {
		n texture = new n("Pisos/box1440x791.png");
		textures.add(texture);
		texture.a(p.Linear, p.Linear);
		this.background = new d(texture);
	}

	/**
	 * Loads three sets, one per folder, each from its headbody, hand and leg files. The locals
	 * fbr, fr and fhr wrap the headbody, leg and hand files. They are passed in that order, which
	 * matches SpriteSet's headBody, leg, hand parameters.
	 */
	private void loadChristmasSkins() {
		n t1, t2, t3;
		d fbr, fr, fhr;
		t1 = new n("duende/headbody.png");
		t2 = new n("duende/hand.png");
		t3 = new n("duende/leg.png");
		textures.add(t1);
		textures.add(t2);
		textures.add(t3);
		fbr = new d(t1);
		fhr = new d(t2);
		fr = new d(t3);
		t2.a(p.Linear, p.Linear);
		t1.a(p.Linear, p.Linear);
		t3.a(p.Linear, p.Linear);
		this.christmasDuendeSet = new SpriteSet(this, fbr, fr, fhr);

		// The locals are reused; the previous wrappers are already held by christmasDuendeSet, so
		// overwriting the variables drops no reference.
		t1 = new n("papa noel bad/headbody.png");
		t2 = new n("papa noel bad/hand.png");
		t3 = new n("papa noel bad/leg.png");
		textures.add(t1);
		textures.add(t2);
		textures.add(t3);
		fbr = new d(t1);
		fhr = new d(t2);
		fr = new d(t3);
		t2.a(p.Linear, p.Linear);
		t1.a(p.Linear, p.Linear);
		t3.a(p.Linear, p.Linear);
		this.christmasPapaNoelSet = new SpriteSet(this, fbr, fr, fhr);

		t1 = new n("Santa/headbody.png");
		t2 = new n("Santa/hand.png");
		t3 = new n("Santa/leg.png");
		textures.add(t1);
		textures.add(t2);
		textures.add(t3);
		fbr = new d(t1);
		fhr = new d(t2);
		fr = new d(t3);
		t2.a(p.Linear, p.Linear);
		t1.a(p.Linear, p.Linear);
		t3.a(p.Linear, p.Linear);
		this.christmasSantaSet = new SpriteSet(this, fbr, fr, fhr);
	}

	/**
	 * Follows the same pattern as loadChristmasSkins for the three football folders. fr again
	 * wraps the leg file and fhr the hand file, so the argument order matches SpriteSet's
	 * headBody, leg, hand.
	 */
	private void loadFootballSkins() {
		n t1, t2, t3;
		d fbr, fr, fhr;
		t1 = new n("futbol argentina/headbody.png");
		t2 = new n("futbol argentina/hand.png");
		t3 = new n("futbol argentina/leg.png");
		textures.add(t1);
		textures.add(t2);
		textures.add(t3);
		fbr = new d(t1);
		fhr = new d(t2);
		fr = new d(t3);
		t2.a(p.Linear, p.Linear);
		t1.a(p.Linear, p.Linear);
		t3.a(p.Linear, p.Linear);
		this.footballArgentinaSet = new SpriteSet(this, fbr, fr, fhr);

		t1 = new n("futbol brazil/headbody.png");
		t2 = new n("futbol brazil/hand.png");
		t3 = new n("futbol brazil/leg.png");
		textures.add(t1);
		textures.add(t2);
		textures.add(t3);
		fbr = new d(t1);
		fhr = new d(t2);
		fr = new d(t3);
		t2.a(p.Linear, p.Linear);
		t1.a(p.Linear, p.Linear);
		t3.a(p.Linear, p.Linear);
		this.footballBrazilSet = new SpriteSet(this, fbr, fr, fhr);

		t1 = new n("futbol usa/headbody.png");
		t2 = new n("futbol usa/hand.png");
		t3 = new n("futbol usa/leg.png");
		textures.add(t1);
		textures.add(t2);
		textures.add(t3);
		fbr = new d(t1);
		fhr = new d(t2);
		fr = new d(t3);
		t2.a(p.Linear, p.Linear);
		t1.a(p.Linear, p.Linear);
		t3.a(p.Linear, p.Linear);
		this.footballUsaSet = new SpriteSet(this, fbr, fr, fhr);
	}

	/**
	 * Unlike the set loaders, each n gets its a call and its d wrapper before anything is added to
	 * textures. All four are added together at the end.
	 */
	private void loadPixelSkins() {
		n t1, t2, t3, t4;
		d fr;
		t1 = new n("Pixel/Greenskinone.png");
		t1.a(p.Linear, p.Linear);
		fr = new d(t1);
		this.greenPixelSkin = new PixelSkin(this, fr);
		t2 = new n("Pixel/blackskinone.png");
		t2.a(p.Linear, p.Linear);
		fr = new d(t2);
		this.blackPixelSkin = new PixelSkin(this, fr);
		t3 = new n("Pixel/blueskinone.png");
		t3.a(p.Linear, p.Linear);
		fr = new d(t3);
		this.bluePixelSkin = new PixelSkin(this, fr);
		t4 = new n("Pixel/redskinone.png");
		t4.a(p.Linear, p.Linear);
		fr = new d(t4);
		this.redPixelSkin = new PixelSkin(this, fr);
		textures.add(t1);
		textures.add(t2);
		textures.add(t3);
		textures.add(t4);

	}

	/**
	 * Loads six sets, one per color folder. Here fb, fl and fh name the headbody, leg and hand
	 * wrappers directly. The Green block calls a after wrapping and the others call it before, but
	 * every n gets the call before its SpriteSet is built.
	 */
	private void loadClassicSkins() {
		n t1, t2, t3;
		d fb, fl, fh;
		
		t1 = new n("Green/headbody.png");
		textures.add(t1);
		t2 = new n("Green/hand.png");
		textures.add(t2);
		t3 = new n("Green/leg.png");
		textures.add(t3);
		fb = new d(t1);
		fh = new d(t2);
		fl = new d(t3);
		t2.a(p.Linear, p.Linear);
		t1.a(p.Linear, p.Linear);
		t3.a(p.Linear, p.Linear);
		this.classicGreenSet = new SpriteSet(this, fb, fl, fh);

			t1 = new n("Black/headbody.png");
			textures.add(t1);
			t2 = new n("Black/hand.png");
			textures.add(t2);
			t3 = new n("Black/leg.png");
			textures.add(t3);
			t1.a(p.Linear, p.Linear);
			t2.a(p.Linear, p.Linear);
			t3.a(p.Linear, p.Linear);
			fb = new d(t1);
			fh = new d(t2);
			fl = new d(t3);
			this.classicBlackSet = new SpriteSet(this, fb, fl, fh);
		
			t1 = new n("Red/headbody.png");
			textures.add(t1);
			t2 = new n("Red/hand.png");
			textures.add(t2);
			t3 = new n("Red/leg.png");
			textures.add(t3);
			t1.a(p.Linear, p.Linear);
			t2.a(p.Linear, p.Linear);
			t3.a(p.Linear, p.Linear);
			fb = new d(t1);
			fh = new d(t2);
			fl = new d(t3);
			this.classicRedSet = new SpriteSet(this, fb, fl, fh);
		
			t1 = new n("Yellow/headbody.png");
			textures.add(t1);
			t2 = new n("Yellow/hand.png");
			textures.add(t2);
			t3 = new n("Yellow/leg.png");
			textures.add(t3);
			t1.a(p.Linear, p.Linear);
			t2.a(p.Linear, p.Linear);
			t3.a(p.Linear, p.Linear);
			fb = new d(t1);
			fh = new d(t2);
			fl = new d(t3);
			this.classicYellowSet = new SpriteSet(this, fb, fl, fh);
		
			t1 = new n("Blue/headbody.png");
			textures.add(t1);
			t2 = new n("Blue/hand.png");
			textures.add(t2);
			t3 = new n("Blue/leg.png");
			textures.add(t3);
			t1.a(p.Linear, p.Linear);
			t2.a(p.Linear, p.Linear);
			t3.a(p.Linear, p.Linear);
			fb = new d(t1);
			fh = new d(t2);
			fl = new d(t3);
			this.classicBlueSet = new SpriteSet(this, fb, fl, fh);
		
			t1 = new n("Purple/headbody.png");
			textures.add(t1);
			t2 = new n("Purple/hand.png");
			textures.add(t2);
			t3 = new n("Purple/leg.png");
			textures.add(t3);
			t1.a(p.Linear, p.Linear);
			t2.a(p.Linear, p.Linear);
			t3.a(p.Linear, p.Linear);
			fb = new d(t1);
			fh = new d(t2);
			fl = new d(t3);
			this.classicPurpleSet = new SpriteSet(this, fb, fl, fh);
	
	}
	
	/**
	 * Afterwards the list is empty, so a second call iterates nothing. Skins and sets already
	 * handed out still hold d wrappers around the same n objects.
	 */
	public void dispose() {
		Iterator iterator = textures.iterator();
		while (iterator.hasNext()) {
			// The list is raw, so each element is cast back to n; the loaders add nothing but n
			// objects.
			n texture = (n) iterator.next();
			texture.d();
		}
		textures.clear();
	}

	/**
	 * MathUtils.a(3) values 0, 1 and 2 select green, blue and red, and any other value falls
	 * through to black. The result is never null, because loadPixelSkins runs in every
	 * constructor.
	 */
	public PixelSkin randomPixelSkin() {
		int ri = MathUtils.a(3);
		if (ri == 0) {
			return greenPixelSkin;
		} else if (ri == 1) {
			return bluePixelSkin;
		} else if (ri == 2) {
			return redPixelSkin;
		} else {
			return blackPixelSkin;
		}
	}

	/**
	 * Branches on the stored theme. Football maps 0, 1 and 2 to Argentina, Brazil and USA, and
	 * anything else to null. Christmas maps 0, 1 and 2 to Santa, Duende and Papa Noel, which
	 * differs from their load order, and anything else to null.
	 */
	public SpriteSet randomSkinSet() {
		if (theme.equals("THEME_FOOTBALL")) {
			int ran = MathUtils.a(2);
			if (ran == 0) {
				return footballArgentinaSet;
			} else if (ran == 1) {
				return footballBrazilSet;
			} else if (ran == 2) {
				return footballUsaSet;
			} else {
				return null;
			}
		} else if (theme.equals("THEME_CHRISTMAS")) {
			int rand = MathUtils.a(2);
			if (rand == 0) {
				return christmasSantaSet;
			} else if (rand == 1) {
				return christmasDuendeSet;
			} else if (rand == 2) {
				return christmasPapaNoelSet;
			} else {
				return null;
			}
		} else {
			// 0 gives green, 1 red, 2 yellow, 3 blue, 4 purple, and any other value black. Under a
			// theme other than THEME_CLASSIC these fields were never assigned, so the result is
			// null.
			int ri = MathUtils.a(5);
			if (ri == 0) {
				return classicGreenSet;
			} else if(ri == 1) {
				return classicRedSet;
			} else if(ri == 2) {
				return classicYellowSet;
			} else if(ri == 3) {
				return classicBlueSet;
			} else if(ri == 4) {
				return classicPurpleSet;
			} else {
				return classicBlackSet;
			}
		}
	}

	/**
	 * Returns null when the constructor's type matched none of the three known backgrounds.
	 */
	public d getBackground() {
		return background;
	}
}
