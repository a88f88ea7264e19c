/*
 * Supplies GameLevelScene with the data for the farm scene. applyBackground places several copies
 * of one texture plus a separately sized band into worldLayer, and registers each in hitEntities.
 * createEntityDefinitions returns 24 part definitions, one of them a WingedSprite. canConnect and
 * isSlotAvailable then accept only a few fixed indices. The farmType constants name 0 to 24, so
 * the numbers used by those methods line up with the second constructor arguments of the
 * definitions.
 */
package game.level;

import android.graphics.Point;

import app.layout.BridgeLayout;
import app.layout.CircleLayout;
import app.layout.LineLayout;
import app.layout.PairLayout;
import app.layout.RingLayout;
import app.layout.ScaleLayout;
import app.layout.SimpleLayout;
import app.layout.TimedLayout;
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

/**
 * Farm scene with a white background, three ground layers, an upper sky band, fixed one-way connection
 * pairs and its part definitions.
 */
public class FarmLevel extends GameLevelScene
{

	final int farmType0 = 0, farmType1 = 1, farmType2 = 2, farmType3 = 3,
			farmType4 = 4, farmType5 = 5, farmType6 = 6, farmType7 = 7,
			farmType8 = 8, farmType9 = 9, farmType10 = 10, farmType11 = 11,
			farmType12 = 12, farmType13 = 13, farmType14 = 14, farmType15 = 15,
			farmType16 = 16, farmType17 = 17, farmType18 = 18, farmType19 = 19,
			farmType20 = 20, farmType21 = 21, farmType22 = 22, farmType23 = 23,
			farmType24 = 24;

	/**
	 * Unlike BirdLevel, this constructor leaves the inherited active flag as GameLevelScene set
	 * it.
	 */
	public FarmLevel(MainActivity activity1, String folder, boolean animate)
	{
		super(activity1, folder, animate);
		a(new a_2(1.0f, 1.0f, 1.0f));
		
	}

	/**
	 * The three ground layers share backTex, the x value 640 and f(1408); they differ only in y
	 * and in the b value. Example for a texture height of 256: y is 48 for the front, 188 for the
	 * middle and 288 for the back. The middle therefore sits 140 above the front, and the back 100
	 * above the middle.
	 */
	@Override
	public void applyBackground(d_2 backTex)
	{
		f groundFront = new f(
				640, -80+backTex.h()/2.0f,
				backTex, activity.u());
		groundFront.f(1408);
		worldLayer.a(groundFront);
		// 25*1000 is 25000. From front to back the three layers use 25000, 20000 and 15000.
		groundFront.b(25*1000);
		hitEntities.add(groundFront);

		f groundMiddle = new f(
				640, backTex.h()/2.0f+60,
				backTex, activity.u());
		groundMiddle.f(1408);
		worldLayer.a(groundMiddle);
		groundMiddle.b(20*1000);
		// Only the middle layer receives k(-1).
		groundMiddle.k(-1);
		hitEntities.add(groundMiddle);

		f groundBack = new f(
				640, backTex.h()/2.0f+160,
				backTex, activity.u());
		groundBack.f(1408);
		worldLayer.a(groundBack);
		groundBack.b(15*1000);
		hitEntities.add(groundBack);
		
		// The band is 1280 wide and 768*0.70 = 537.6 high. Its e value is computed from sky.t()
		// after construction, so it depends on what t returns for this entity.
		b_2 sky = new b_2(640, 384, 1280, 768 * 0.70f, activity.u());
		sky.e(768-(sky.t()/2));
		worldLayer.a(sky);
		// -5000 is the lowest b value in this scene, and the same value BirdLevel gives its
		// backdrop.
		sky.b(-5000);
		hitEntities.add(sky);
	}

	@Override
	public boolean isSlotAvailable(int id)
	{
		// True only for 10 and 14, the second arguments of the twigs and fence definitions; every
		// other id, negatives included, returns false.
		if (id == 14 || id == 10)
			return true;
		return false;
	}

	/**
	 * Each test checks one ordered pair, and the method returns on the first match. Source 11 may
	 * attach to 0, 3, 10, 12 or 15, and source 4 only to 10. No reversed pair is listed, so from
	 * 11 to 3 returns true while from 3 to 11 returns false.
	 */
	@Override
	public boolean canConnect(Piece from, Piece to)
	{
		if (from.level.levelIndex == farmType11 && to.level.levelIndex == farmType3)
			return true;
		if (from.level.levelIndex == farmType11 && to.level.levelIndex == farmType10)
			return true;
		if (from.level.levelIndex == farmType11 && to.level.levelIndex == farmType0)
			return true;
		if (from.level.levelIndex == farmType11 && to.level.levelIndex == farmType12)
			return true;
		if (from.level.levelIndex == farmType11 && to.level.levelIndex == farmType15)
			return true;
		if (from.level.levelIndex == farmType4
				&& to.level.levelIndex == farmType10)
			return true;

		return false;
	}

	@Override
	public ArrayList createEntityDefinitions()
	{
		// Appends 24 definitions whose second arguments cover 0 to 24 except 9, each used once.
		// Every call passes one Point per image path, in path order.
		ArrayList list = createEntityList();

		Level flowerStem = new Level(farmType19, 0, activity, this,
				new RingLayout(0.20f), new String[]
				{ "wiatrak/smiglo_n.png" }, new Point(256, 85));
		// Uses the same step numbers, 4, 5, 1 and 3, as the sunbeams recordStep sequence, but
		// flags step 1 true instead of step 4.
		flowerStem.recordStep(4, false);
		flowerStem.recordStep(5, false);
		flowerStem.recordStep(1, true);
		flowerStem.recordStep(3, false);
		list.add(flowerStem);

		list.add(new Level(farmType9, farmType1, activity, this,
				new SimpleLayout(0.4f), new String[]
				{ "kwadrat/kwadrat_n.png" }, new Point(257, 257)));
		list.add(new Level(farmType9, farmType16, activity, this,
				new SimpleLayout(0.4f), new String[]
				{ "kwadrat/kwadrat2.png" }, new Point(153, 257)));
		list.add(new Level(farmType9, farmType17, activity, this,
				new SimpleLayout(0.4f), new String[]
				{ "kwadrat/kwadrat3.png" }, new Point(258, 121)));

		// The first arguments 30 here, and 101 and 100 further down, are literals that no constant
		// names.
		list.add(new Level(30, farmType14, activity, this,
				new SimpleLayout(0.8f), new String[]
				{ "plot/plot_n.png" }, new Point(49, 150)));
		list.add(new Level(farmType16, farmType2, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "trojkat/trojkat_n.png" }, new Point(256, 176)));
		list.add(new Level(farmType16, farmType21, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "kopula/kopula_n.png" }, new Point(254, 125)));

		Level spirala = new Level(farmType16, farmType18, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "trojkat/trojkat.png" }, new Point(150, 103));
		list.add(spirala);

		list.add(new Level(farmType18, farmType4, activity, this,
				new SimpleLayout(1.0f), new String[]
				{ "jablo/jablo_n.png" }, new Point(68, 64)));
		list.add(new Level(farmType17, farmType5, activity, this,
				new SimpleLayout(1.0f), new String[]
				{ "dziura/dziura_n.png" }, new Point(84, 84)));

		list.add(new Level(farmType14, farmType6, activity, this,
				new SimpleLayout(1.0f), new String[]
				{ "okno/okno_n.png" }, new Point(65, 65)));
		list.add(new Level(farmType12, farmType7, activity, this,
				new SimpleLayout(0.7f), new String[]
				{ "drzwi/drzwi_n.png" }, new Point(79, 118)));

		// duzy obrazek
		list.add(new Level(farmType14, farmType8, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "drzewo/kora_n.png" }, new Point(265, 377)));
		Level twigs = new Level(farmType16, farmType10, activity, this,
				new LineLayout(0.5f), new String[]
				{ "drzewo/liscie_n.png" }, new Point(325, 215));
		twigs.effects.add(new WobbleModifier(6f, 2f));
		list.add(twigs);

		// The only three-image Level in this scene, with one reference point per image. It and
		// twigs both get WobbleModifier(6f, 2f).
		Level glodka = new Level(farmType21, farmType15, activity, this,
				new CircleLayout(0.3f), new String[]
				{ "kwiat/lodyga_n.png", "kwiat/kwiatek_center_n.png",
						"kwiat/platek_n.png" }, new Point(65, 190), new Point(
						87, 91), new Point(55, 46));
		glodka.effects.add(new WobbleModifier(6f, 2f));

		list.add(glodka);

		// Its second argument 11 makes it the main source in canConnect; the only other source is
		// farmType4.
		Level growingEye = new Level(farmType19, farmType11, activity, this,
				new PairLayout(1.0f), new String[]
				{ "oczy/oko_n.png", "oczy/kropka.png" }, new Point(58, 71),
				new Point(23, 26));
		growingEye.effects.add(new ScaleYoyoModifier(0.4f, 1.0f, 1.02f));
		list.add(growingEye);

		Level clouds = new Level(farmType2, farmType3, activity, this,
				new SimpleLayout(0.4f), new String[]
				{ "chmura/chmura_n.png" }, new Point(347, 276));
		clouds.recordStep(2, true);
		list.add(clouds);

		Level sunbeams = new Level(farmType1, farmType12, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "slonce/sun_n.png" }, new Point(370, 369));
		sunbeams.recordStep(4, true);
		sunbeams.recordStep(5, false);
		sunbeams.recordStep(1, false);
		sunbeams.recordStep(3, false);
		list.add(sunbeams);

		Level moon = new Level(farmType1, farmType22, activity, this,
				new SimpleLayout(0.3f), new String[]
				{ "ksiezyc/moon.png" }, new Point(161, 167));
		moon.effects.add(new WobbleModifier(6f, 2f));
		list.add(moon);
		
		Level stars = new Level(farmType1, farmType23, activity, this,
				new SimpleLayout(1.0f), new String[]
				{ "gwiazdy/stars.png" }, new Point(87, 90));
		stars.effects.add(new ScaleYoyoModifier(0.8f, 1.0f, 1.1f));
		list.add(stars);

		list.add(new Level(farmType6, farmType13, activity, this,
				new SimpleLayout(0.5f), new String[]
				{ "gora/gora_n.png" }, new Point(258, 76)));

		list.add(new Level(101, farmType20, activity, this,
				new TimedLayout(0.5f), new String[]
				{ "motyl/motyl_n.png", "motyl/skrzydla_n.png" }, new Point(49,
						62), new Point(132, 94)));

		// Passes this twice: once as the FarmLevel that WingedSprite keeps, and once as its
		// GameLevelScene page. It also passes five images and five reference points.
		list.add(new WingedSprite(this, 100, farmType19, activity, this,
				new ScaleLayout(0.7f), new String[]
				{ "ptak/ptak_n.png", "ptak/dziobek_n.png", "ptak/oko_n.png",
						"ptak/skrzydelko_n.png", "oczy/kropka.png" },
				new Point(124, 127), new Point(39, 41), new Point(43, 52),
				new Point(75, 33), new Point(23, 26)));

		list.add(new Level(farmType17, farmType24, activity, this,
				new BridgeLayout(0.4f), new String[]
				{ "krowa/krowa.png", "krowa/glowa.png",
						"krowa/ogon.png", "krowa/oczy.png" }, new Point(212,
						166), new Point(160, 117), new Point(124, 72),
				new Point(53, 40)));

		return list;
	}

	@Override
	public String getLevelName()
	{
		// Reads the display name from the level_farm string resource through the activity.
		return activity.getString(R.string.level_farm);
	}
}
