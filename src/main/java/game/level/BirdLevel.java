/*
 * Builds one assembly scene on top of GameLevelScene. applyBackground adds a backdrop and a ground
 * layer to worldLayer and to hitEntities. createEntityDefinitions returns the Level definitions
 * for the parts: bodies, tails, beaks, extras, a foot, eyes and four sky items. canConnect then
 * decides, from the levelIndex of the two pieces, whether the first may attach to the second. Only
 * a body index can be a target, and only a non-body part index can be a source, so every allowed
 * link runs one way toward a body. isSlotAvailable reports no slot for any id.
 */
package game.level;

import android.graphics.Point;

import app.layout.PendulumLayout;
import app.layout.SimpleLayout;
import app.motion.sequence.PulseModifier;
import app.motion.sequence.ScaleYoyoModifier;
import app.motion.sequence.WobbleModifier;

import com.axl.kiddo.R;

import game.objects.Level;
import game.objects.Piece;

import java.util.ArrayList;

import main.GameLevelScene;
import main.MainActivity;

import org.andengine.entity.b.b_2;
import org.andengine.entity.c.a.a_2;
import org.andengine.entity.e.f;
import org.andengine.opengl.texture.a.d_2;

public class BirdLevel extends GameLevelScene
{
	/**
	 * Each constant equals its own suffix, so the names cover 1 to 35. canConnect and
	 * createEntityDefinitions both use these names for the same numbers, so renumbering a part has
	 * to change both methods together.
	 */
	final int birdType1 = 1, birdType2 = 2, birdType3 = 3, birdType4 = 4,
			birdType5 = 5, birdType6 = 6, birdType7 = 7, birdType8 = 8,
			birdType9 = 9, birdType10 = 10, birdType11 = 11,
			birdType12 = 12, birdType13 = 13, birdType14 = 14,
			birdType15 = 15, birdType16 = 16, birdType17 = 17;
	final int birdType18 = 18, birdType19 = 19, birdType20 = 20,
			birdType21 = 21, birdType22 = 22, birdType23 = 23,
			birdType24 = 24, birdType25 = 25, birdType26 = 26,
			birdType27 = 27, birdType28 = 28, birdType29 = 29;
	
	final int birdType30 = 30, birdType31 = 31, birdType32 = 32, birdType33 = 33,
			birdType34 = 34, birdType35 = 35;

	/**
	 * Passes the activity, folder and animate flag unchanged to GameLevelScene, then calls a with
	 * a_2(1.0f, 1.0f, 1.0f) and clears the inherited active flag. The parts set active on their
	 * own Level objects, not on the scene.
	 */
	public BirdLevel(MainActivity activity1, String folder, boolean animate)
	{
		super(activity1, folder, animate);
		a(new a_2(1.0f, 1.0f, 1.0f));
		active = false;
	}

	/**
	 * Adds both entities to worldLayer and records each in hitEntities. The backdrop is built only
	 * from fixed numbers, with 640 and 384 being half of 1280 and 768. backTex feeds only the
	 * ground layer.
	 */
	@Override
	public void applyBackground(d_2 backTex)
	{
		b_2 backdrop = new b_2(640, 384, 1280, 768, activity.u());
		backdrop.b(-5000);
		worldLayer.a(backdrop);
		hitEntities.add(backdrop);
		
		f groundLayer = new f(640, 256,
				backTex, activity.u());
		// 768*2 is 1536; FarmLevel passes 1408 to the same call for its ground layers.
		groundLayer.f(768*2);
		worldLayer.a(groundLayer);
		// 1000*1000 is 1000000, far above the -5000 the backdrop gets from the same b call.
		// FarmLevel's values fall between these two: -5000 for its sky and 15000 to 25000 for its
		// grounds.
		groundLayer.b(1000*1000);
		hitEntities.add(groundLayer);

	}



	/**
	 * Returns false for every id, unlike FarmLevel, which accepts 10 and 14.
	 */
	@Override
	public boolean isSlotAvailable(int id)
	{
		return false;
	}

	/**
	 * The target's index alone decides whether the source is checked at all. The target must be
	 * one of the eight body indices, 1 to 4 or 22 to 25. The source must then be any index from 5
	 * to 35 other than 22 to 25. Example: source 27 with target 3 returns true, the same pair
	 * swapped returns false, and any pair with 36 to 39 on either side returns false.
	 */
	@Override
	public boolean canConnect(Piece from, Piece to)
	{
		if (to.level.levelIndex == birdType14
				|| to.level.levelIndex == birdType15
				|| to.level.levelIndex == birdType16
				|| to.level.levelIndex == birdType17
				|| to.level.levelIndex == birdType18
				|| to.level.levelIndex == birdType19)
		{
			
		}
			
		// These eight values are exactly the second constructor arguments of the eight body
		// definitions below.
		if (to.level.levelIndex == birdType1 || 
				to.level.levelIndex == birdType2 || 
				to.level.levelIndex == birdType3 || 
				to.level.levelIndex == birdType4 || 
				to.level.levelIndex == birdType22 || 
				to.level.levelIndex == birdType23 || 
				to.level.levelIndex == birdType24 || 
				to.level.levelIndex == birdType25)
		{	
			// Matches the second arguments of every tail, beak, extra, foot and eye definition,
			// that is 5 to 21 and 26 to 35. The bodies are left out, so one body can never attach
			// to another.
			if (from.level.levelIndex == birdType21 || 
					from.level.levelIndex == birdType10 || 
					from.level.levelIndex == birdType11 || 
					from.level.levelIndex == birdType12 || 
					from.level.levelIndex == birdType13 || 
					from.level.levelIndex == birdType26 || 
					from.level.levelIndex == birdType27 || 
					from.level.levelIndex == birdType28 || 
					from.level.levelIndex == birdType29 || 
					from.level.levelIndex == birdType30 || 
					from.level.levelIndex == birdType31 || 
					from.level.levelIndex == birdType32 || 
					from.level.levelIndex == birdType33 || 
					from.level.levelIndex == birdType34 || 
					from.level.levelIndex == birdType35 || 
					from.level.levelIndex == birdType14 || 
					from.level.levelIndex == birdType15 || 
					from.level.levelIndex == birdType16 || 
					from.level.levelIndex == birdType17 || 
					from.level.levelIndex == birdType18 || 
					from.level.levelIndex == birdType19 || 
					from.level.levelIndex == birdType20 || 
					from.level.levelIndex == birdType5 || 
					from.level.levelIndex == birdType6 || 
					from.level.levelIndex == birdType7 || 
					from.level.levelIndex == birdType8 || 
					from.level.levelIndex == birdType9)
				return true;
		}
		return false;
	}

	/**
	 * Takes the list from createEntityList and appends 39 definitions in a fixed order: eight
	 * bodies, five tails, five beaks, seven extras, one foot, nine eyes and four sky items. Each
	 * call passes one Point per image path, in the same order as the paths.
	 */
	@Override
	public ArrayList createEntityDefinitions()
	{
		ArrayList list = createEntityList();
		
		// All bodies share birdType5 as first argument, SimpleLayout(0.3f) and the same setBounds
		// values. They differ in image, second argument and reference point, and body2 also
		// differs in effect strengths.
		Level body1 = new Level(birdType5, birdType1, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "body/body1.png" }, new Point(351, 322));
		body1.setBounds(true, 0, -100, 400, 450);
		// Each body appends one WobbleModifier and one PulseModifier to its effects list. body2
		// uses 8 and 0.3f where the other bodies use 6f and 0.5f.
		body1.effects.add(new WobbleModifier(6f, 2f));
		body1.effects.add(new PulseModifier(0.5f, 0));
		list.add(body1);

		Level body2 = new Level(birdType5, birdType2, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "body/body2.png" }, new Point(335, 347));
		body2.setBounds(true, 0, -100, 400, 450);
		body2.effects.add(new WobbleModifier(8, 2));
		body2.effects.add(new PulseModifier(0.3f, 0));
		list.add(body2);

		Level body3 = new Level(birdType5, birdType3, activity, this,
				new SimpleLayout(0.3f), new String[]
					{ "body/body3.png" }, new Point(338, 343));
		body3.setBounds(true, 0, -100, 400, 450);
		body3.effects.add(new WobbleModifier(6f, 2f));
		body3.effects.add(new PulseModifier(0.5f, 0));
		list.add(body3);
		
		Level body4 = new Level(birdType5, birdType4, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "body/body4.png" }, new Point(358, 337));
		body4.setBounds(true, 0, -100, 400, 450);
		body4.effects.add(new WobbleModifier(6f, 2f));
		body4.effects.add(new PulseModifier(0.5f, 0));
		list.add(body4);
		
		Level body5 = new Level(birdType5, birdType22, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "body/body5.png" }, new Point(270, 456));
		body5.setBounds(true, 0, -100, 400, 450);
		body5.effects.add(new WobbleModifier(6f, 2f));
		body5.effects.add(new PulseModifier(0.5f, 0));
		list.add(body5);
		
		Level body6 = new Level(birdType5, birdType23, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "body/body6.png" }, new Point(308, 309));
		body6.setBounds(true, 0, -100, 400, 450);
		body6.effects.add(new WobbleModifier(6f, 2f));
		body6.effects.add(new PulseModifier(0.5f, 0));
		list.add(body6);
		
		Level body7 = new Level(birdType5, birdType24, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "body/body7.png" }, new Point(296, 301));
		body7.setBounds(true, 0, -100, 400, 450);
		body7.effects.add(new WobbleModifier(6f, 2f));
		body7.effects.add(new PulseModifier(0.5f, 0));
		list.add(body7);
		
		Level body8 = new Level(birdType5, birdType25, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "body/body8.png" }, new Point(266, 332));
		body8.setBounds(true, 0, -100, 400, 450);
		body8.effects.add(new WobbleModifier(6f, 2f));
		body8.effects.add(new PulseModifier(0.5f, 0));
		list.add(body8);

		// Tails, beaks, extras and eyes set active to true after construction; bodies, the foot
		// and the sky items leave it as constructed.
		Level tail1 = new Level(birdType4, birdType5, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "ogon/ogon1.png" }, new Point(124, 208));
		tail1.active = true;
		list.add(tail1);
		
		Level tail2 = new Level(birdType4, birdType6, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "ogon/ogon2.png" }, new Point(153, 203));
		tail2.active = true;
		list.add(tail2);
		
		Level tail3 = new Level(birdType4, birdType7, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "ogon/ogon3.png" }, new Point(243, 202));
		tail3.active = true;
		list.add(tail3);
		
		Level tail4 = new Level(birdType4, birdType8, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "ogon/ogon4.png" }, new Point(160, 218));
		tail4.active = true;
		list.add(tail4);
		
		Level tail5 = new Level(birdType4, birdType9, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "ogon/ogon5.png" }, new Point(133, 259));
		tail5.active = true;
		list.add(tail5);
	
		Level beak1 = new Level(birdType20, birdType10, activity, this,
				new SimpleLayout(0.6f), new String[]
				{ "dziobki/dziobek1.png" }, new Point(108, 72));
		beak1.active = true;
		list.add(beak1);
		
		Level beak2 = new Level(birdType20, birdType11, activity, this,
				new SimpleLayout(0.6f), new String[]
				{ "dziobki/dziobek2.png" }, new Point(108, 73));
		beak2.active = true;
		list.add(beak2);
		
		Level beak3 = new Level(birdType20, birdType12, activity, this,
				new SimpleLayout(0.6f), new String[]
				{ "dziobki/dziobek3.png" }, new Point(128, 101));
		beak3.active = true;
		list.add(beak3);
		
		Level beak4 = new Level(birdType20, birdType13, activity, this,
				new SimpleLayout(0.6f), new String[]
				{ "dziobki/dziobek4.png" }, new Point(77, 76));
		beak4.active = true;
		list.add(beak4);
		
		// The fifth beak takes 26 as its second argument, the next number after 21 to 25, which
		// the foot and the bodies already hold.
		Level beak5 = new Level(birdType20, birdType26, activity, this,
				new SimpleLayout(0.6f), new String[]
				{ "dziobki/dziobek5.png" }, new Point(71, 68));
		beak5.active = true;
		list.add(beak5);
		
		Level eyebrows = new Level(birdType10, birdType14, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "dodatki/brwi.png" }, new Point(205, 35));
		eyebrows.active = true;
		list.add(eyebrows);
		
		Level tuft = new Level(birdType10, birdType15, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "dodatki/puch.png" }, new Point(227, 121));
		tuft.active = true;
		list.add(tuft);
		
		Level tuft2 = new Level(birdType10, birdType16, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "dodatki/puch2.png" }, new Point(225, 145));
		tuft2.active = true;
		list.add(tuft2);
		
		Level tuft3 = new Level(birdType10, birdType17, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "dodatki/puch3.png" }, new Point(204, 132));
		tuft3.active = true;
		list.add(tuft3);
		
		Level tuft4 = new Level(birdType10, birdType18, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "dodatki/puch4.png" }, new Point(204, 76));
		tuft4.active = true;
		list.add(tuft4);
		
		Level ears = new Level(birdType10, birdType19, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "dodatki/uszy.png" }, new Point(182, 46));
		ears.active = true;
		list.add(ears);
		
		Level antennae = new Level(birdType10, birdType20, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "dodatki/wasy.png" }, new Point(270, 48));
		antennae.active = true;
		list.add(antennae);
		
		// The foot uses the literal 205 as its first argument, a value no constant names. It is
		// added without a local variable and without an active assignment.
		list.add(new Level(205, birdType21, activity, this,
				new SimpleLayout(0.8f), new String[]
				{ "lapka/lapka.png" }, new Point(47, 52)));
		
		Level eye = new Level(birdType15, birdType27, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru.png", "oczy/oko_kolor.png" }, new Point(86, 68), 
				new Point(48, 48));
		eye.active = true;
		list.add(eye);
		
		Level eye2 = new Level(birdType15, birdType28, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru2.png", "oczy/oko_kolor2.png" }, new Point(58, 84),
				new Point(24, 24));
		eye2.active = true;
		list.add(eye2);
		
		Level eye3 = new Level(birdType15, birdType29, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru3.png", "oczy/oko_kolor2.png" }, new Point(61, 74),
				new Point(24, 24));
		eye3.active = true;
		list.add(eye3);
		
		Level eye4 = new Level(birdType15, birdType30, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru4.png", "oczy/oko_kolor2.png" }, new Point(66, 65),
				new Point(24, 24));
		eye4.active = true;
		list.add(eye4);
		
		// eye5 to eye8 reuse, in order, the first image and first reference point of eye to eye4.
		// Each swaps its second image for oko_bezkoloru5.png with Point(28, 35).
		Level eye5 = new Level(birdType15, birdType31, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru.png", "oczy/oko_bezkoloru5.png" }, new Point(86, 68), 
				new Point(28, 35));
		eye5.active = true;
		list.add(eye5);
		
		Level eye6 = new Level(birdType15, birdType32, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru2.png", "oczy/oko_bezkoloru5.png" }, new Point(58, 84),
				new Point(28, 35));
		eye6.active = true;
		list.add(eye6);
		
		Level eye7 = new Level(birdType15, birdType33, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru3.png", "oczy/oko_bezkoloru5.png" }, new Point(61, 74),
				new Point(28, 35));
		eye7.active = true;
		list.add(eye7);
		
		Level eye8 = new Level(birdType15, birdType34, activity, this,
				new PendulumLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru4.png", "oczy/oko_bezkoloru5.png" }, new Point(66, 65),
				new Point(28, 35));
		eye8.active = true;
		list.add(eye8);
		
		// eye9 is the only eye with SimpleLayout and a single image.
		Level eye9 = new Level(birdType15, birdType35, activity, this,
				new SimpleLayout(1.0f), new String[]
				{ "oczy/oko_bezkoloru6.png" }, new Point(27, 80));
		eye9.active = true;
		list.add(eye9);

		// The sky items use the literal second arguments 36 to 39, past the last constant
		// birdType35, and canConnect lists none of them.
		Level sunbeams = new Level(birdType1, 36, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "slonce/sun_n.png" }, new Point(370, 369));
		// Four recordStep calls for steps 4, 5, 1 and 3, with only the first flagged true;
		// FarmLevel's sunbeams repeat this exact sequence.
		sunbeams.recordStep(4, true);
		sunbeams.recordStep(5, false);
		sunbeams.recordStep(1, false);
		sunbeams.recordStep(3, false);
		list.add(sunbeams);

		Level moon = new Level(birdType1, 37, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "ksiezyc/moon.png" }, new Point(161, 167));
		moon.effects.add(new WobbleModifier(4f, 4f));
		list.add(moon);
		
		Level clouds = new Level(birdType3, 38, activity, this,
				new SimpleLayout(0.4f), new String[]
				{ "chmura/chmura_n.png" }, new Point(333, 283));
		clouds.recordStep(2, true);
		list.add(clouds);

		Level stars = new Level(birdType1, 39, activity, this,
				new SimpleLayout(1.0f), new String[]
				{ "gwiazdy/stars.png" }, new Point(87, 90));
		stars.effects.add(new ScaleYoyoModifier(0.8f, 1.0f, 1.1f));
		list.add(stars);
		
		return list;
	}

	/**
	 * Reads the display name from the level_ptak string resource through the activity.
	 */
	@Override
	public String getLevelName()
	{
		return activity.getString(R.string.level_ptak);
	}

}
