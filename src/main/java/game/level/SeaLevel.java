/*
 * Builds the sea scene on top of GameLevelScene. applyBackground lays three moving copies of one
 * texture over a sky band, and createEntityDefinitions returns the Level definitions, one of which
 * is a BirdSprite. isSlotAvailable and canConnect answer placement and joining queries from fixed
 * tables. canConnect compares each piece's level.levelIndex against the objectType constants, so
 * renumbering those constants changes which pairs may join.
 */
package game.level;

import android.graphics.Point;

import app.layout.FallingLayout;
import app.layout.PairLayout;
import app.layout.ScaleLayout;
import app.layout.SimpleLayout;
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

public class SeaLevel extends GameLevelScene {
	/**
	 * Each constant equals its own suffix, from 0 to 28; they feed canConnect and the first two
	 * arguments of many definitions, while other entries pass bare numbers such as 29 to 31, 50 to
	 * 52 and 100.
	 */
	final int objectType0 = 0;
	final int objectType1 = 1;
	final int objectType2 = 2;
	final int objectType3 = 3;
	final int objectType4 = 4;
	final int objectType5 = 5;
	final int objectType6 = 6;
	final int objectType7 = 7;
	final int objectType8 = 8;
	final int objectType9 = 9;
	final int objectType10 = 10;
	final int objectType11 = 11;
	final int objectType12 = 12;
	final int objectType13 = 13;
	final int objectType14 = 14;
	final int objectType15 = 15;
	final int objectType16 = 16;
	final int objectType17 = 17;
	final int objectType18 = 18;
	final int objectType19 = 19;
	final int objectType20 = 20;
	final int objectType21 = 21;
	final int objectType22 = 22;
	final int objectType23 = 23;
	final int objectType24 = 24;
	final int objectType25 = 25;
	final int objectType26 = 26;
	final int objectType27 = 27;
	final int objectType28 = 28;
	
	public SeaLevel(MainActivity activity, String levelFolder, boolean isDragAndDrop) {
		super(activity, levelFolder, isDragAndDrop);
		
		a(new a_2(1f, 1f, 1f));
	}
	
	/**
	 * All three layers reuse one texture and sit at x 640, half the 1280 used for the sky. Their
	 * y values rise from ptr.h() / 2: with a height of 200 they land at 90, 170 and 250. Each
	 * one also goes into hitEntities.
	 */
	@Override
	public void applyBackground(d_2 ptr) {
		//up
		f up = new f(640f, -10f + (ptr.h() / 2f), ptr, activity.u());
		up.f(1536f);
		worldLayer.a(up);
		// The values given to b fall from 500000 here to 50000 and 30000 on the next two layers
		// and to -5000 on the sky, while the y offsets rise.
		up.b(500000);
		hitEntities.add(up);
		//down
		f down = new f(640f, (ptr.h() / 2f) + 70f, ptr, activity.u());
		down.f(1536f);
		worldLayer.a(down);
		down.b(50000);
		// Only this middle layer is given k(-1f); the other layers and the sky never call k.
		down.k(-1f);
		hitEntities.add(down);
		//down+
		f down2 = new f(640f, (ptr.h() / 2f) + 150f, ptr, activity.u());
		down2.f(1536f);
		worldLayer.a(down2);
		down2.b(30000);
		hitEntities.add(down2);
		//move
		up.a(new HorizontalMover(this, 25, true, up));
		down.a(new HorizontalMover(this, 20, false, down));
		down2.a(new HorizontalMover(this, 15, true, down2));
		
		// 537.6 is 0.42 of the 1280 passed before it. Like the layers, the sky band is added to
		// hitEntities.
		b_2 sky = new b_2(640, 384, 1280, 537.6f, activity.u());
		// If t() returns the 537.6 passed to the constructor, e receives 768 - 268.8 = 499.2.
		sky.e(768f - (sky.t() / 2f));
		sky.b(-5000);
		worldLayer.a(sky);
		hitEntities.add(sky);
	}
	
	/**
	 * Only slots 17 and 4 report true; any other value, including negative ones, gets false.
	 */
	@Override
	public boolean isSlotAvailable(int slot) {
		return slot == 17 || slot == 4;
	}
	
	/**
	 * The table is directional and checks only the order (p1, p2): 7 with 5 joins but 5 with 7
	 * does not. Index 0 accepts twelve first pieces, 1 to 6 and 22 to 27. Indexes 5 and 6 accept
	 * 7, 8 and 9, index 22 accepts 24 and 28, index 10 accepts 11 and 13, and index 14 accepts
	 * only 13. Any unlisted pair, including two equal indexes, is false.
	 */
	@Override
	public boolean canConnect(Piece p1, Piece p2) {
		return  (p1.level.levelIndex == objectType13 && p2.level.levelIndex == objectType14) ||
				(p1.level.levelIndex == objectType13 && p2.level.levelIndex == objectType10) ||
				(p1.level.levelIndex == objectType11 && p2.level.levelIndex == objectType10) ||
		
				
				(p1.level.levelIndex == objectType5 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType6 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType23 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType27 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType26 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType1 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType24 && p2.level.levelIndex == objectType0) ||
				
				(p1.level.levelIndex == objectType24 && p2.level.levelIndex == objectType22) ||
				
				(p1.level.levelIndex == objectType4 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType3 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType25 && p2.level.levelIndex == objectType0) ||
				
				(p1.level.levelIndex == objectType2 && p2.level.levelIndex == objectType0) ||
				(p1.level.levelIndex == objectType22 && p2.level.levelIndex == objectType0) ||
				
				(p1.level.levelIndex == objectType7 && p2.level.levelIndex == objectType5) ||
				(p1.level.levelIndex == objectType8 && p2.level.levelIndex == objectType5) ||
				(p1.level.levelIndex == objectType9 && p2.level.levelIndex == objectType5) ||
				(p1.level.levelIndex == objectType7 && p2.level.levelIndex == objectType6) ||
				(p1.level.levelIndex == objectType8 && p2.level.levelIndex == objectType6) ||
				(p1.level.levelIndex == objectType9 && p2.level.levelIndex == objectType6) ||
				
				(p1.level.levelIndex == objectType28 && p2.level.levelIndex == objectType22) ||
				(p1.level.levelIndex == objectType28 && p2.level.levelIndex == objectType22) ? true : false;
	}
	
	@Override
	public ArrayList createEntityDefinitions() {
		// Definitions are appended in the order written below, and each one passes exactly one
		// Point per image path: one for the sun, two for sl, three for ryba2, five for the bird.
		ArrayList list = createEntityList();
		
		Level sun = new Level(objectType1, 12, activity, this, new SimpleLayout(0.3f), new String[] { "slonce/sun_n.png" }, new Point(370, 369));
		// Only the first recordStep call on a definition passes true; the sun records four steps,
		// cloud and ryba one each, and no other entry records any.
		sun.recordStep(4, true);
		sun.recordStep(5, false);
		sun.recordStep(1, false);
		sun.recordStep(3, false);
		list.add(sun);
		
		list.add(new Level(objectType1, 20, activity, this, new SimpleLayout(0.3f), new String[] { "ksiezyc/moon.png" }, new Point(161, 167)));
		
		Level cloud = new Level(objectType2, 14, activity, this, new SimpleLayout(0.4f), new String[] { "chmura/chmura_n.png" }, new Point(333, 283));
		cloud.recordStep(2, true);
		list.add(cloud);
		
		list.add(new Level(objectType7, 28, activity, this, new SimpleLayout(0.5f), new String[] { "skrzynia/skrzynia.png" }, new Point(130, 114)));
		
		list.add(new Level(objectType4, 16, activity, this, new SimpleLayout(0.25f), new String[] { "wyspa/wyspa.png" }, new Point(512, 267)));
		
		// Only palma passes a second, true argument to SimpleLayout; its WobbleModifier gets 6 and
		// 1, where the boat's gets 6 and 4.
		Level palma = new Level(objectType5, 17, activity, this, new SimpleLayout(0.4f, true), new String[] { "wyspa/palma.png" }, new Point(268, 324));
		palma.effects.add(new WobbleModifier(6f, 1f));
		list.add(palma);
		
		list.add(new Level(objectType6, 18, activity, this, new SimpleLayout(0.4f), new String[] { "wyspa/kokos.png" }, new Point(43, 57)));
		
		Level boat = new Level(objectType20, 0, activity, this, new SimpleLayout(0.25f), new String[] { "statek/lodka.png" }, new Point(512, 125));
		// The boat is the only definition that calls setBounds, and it passes 0 rather than an
		// objectType constant as its second constructor argument.
		boat.setBounds(true, 0, 0, 500, 540);
		boat.effects.add(new WobbleModifier(6f, 4f));
		list.add(boat);
		
		Level boat_gora = new Level(objectType25, objectType2, activity, this, new SimpleLayout(0.21f), new String[] { "statek/lodka_gora.png" }, new Point(555, 58));
		// Entries differ in which flags they set: some set both ready and active, dziura, actor
		// and the sailOzdoba entries set only ready, maszt also sets busy, and ryba2 sets only
		// done; any flag left alone keeps whatever Level starts with.
		boat_gora.ready = true;
		boat_gora.active = true;
		list.add(boat_gora);
		
		Level rufa = new Level(objectType25, objectType22, activity, this, new SimpleLayout(0.2f), new String[] { "statek/rufa.png" }, new Point(786, 203));
		rufa.ready = true;
		rufa.active = true;
		list.add(rufa);
		
		Level dziura = new Level(objectType28, objectType24, activity, this, new SimpleLayout(0.9f), new String[] { "statek/dziura.png" }, new Point(29, 25));
		dziura.ready = true;
		list.add(dziura);

		// The local named actor is a Level, not the MainActivity held in activity; its first
		// argument, 30, lies beyond the 0 to 28 constants.
		Level actor = new Level(30, objectType1, activity, this, new SimpleLayout(0.7f), new String[] { "statek/kotwica.png" }, new Point(113, 106));
		actor.ready = true;
		list.add(actor);
		
		Level flaga = new Level(50, objectType3, activity, this, new SimpleLayout(0.7f), new String[] { "statek/flaga.png" }, new Point(132, 58));
		flaga.active = true;
		flaga.ready = true;
		
		list.add(flaga);
		
		Level flaga_czacha = new Level(51, objectType25, activity, this, new SimpleLayout(0.7f), new String[] { "statek/flaga_czacha.png" }, new Point(91, 72));
		flaga_czacha.active = true;
		flaga_czacha.ready = true;
		
		list.add(flaga_czacha);
		
		Level kolo_ratunkowe = new Level(29, objectType26, activity, this, new SimpleLayout(0.7f), new String[] { "statek/kolo_ratunkowe.png" }, new Point(102, 104));
		kolo_ratunkowe.active = true;
		kolo_ratunkowe.ready = true;
		
		list.add(kolo_ratunkowe);
		
		//MAST
		
		Level maszt = new Level(objectType15, objectType4, activity, this, new SimpleLayout(0.3f), new String[] { "statek/maszt.png" }, new Point(53, 441));
		maszt.ready = true;
		maszt.active = true;
		// maszt is the only definition that sets busy.
		maszt.busy = true;
		list.add(maszt);
		
		Level sailL = new Level(objectType25, objectType5, activity, this, new SimpleLayout(0.3f), new String[] { "statek/zagiel_L.png" }, new Point(233, 295));
		sailL.ready = true;
		sailL.active = true;
		list.add(sailL);
		
		Level sailP = new Level(objectType26, objectType6, activity, this, new SimpleLayout(0.3f), new String[] { "statek/zagiel_P.png" }, new Point(352, 315));
		sailP.ready = true;
		sailP.active = true;
		list.add(sailP);
		
		Level sailKrzyzL = new Level(30, objectType23, activity, this, new SimpleLayout(0.3f), new String[] { "statek/zagiel_piraci.png" }, new Point(154, 280));
		sailKrzyzL.ready = true;
		sailKrzyzL.active = true;
		list.add(sailKrzyzL);
		
		Level sailKrzyzR = new Level(31, objectType27, activity, this, new SimpleLayout(0.3f), new String[] { "statek/zagiel_piraci2.png" }, new Point(96, 112));
		sailKrzyzR.ready = true;
		sailKrzyzR.active = true;
		list.add(sailKrzyzR);
		
		Level sailOzdobaL = new Level(objectType27, objectType7, activity, this, new SimpleLayout(0.7f), new String[] { "statek/zagiel_Lozdoba.png" }, new Point(141, 175));
		sailOzdobaL.ready = true;
		
		list.add(sailOzdobaL);
		
		Level sailOzdobaP1 = new Level(objectType28, objectType8, activity, this, new SimpleLayout(0.7f), new String[] { "statek/zagiel_Pozdoba1.png" }, new Point(157, 198));
		sailOzdobaP1.ready = true;
		
		list.add(sailOzdobaP1);
		
		Level sailOzdobaP2 = new Level(29, objectType9, activity, this, new SimpleLayout(0.7f), new String[] { "statek/zagiel_Pozdoba2.png" }, new Point(111, 81));
		sailOzdobaP2.ready = true;
		
		list.add(sailOzdobaP2);
		
		Level ryba = new Level(objectType8, objectType10, activity, this, new SimpleLayout(0.3f), new String[] { "ryba/ryba.png" }, new Point(398, 269));
		ryba.recordStep(2, true);
		list.add(ryba);

		list.add(new Level(objectType9, objectType11, activity, this, new SimpleLayout(0.5f), new String[] { "ryba/ryba_zeby.png" }, new Point(194, 153)));
		
		// sl is the only entry built with PairLayout; its ScaleYoyoModifier gets 0.4, 1 and 1.02,
		// where gwiazdy's gets 0.8, 1 and 1.1.
		Level sl = new Level(objectType10, objectType13, activity, this, new PairLayout(1f), new String[] { "oczy/oko_n.png", "oczy/kropka.png" }, new Point(58, 71), new Point(23, 26));
		sl.effects.add(new ScaleYoyoModifier(0.4f, 1f, 1.02f));
		list.add(sl);
		
		Level ryba2 = new Level(52, objectType19, activity, this, new FallingLayout(0.7f), new String[] { "mala_rybka/mala_rybka.png", "mala_rybka/pletwa.png", "mala_rybka/oczy.png" }, new Point(132, 83), new Point(43, 54), new Point(53, 40));
		// ryba2 is the only definition that sets done and the only one built with FallingLayout.
		ryba2.done = true;
		list.add(ryba2);
		
		// The only entry that is a BirdSprite rather than a plain Level, so it alone runs the
		// contact handling on flight start and end; it takes 100 and 15 as its two ints and uses
		// ScaleLayout.
		list.add(new BirdSprite(this, 100, 15, activity, this, new ScaleLayout(0.7f), new String[] { "ptak/ptak_n.png", "ptak/dziobek_n.png", "ptak/oko_n.png", "ptak/skrzydelko_n.png", "oczy/kropka.png" }, new Point(124, 127), new Point(39, 41), new Point(43, 52), new Point(75, 33), new Point(23, 26)));
		
		Level gwiazdy = new Level(objectType1, objectType21, activity, this, new SimpleLayout(1f), new String[] { "gwiazdy/stars.png" }, new Point(87, 90));
		gwiazdy.effects.add(new ScaleYoyoModifier(0.8f, 1f, 1.1f));
		list.add(gwiazdy);
		
		return list;
	}
	
	@Override
	public String getLevelName() {
		// The name comes from the app's string resources through the activity, so Android resolves
		// it for the current locale.
		return activity.getString(R.string.level_sea);
	}

}
