/*
 * Sets up one level scene: it loads an extra backdrop texture, builds a moving backdrop, registers
 * the level's pieces and decides which ordered pairs of pieces canConnect accepts. loadTextures
 * must run before applyBackground, because the two parallax layers are built from the texture
 * region that loadTextures creates. applyBackground places two strips, a pair of parallax layers
 * moved by ScrollHandlerSlow and three copies of the passed texture moved by ScrollHandlerFast,
 * and adds each one to both worldLayer and hitEntities. createEntityDefinitions builds the pieces
 * from the typeId constants. canConnect checks a pair against a fixed table of those same
 * constants, so the two methods must be kept in step.
 */
package game.level;

import android.graphics.Point;

import app.layout.ChainLayout;
import app.layout.FlowerLayout;
import app.layout.LineLayout;
import app.layout.SimpleLayout;
import app.motion.sequence.WobbleModifier;
import com.axl.kiddo.R;
import game.objects.Level;
import game.objects.Piece;

import java.io.IOException;
import java.util.ArrayList;

import main.GameLevelScene;
import main.MainActivity;

public class CarLevel extends GameLevelScene {
    /**
     * Derived in loadTextures from backgroundTexture and passed to both parallax layers in
     * applyBackground, so it stays null until loadTextures has run.
     */
    private org.andengine.opengl.texture.a.d_2 textureRegion;
    /**
     * Owned by this class: created in loadTextures, then released through g() and set to null in
     * unloadTextures, apart from what the superclass loads.
     */
    private org.andengine.opengl.texture.d_2 backgroundTexture;
    /**
     * Package-private and typed as the base class, so that ParallaxBackground and
     * ParallaxForeground can reach each other through the level; both fields are assigned in
     * applyBackground.
     */
    org.andengine.entity.e.f foregroundLayer;
    org.andengine.entity.e.f backgroundLayer;
    /**
     * Each typeIdN holds N and is read both by createEntityDefinitions and by canConnect. Changing
     * a value therefore changes both the piece it is given to and every pair that piece can form.
     */
    final int typeId0 = 0;
    final int typeId1 = 1;
    final int typeId2 = 2;
    final int typeId3 = 3;
    final int typeId4 = 4;
    final int typeId5 = 5;
    final int typeId7 = 7;
    final int typeId13 = 13;
    final int typeId14 = 14;
    final int typeId15 = 15;
    final int typeId16 = 16;
    final int typeId18 = 18;
    final int typeId19 = 19;
    final int typeId20 = 20;
    final int typeId21 = 21;
    final int typeId24 = 24;
    final int typeId28 = 28;
    final int typeId29 = 29;
    final int typeId30 = 30;
    final int typeId31 = 31;
    final int typeId32 = 32;
    final int typeId33 = 33;
    final int typeId34 = 34;
    final int typeId35 = 35;
    final int typeId36 = 36;
    final int typeId37 = 37;
    final int typeId38 = 38;
    final int typeId39 = 39;
    final int typeId40 = 40;
    final int typeId41 = 41;
    final int typeId42 = 42;
    final int typeId43 = 43;
    final int typeId44 = 44;
    final int typeId45 = 45;
    final int typeId46 = 46;

    public CarLevel(MainActivity activity, String path, boolean timer) {

        super(activity, path, timer);

        a(new org.andengine.entity.c.a.a_2(1, 1, 1));
    }

    /**
     * Builds the backdrop in a fixed order: two strips, then the two parallax layers, then three
     * copies of bgTexture. Every entity goes into worldLayer and hitEntities. Each moving entity
     * gets its own handler instance, because a handler holds exactly one sprite reference.
     */
    @Override
    public void applyBackground(org.andengine.opengl.texture.a.d_2 bgTexture) {
        // The two strips share 640 and 1280 as their first and third arguments, and 537.6 plus
        // 230.4 comes to 768, the same constant used in sky's offset on the next line.
        org.andengine.entity.b.b_2 sky = new org.andengine.entity.b.b_2(640, 537.6f, 1280, 537.6f, activity.u());
        sky.e(768 - sky.t() / 2);
        worldLayer.a(sky);
        sky.b(5000);
        this.hitEntities.add(sky);
        org.andengine.entity.b.b_2 ground = new org.andengine.entity.b.b_2(640, 230.40001f, 1280, 230.40001f, activity.u());
        // ground gets its e() value before its r() and t() are read for the layer offsets below,
        // so those later reads see the values left after this call.
        ground.e(ground.t() / 2);
        worldLayer.a(ground);
        ground.b(25000);
        this.hitEntities.add(ground);

        // Both layers share one offset: -50, plus half their own t(), plus ground.r(), plus half
        // of ground.t(). The background passes 0 as the first e() argument.
        backgroundLayer = new ParallaxBackground(this,
                0, 0, textureRegion, activity.u());
        backgroundLayer.f(1280f);
        backgroundLayer.e(
                0, -50
                        + backgroundLayer.t() / 2
                        + ground.r()
                        + ground.t() / 2);
        worldLayer.a(backgroundLayer);
        this.hitEntities.add(backgroundLayer);
        backgroundLayer.a(new ScrollHandlerSlow(this, backgroundLayer));
        // The foreground uses the same offset, but passes its own s() as the first e() argument
        // and also gets k(1.01f). Both layers move at ScrollHandlerSlow's 100 units per second.
        foregroundLayer = new ParallaxForeground(this,
                0, 0, textureRegion, activity.u());
        foregroundLayer.f(1280f);
        foregroundLayer.e(foregroundLayer
                .s(), -50
                + foregroundLayer.t() / 2
                + ground.r()
                + ground.t() / 2);
        foregroundLayer.k(1.01f);
        worldLayer.a(foregroundLayer);
        this.hitEntities.add(foregroundLayer);
        foregroundLayer.a(new ScrollHandlerSlow(this, foregroundLayer));


        // Three copies of the bgTexture argument start 540 apart, at 100, 640 and 1180, all placed
        // at ground.r(). Each has its own ScrollHandlerFast, which moves it 200 units per second
        // and wraps it back to 1280 plus half its s().
        org.andengine.entity.e.f bgPart = new org.andengine.entity.e.f(0, 0, bgTexture, activity.u());
        worldLayer.a(bgPart);
        bgPart.e(100, ground.r());
        bgPart.a(new ScrollHandlerFast(this, bgPart));
        this.hitEntities.add(bgPart);

        org.andengine.entity.e.f bgPart1 = new org.andengine.entity.e.f(0, 0, bgTexture, activity.u());
        worldLayer.a(bgPart1);
        bgPart1.e(640, ground.r());
        bgPart1.a(new ScrollHandlerFast(this, bgPart1));
        this.hitEntities.add(bgPart1);

        org.andengine.entity.e.f bgPart2 = new org.andengine.entity.e.f(0, 0, bgTexture, activity.u());
        worldLayer.a(bgPart2);
        bgPart2.e(1180, ground.r());
        bgPart2.a(new ScrollHandlerFast(this, bgPart2));
        this.hitEntities.add(bgPart2);


        bgPart.b(0.7f);
        bgPart1.b(0.7f);
        bgPart2.b(0.7f);

        // The b() values rise in order: 5000 for sky, 25000 for ground, 30000 for both layers and
        // 35000 for the three copies.
        backgroundLayer.b(30000);
        foregroundLayer.b(30000);
        bgPart.b(35000);
        bgPart1.b(35000);
        bgPart2.b(35000);
        // G() runs once, after every entity has been added and every b() value set.
        worldLayer.G();
    }

    /**
     * Answers false for every typeId, including ids this level never uses.
     */
    @Override
    public boolean isSlotAvailable(int typeId) {
        return false;
    }

    /**
     * Returns true only when the pair (obj1.level.levelIndex, obj2.level.levelIndex) matches a
     * listed pair, and order matters. No clause tests 3 or 4 on obj1, so (34, 3) is accepted but
     * (3, 34) is refused. Ids 0, 5, 7, 13–16, 24, 28, 33–36 and 38–41 each accept both 3 and 4 as
     * obj2. Of 18–21, 18 accepts only 4 and 19 only 3, while 20 and 21 accept neither. Both pieces
     * and their level fields are read directly, so none may be null.
     */
    @Override
    public boolean canConnect(Piece obj1, Piece obj2) {
        // Example: obj1 18 with obj2 16 matches a clause and returns true. Swapped, obj1 16 with
        // obj2 18 returns false, since 16 is only listed with 3 and 4. Ids 1, 2, 29–32, 37 and
        // 42–46 appear in no clause, so any pair containing one of them is false.
        return  obj1.level.levelIndex == CarLevel.this.typeId34 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId34 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId33 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId33 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId36 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId36 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId28 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId28 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId35 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId35 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId0 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId0 && obj2.level.levelIndex == CarLevel.this.typeId4 ||

                obj1.level.levelIndex == CarLevel.this.typeId39 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId39 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId40 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId40 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId13 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId14 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId15 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId38 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId13 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId14 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId15 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId38 && obj2.level.levelIndex == CarLevel.this.typeId3 ||

                obj1.level.levelIndex == CarLevel.this.typeId16 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId16 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId16 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId16 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId16 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId16 ||

                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId3 ||


                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId28 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId28 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId28 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId28 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId33 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId33 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId33 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId33 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId34 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId34 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId34 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId34 ||

                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId5 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId5 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId5 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId5 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId41 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId41 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId41 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId41 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId13 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId13 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId13 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId13 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId14 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId14 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId14 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId14 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId15 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId15 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId15 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId15 ||
                obj1.level.levelIndex == CarLevel.this.typeId18 && obj2.level.levelIndex == CarLevel.this.typeId38 ||
                obj1.level.levelIndex == CarLevel.this.typeId19 && obj2.level.levelIndex == CarLevel.this.typeId38 ||
                obj1.level.levelIndex == CarLevel.this.typeId20 && obj2.level.levelIndex == CarLevel.this.typeId38 ||
                obj1.level.levelIndex == CarLevel.this.typeId21 && obj2.level.levelIndex == CarLevel.this.typeId38 ||

                obj1.level.levelIndex == CarLevel.this.typeId5 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId5 && obj2.level.levelIndex == CarLevel.this.typeId3 ||

                obj1.level.levelIndex == CarLevel.this.typeId41 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId7 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId41 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId7 && obj2.level.levelIndex == CarLevel.this.typeId3 ||

                obj1.level.levelIndex == CarLevel.this.typeId24 && obj2.level.levelIndex == CarLevel.this.typeId4 ||
                obj1.level.levelIndex == CarLevel.this.typeId24 && obj2.level.levelIndex == CarLevel.this.typeId3 ||
                obj1.level.levelIndex == CarLevel.this.typeId24 && obj2.level.levelIndex == CarLevel.this.typeId5 ||
                obj1.level.levelIndex == CarLevel.this.typeId24 && obj2.level.levelIndex == CarLevel.this.typeId28 ||
                obj1.level.levelIndex == CarLevel.this.typeId24 && obj2.level.levelIndex == CarLevel.this.typeId33 ||
                obj1.level.levelIndex == CarLevel.this.typeId24 && obj2.level.levelIndex == CarLevel.this.typeId34 ;
    }

    /**
     * Builds the texture from gfx/levele/<levelFolder>/bg_gory.png only if texturesLoaded is false
     * on entry. It then derives textureRegion and calls f() on the texture before handing over to
     * the superclass, so the flag is checked before super.loadTextures() can change it.
     */
    @Override
    protected void loadTextures() {
        if (!texturesLoaded){
            try {
                this.backgroundTexture = new org.andengine.opengl.texture.bitmap.a_2(activity.v(), activity.getAssets(),

                        "gfx/levele/" + levelFolder + "/bg_gory.png", org.andengine.opengl.texture.f.f);
            }
            catch(IOException e) {
                e.printStackTrace();
            }
            this.textureRegion = org.andengine.opengl.texture.a.e_2.a(this.backgroundTexture);
            this.backgroundTexture.f();
        }
        super.loadTextures();
    }

    /**
     * Mirrors loadTextures: the flag is checked before super.unloadTextures() runs. Only the
     * texture created here is released and dropped; the superclass handles the rest.
     */
    @Override
    protected void unloadTextures() {
        if (texturesLoaded){
            backgroundTexture.g();
            backgroundTexture = null;
        }
        super.unloadTextures();
    }

    /**
     * Starts from the list createEntityList() returns, appends one Level per piece in a fixed
     * order, and returns that same list. Each Level gets a number, a typeId constant, the activity
     * and this scene, a layout built from a float, an array of asset paths, and one Point per
     * path.
     */
    @Override
    public ArrayList createEntityDefinitions(){
        ArrayList entities = createEntityList();

        // In canConnect, typeId24 accepts 3, 4, 5, 28, 33 and 34 as the second piece. This entry
        // leaves active at whatever Level starts with.
        entities.add(new Level(170, typeId24, activity, this, new SimpleLayout(1.5f), new String[]{ "swiatla/przod1.png" }, new Point(31, 29)));

        // drabina (35) and klapa (36) are only ever the first piece in canConnect, over 3 or 4.
        // Each has active set to true before it is added.
        Level drabina = new Level(73, typeId35, activity, this, new SimpleLayout(0.3f), new String[]{"woz_strazacki/drabina.png"}, new Point(448, 115));
        drabina.active = true;
        entities.add(drabina);

        Level klapa = new Level(65, typeId36, activity, this, new SimpleLayout(0.85f), new String[]{"woz_strazacki/klapa.png"}, new Point(106, 116));
        klapa.active = true;
        entities.add(klapa);

        // Ids 18 to 21 are the only first pieces canConnect accepts over 16, 41, 13, 14, 15 or 38.
        // These four entries keep active unset.
        entities.add(new Level(74, typeId18, activity, this, new SimpleLayout(1f), new String[]{ "szyba/szyba1.png" }, new Point(98, 66)));
        entities.add(new Level(70, typeId19, activity, this, new SimpleLayout(0.9f), new String[]{ "szyba/szyba2.png" }, new Point(111, 79)));
        entities.add(new Level(71, typeId20, activity, this, new SimpleLayout(1f), new String[]{ "szyba/szyba3.png" }, new Point(70, 56)));
        entities.add(new Level(72, typeId21, activity, this, new SimpleLayout(1f), new String[]{ "szyba/szyba4.png" }, new Point(73, 67)));

        // The drzwi ids 13, 14, 15 and 38 sit over 3 or 4, and are also accepted under 18 to 21.
        Level drzwi1 = new Level(69, typeId13, activity, this, new SimpleLayout(0.8f), new String[]{ "drzwi/drzwi1.png" }, new Point(110, 152));
        drzwi1.active = true;
        entities.add(drzwi1);
        Level drzwi2 = new Level(66, typeId14, activity, this, new SimpleLayout(0.6f), new String[]{ "drzwi/drzwi2.png" }, new Point(132, 175));
        drzwi2.active = true;
        entities.add(drzwi2);
        Level drzwi3 = new Level(67, typeId15, activity, this, new SimpleLayout(0.7f), new String[]{ "drzwi/drzwi3.png" }, new Point(143, 91));
        drzwi3.active = true;
        entities.add(drzwi3);
        Level drzwi4 = new Level(75, typeId38, activity, this, new SimpleLayout(0.7f), new String[]{ "drzwi/drzwi4.png" }, new Point(99, 67));
        drzwi4.active = true;
        entities.add(drzwi4);
        // wagon (34) and dach_strazacki (33) sit over 3 or 4, and accept 18 to 21 and 24 as first
        // pieces on top of them.
        Level wagon = new Level(49, typeId34, activity, this, new SimpleLayout(0.3f), new String[]{"woz_strazacki/wagon.png"}, new Point(436, 207));
        wagon.active = true;
        entities.add(wagon);
        Level dach_strazacki = new Level(48, typeId33, activity, this, new SimpleLayout(0.5f), new String[]{"woz_strazacki/dach.png"}, new Point(203, 191));
        dach_strazacki.active = true;
        entities.add(dach_strazacki);


        // Like pickup_dach and zwykly_dach1 below, bus_dach uses ChainLayout with two asset paths
        // and two Points, listed in the same order. Its id 5 sits over 3 or 4 and accepts 18 to 21
        // and 24.
        Level bus_dach = new Level(55, typeId5, activity, this, new ChainLayout(0.25f),
                new String[]{ "bus/bus_dach.png", "bus/bus_szyba.png" }, new Point(468, 110), new Point(148, 109 ));
        bus_dach.active = true;
        entities.add(bus_dach);

        // typeId7 is listed in canConnect only as a first piece over 3 or 4, and never as a second
        // piece.
        Level cabrio_dach = new Level(57, typeId7, activity, this, new SimpleLayout(0.8f),
                new String[]{"cabrio/cabrio_skladany_dach.png"}, new Point(139, 74));
        cabrio_dach.active = true;
        entities.add(cabrio_dach);

        // typeId28 sits over 3 or 4, and accepts 18 to 21 and 24 as first pieces.
        Level tir_dach = new Level(58, typeId28, activity, this, new SimpleLayout(0.31f), new String[]{ "tir/tir_dach.png"}, new Point(354, 244));
        tir_dach.active = true;
        entities.add(tir_dach);

        // typeId16 sits over 3 or 4, and accepts 18 to 21 on top but not 24.
        Level pickup_dach = new Level(59, typeId16, activity, this, new ChainLayout(0.6f),
                new String[]{ "pickup/pickup_dach.png", "pickup/pickup_szyba.png"}, new Point(190, 104), new Point(122, 100));
        pickup_dach.active = true;
        entities.add(pickup_dach);

        // typeId41 sits over 3 or 4, and accepts 18 to 21 on top but not 24.
        Level zwykly_dach1 = new Level(56, typeId41, activity, this, new ChainLayout(0.4f),
                new String[]{"zwykly/zwykly_dach.png", "zwykly/zwykly_szyba.png"}, new Point(313, 89), new Point(107, 78));
        zwykly_dach1.active = true;
        entities.add(zwykly_dach1);

        // kolo, kolo2 and kolo3 all call recordStep(6, true) and use ids 0, 39 and 40. canConnect
        // accepts each of these only over 3 or 4.
        Level kolo = new Level(200, typeId0, activity, this, new SimpleLayout(1f), new String[]{"kolo.png"}, new Point(90, 89));
        kolo.recordStep(6, true);
        kolo.active = true;
        entities.add(kolo);

        Level kolo2 = new Level(201, typeId39, activity, this, new SimpleLayout(0.8f), new String[]{"kolo2.png"}, new Point(146, 145));
        kolo2.recordStep(6, true);
        kolo2.active = true;
        entities.add(kolo2);

        Level kolo3 = new Level(202, typeId40, activity, this, new SimpleLayout(1f), new String[]{"kolo3.png"}, new Point(57, 56));
        kolo3.recordStep(6, true);
        kolo3.active = true;
        entities.add(kolo3);

        // wiezyczka (3) and wiezyczka_plaska (4) are the second piece in most canConnect pairs and
        // never the first. They are the only entries given setBounds, both call recordStep(9,
        // true), and neither sets active.
        Level wiezyczka = new Level(50, typeId3, activity, this, new SimpleLayout(0.2f), new String[]{"baza_tir.png"}, new Point(701, 85));
        wiezyczka.setBounds(true, 0, -70, 700, 300);
        wiezyczka.recordStep(9, true);
        entities.add(wiezyczka);

        Level wiezyczka_plaska = new Level(51, typeId4, activity, this, new SimpleLayout(0.2f), new String[]{ "baza1.png" }, new Point(513, 101));
        wiezyczka_plaska.setBounds(true, 0, -70, 513, 321);
        wiezyczka_plaska.recordStep(9, true);
        entities.add(wiezyczka_plaska);

        // From here on every id (45, 46, 29–31, 43, 44, 32, 1, 2, 37, 42) is absent from
        // canConnect. The first value 14 is also passed for drzewo_korpus.
        Level lewy_dol = new Level(14, typeId45, activity, this, new SimpleLayout(0.4f), new String[]{"kaktus/kaktus.png"}, new Point(196, 289));
        lewy_dol.recordStep(7, true);
        entities.add(lewy_dol);

        Level lewy_dol_droga = new Level(13, typeId46, activity, this, new SimpleLayout(0.7f), new String[]{"kamienie/kamienie.png"}, new Point(122, 67));
        lewy_dol_droga.recordStep(7, true);
        entities.add(lewy_dol_droga);

        Level drzewo_korpus = new Level(14, typeId29, activity, this, new SimpleLayout(0.4f), new String[]{"drzewo/kora_n.png"}, new Point(265, 377));
        drzewo_korpus.recordStep(7, true);
        entities.add(drzewo_korpus);

        // drzewo_koronka is the only entry with LineLayout and the only one given an effect:
        // WobbleModifier(6, 2) is added to its effects.
        Level drzewo_koronka = new Level(15, typeId30, activity, this, new LineLayout(0.4f), new String[]{"drzewo/liscie_n.png"}, new Point(325, 215));
        drzewo_koronka.effects.add(new WobbleModifier(6, 2));
        drzewo_koronka.recordStep(7, true);
        entities.add(drzewo_koronka);

        Level drogowskaz = new Level(16, typeId31, activity, this, new SimpleLayout(0.5f), new String[]{"znaki/znak.png"}, new Point(104, 219));
        drogowskaz.recordStep(7, true);
        entities.add(drogowskaz);

        Level lampa_uliczna = new Level(17, typeId43, activity, this, new SimpleLayout(0.3f), new String[]{ "lampa/lampa.png" },
                new Point(121, 449));
        lampa_uliczna.recordStep(7, true);
        entities.add(lampa_uliczna);

        Level lampa_elektryczna = new Level(18, typeId44, activity, this, new SimpleLayout(0.3f), new String[]{ "elektryczny/elektryczny.png" },
                new Point(145, 454));
        lampa_elektryczna.recordStep(7, true);
        entities.add(lampa_elektryczna);

        // ksiezyc gets no recordStep call, unlike its neighbours. sun uses 5 and shares its first
        // value 3 with star, while cloudMask and star both use 8.
        Level ksiezyc = new Level(2, typeId32, activity, this, new SimpleLayout(0.4f), new String[]{"ksiezyc/moon.png"}, new Point(161, 167));
        entities.add(ksiezyc);
        Level sun = new Level(3, typeId1, activity, this, new SimpleLayout(0.3f), new String[]{"slonce/sun_n.png"}, new Point(370, 369));
        sun.recordStep(5, true);
        entities.add(sun);

        Level cloudMask = new Level(4, typeId2, activity, this, new SimpleLayout(0.35f), new String[]{ "chmura/chmura_n.png" }, new Point(344, 280));
        cloudMask.recordStep(8, true);
        entities.add(cloudMask);

        Level star = new Level(3, typeId37, activity, this, new SimpleLayout(0.5f), new String[]{"gwiazdy/stars.png"}, new Point(87, 90));
        star.recordStep(8, true);
        entities.add(star);

        // ptak pairs FlowerLayout with two paths and two Points, and gets neither active nor a
        // recordStep call.
        Level ptak = new Level(500, typeId42, activity, this, new FlowerLayout(0.5f), new String[]{"ptak/ptak.png", "ptak/skrzydlo.png"}, new Point(201, 75), new Point(57, 90));
        entities.add(ptak);

        return entities;
    }

    /**
     * Looks the name up in the app's string resources through the activity, so the result follows
     * the device's locale.
     */
    @Override
    public String getLevelName(){
        return activity.getString(R.string.level_car);
    }
}
