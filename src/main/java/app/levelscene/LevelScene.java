/*
 * Builds and drives a side-panel scene: the create methods build a tile strip, a drop strip, a
 * tool backdrop, three mode buttons, particles and a trash sprite, and setMode picks the active
 * panel and slider pair. The touch handler a(...) feeds particles and dragDetector, then by
 * currentMode selects a tile, forwards to a tool button, or in mode 1 picks a drop piece, spawns a
 * held copy that follows the finger and hands it to gameState on release. heldItem, lastPickedItem
 * and touchDownXY are shared by that handler, onDragMoved and the held-item helpers. setMode and
 * the touch handler use fields the create methods build, so those must run first.
 */
package app.levelscene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import main.GameLevelScene;
import main.MainActivity;
import game.objects.Cell;
import game.objects.ColorPalette;
import game.objects.Level;
import game.objects.Piece;
import objects.SliderHandle;
import objects.Tile;

/**
 * Scene with three mode buttons and three panels: mode 0 shows the tile strip, 1 the drop strip, 4
 * the backdrop, 3 none. Touches at or left of GameLevelScene.leftPanelWidth go to dragDetector.
 */
public class LevelScene extends org.andengine.engine.a.a.a_2
    implements DragListener
{
  /**
   * Piece chosen by the last mode-1 f() event within 128 of the touch; the next h() event with
   * nothing held spawns the held copy from its level. Cleared by a drop, a cancel or
   * setPendingItem(null).
   */
  private Piece lastPickedItem;
  public Tile selectedTile;

  /**
   * Copy that follows the finger in mode 1; set only through setHeldItem and cleared only by
   * releaseHeldItem.
   */
  private Piece heldItem;
  org.andengine.entity.e.e_2 lowerSlider;
  org.andengine.entity.e.e_2 upperSlider;
  private ColorToggleButton middleButton;
  /**
   * Built once by createTileStrip, createDropStrip and createToolPanel and reused by every setMode
   * switch.
   */
  private org.andengine.entity.modifier.h lowerSlideModifier;
  private org.andengine.entity.modifier.h upperSlideModifier;
  private org.andengine.entity.modifier.h backdropSlideModifier;
  org.andengine.entity.a_2 backdrop;
  public org.andengine.entity.e.f lowerStrip;
  public org.andengine.entity.e.f upperStrip;
  public SliderHandle lowerHandle;
  public SliderHandle upperHandle;
  ColorToggleButton topButton;
  /**
   * -1 matches no mode, so the first setMode call always runs its panel switch, whatever value it
   * gets.
   */
  public int currentMode = -1;
  public org.andengine.entity.a.a.c_2 touchEmitter;
  public org.andengine.entity.a.a_2 touchParticles;
  ColorToggleButton bottomButton;
  public org.andengine.entity.a.a.c_2 dropEmitter;
  public org.andengine.entity.a.a_2 dropParticles;
  public org.andengine.entity.e.f trashSprite;
  /**
   * Set by createModeButtons; offsetX is the shared x of all three mode buttons.
   */
  public float offsetX;
  public float offsetY;
  private Piece lastSelectedItem;
  /**
   * Pieces built by createDropStrip, one per gameState.entityFactories entry, searched for the
   * nearest one on mode-1 f() events.
   */
  private ArrayList dropItems = new ArrayList();
  /**
   * Tiles in reversed palette order; index 0 becomes the default selectedTile and the first tile
   * tested in mode 0.
   */
  private ArrayList tileList = new ArrayList();
  /**
   * All three SaveSceneButtons, including any not attached for the current gameMode.
   */
  private ArrayList toolButtons = new ArrayList();
  /**
   * Event b()/c() values saved on each mode-1 f() event; onDragMoved tests this point, not the
   * current one, so a drag counts as on the panel side only if it began there.
   */
  private float touchDownXY[] = { 0.0F, 0.0F };
  /**
   * topButton, middleButton, bottomButton in that order, including any not attached for the
   * gameMode; setMode finds the one to select by colorIndex.
   */
  public ArrayList buttons = new ArrayList();
  GameLevelScene gameState;
  MainActivity activity;
  SceneDragDetector dragDetector;

  public org.andengine.entity.a_2 tutorialPanel;

  public LevelScene(GameLevelScene gameState, MainActivity activity)
  {
    this.gameState = gameState;
    this.activity = activity;
    b(activity.camera);
    // Every unlocked touch either goes to dragDetector or resets it to state 0, so it must exist
    // before touches arrive.
    dragDetector = new SceneDragDetector(this);
    al();
    h(true);

    // The tutorial panel and its timer exist only when gameMode is not 0; otherwise tutorialPanel
    // stays null.
    if(activity.gameMode!=0){
      tutorialPanel = new org.andengine.entity.a_2(350.0F,484.0F);
      final org.andengine.entity.e.f panel = new org.andengine.entity.e.f(0.0F,0.0F,activity.arrowRegion,activity.u());
      tutorialPanel.a(panel);
      panel.b(2.0F);
      panel.h(30.0F);
      tutorialPanel.b(10000000);

      org.andengine.entity.text.a_2 text = new org.andengine.entity.text.a_2(panel.s()/2.0f, panel.t()+40.0F, activity.plumpFont,
          activity.getString(com.axl.kiddo.R.string.draganddrop),activity.u());
      tutorialPanel.a(text);
      text.a(0.69803923F,0.69803923F,0.69803923F);
      org.andengine.entity.modifier.m mTextZoomInOut =
          new org.andengine.entity.modifier.m(
              new org.andengine.entity.modifier.l(3.0f,1.0f,1.2f));
      tutorialPanel.a(mTextZoomInOut);

      org.andengine.entity.modifier.m blinkModifier = new org.andengine.entity.modifier.m(
              new org.andengine.entity.modifier.a_2(0.01f, 1.0F, 0.0F), new org.andengine.entity.modifier.b_2(
              1.0F), new org.andengine.entity.modifier.a_2(1.0f, 0.0F, 1.0F), new org.andengine.entity.modifier.b_2(
              3.0F), new org.andengine.entity.modifier.a_2(.4f, 1.0F, 0.0F));
      text.a(blinkModifier);
      panel.a(blinkModifier.a());

      a(tutorialPanel);
      // When the handler built with 6f fires, HintTimerCallback passes it to this scene's b(...)
      // and calls c(false) on tutorialPanel; this is the only place that callback is registered,
      // so tutorialPanel is set whenever it runs.
      a(new org.andengine.engine.handler.c.b_2(6f, new HintTimerCallback(this)));
    }
  }

  /**
   * Sets gameState.draggedEntity to null; the touch handler calls it with each drop piece that
   * beats the current nearest distance.
   */
  private void clearDraggedEntity(Piece resource)
  {
    gameState.draggedEntity = null;
  }

  /**
   * All three buttons are built, positioned and put in buttons whatever gameMode is, but the
   * mode-1 button (middleButton) is attached only when gameMode is not 0 and the mode-0 button
   * (topButton) only when it is not 2; bottomButton is always attached.
   */
  public void createModeButtons()
  {
    middleButton = new TopModeButton(this, 1, 700F, 400F, activity.u(), activity);
    if(activity.gameMode!=0){
      a(middleButton);
      a((org.andengine.entity.c.d_2) middleButton);
    }
    topButton = new MiddleModeButton(this, 0, 700F, 700F, activity.u(), activity);
    if(activity.gameMode!=2){
      a(topButton);
      a((org.andengine.entity.c.d_2) topButton);
    }
    bottomButton = new BottomModeButton(this, 4, 700F, 100F, activity.u(), activity);
    a(bottomButton);
    a((org.andengine.entity.c.d_2) bottomButton);
    // Both offsets subtract half of topButton's s(); with s() of 100 they are 1260 and 1230.
    // offsetY is not applied to any button here.
    offsetX = 1310f-topButton.s()/2.0f;
    offsetY = 1280F - topButton.s()/2.0f;
    topButton.d(offsetX);
    middleButton.d(offsetX);
    bottomButton.d(offsetX);
    // Buttons sit 160 apart: y 464 for mode 0, 304 for mode 1, 144 for mode 4.
    topButton.e(384.0F+80.0F);
    middleButton.e(384.0F-80.0F);
    bottomButton.e(384.0F-80.0F-160.0F);
    buttons.add(topButton);
    buttons.add(middleButton);
    buttons.add(bottomButton);
    // All three start selected; the first setMode call deselects all but the matching one.
    topButton.setSelected(true, gameState, false);
    middleButton.setSelected(true, gameState, false);
    bottomButton.setSelected(true, gameState, false);
  }

  /**
   * Selection runs on every call, even when i equals currentMode, so repeating a mode still passes
   * flag to that button's setSelected; the panel switch runs only on a change. If no button has
   * colorIndex i, every button ends deselected.
   */
  public void setMode(int i, boolean flag)
  {
    for(Iterator iterator = buttons.iterator(); iterator.hasNext();){
      ColorToggleButton buttons = (ColorToggleButton)iterator.next(); {
        buttons.setSelected(false, gameState, false);
        if(buttons.colorIndex == i)
          buttons.setSelected(true, gameState, flag);
      }
    }

    if(currentMode != i)
    {
      // Every panel's modifier is removed with b(...) and has e() called on it, and only the
      // chosen case adds its own back with a(...); mode 3 and unlisted values add none.
      lowerStrip.b(lowerSlideModifier);
      upperStrip.b(upperSlideModifier);
      backdrop.b(backdropSlideModifier);
      lowerSlideModifier.e();
      upperSlideModifier.e();
      backdropSlideModifier.e();
      currentMode = i;
      // Sliders and handles of both strips get c(false) first; only cases 1 and 0 give their own
      // pair c(true), so modes 4 and 3 leave all four at c(false).
      upperSlider.c(false);
      lowerSlider.c(false);
      upperHandle.c(false);
      lowerHandle.c(false);
      // A value other than 0, 1, 3 or 4 still becomes currentMode but matches no case, so the
      // strips and backdrop keep their earlier c(...) state; after setMode(1), setMode(7) leaves
      // lowerStrip at c(true) with its slider and handle at c(false).
      switch(currentMode)
      {
        case 1:
          upperStrip.c(false);
          lowerStrip.c(true);
          backdrop.c(false);
          lowerStrip.a(lowerSlideModifier);
          lowerSlider.c(true);
          lowerHandle.c(true);
          break;

        case 0:
          upperStrip.c(true);
          lowerStrip.c(false);
          backdrop.c(false);
          upperStrip.a(upperSlideModifier);
          upperSlider.c(true);
          upperHandle.c(true);
          break;

        case 4:
          upperStrip.c(false);
          lowerStrip.c(false);
          backdrop.c(true);
          backdrop.a(backdropSlideModifier);
          break;

        case 3:
          upperStrip.c(false);
          lowerStrip.c(false);
          backdrop.c(false);
          break;
      }
    }
  }

  @Override
  public void onDragStarted(DragDetector densitydragdetector, int j, float f, float f1)
  {
  }

  /**
   * prepareHeldItem works on the heldItem field, so it must be assigned first; resource must not be
   * null.
   */
  public void setHeldItem(Piece resource)
  {
    heldItem = resource;
    prepareHeldItem(heldItem);
    heldItem.dragging = true;
  }

  /**
   * Every tile in tileList is set unselected before c is selected, so one list tile stays selected
   * when c is in the list; c must not be null, and a c outside the list is still stored and
   * selected.
   */
  public void setSelectedTile(Tile c)
  {
    selectedTile = c;
    for(Iterator iterator = tileList.iterator(); iterator.hasNext();)
    {
      Tile c1 = (Tile)iterator.next();
      c1.setSelected(false);
    }

    c.setSelected(true);
  }

  /**
   * Calls made with an argument cast to c_2, such as the strips, handles, trash sprite and held
   * piece, land here and run f(false) after super.a.
   */
  @Override
  public void a(org.andengine.entity.c_2 c)
  {
    super.a(c);
    f(false);
  }

  /**
   * Zeroes j and m, then adds two g-wrapped m sequences: four 0.5 k steps through 0, 3, 0, -3, 0,
   * and two 0.5 l steps between 1.2 and 1.3 values. createToolPanel applies it to all three tool
   * buttons.
   */
  void applyWobble(org.andengine.entity.e.f sprite)
  {
    sprite.j(0.0F);
    sprite.m(0.0F);
    sprite.a(new org.andengine.entity.modifier.g(new org.andengine.entity.modifier.m(new org.andengine.entity.modifier.k(
        0.5F, 0.0F, 3F), new org.andengine.entity.modifier.k(0.5F, 3F, 0.0F), new org.andengine.entity.modifier.k(
            0.5F, 0.0F, -3F), new org.andengine.entity.modifier.k(0.5F, -3F, 0.0F))));
    sprite.a(new org.andengine.entity.modifier.g(new org.andengine.entity.modifier.m(new org.andengine.entity.modifier.l(
        0.5F, 1.2F, 1.2F, 1.2F, 1.3F), new org.andengine.entity.modifier.l(0.5F, 1.2F, 1.2F, 1.3F, 1.2F))));
  }

  /**
   * Hiding the trash sprite brings back only the lower strip, slider and handle; the upper ones stay off
   * whatever currentMode is.
   */
  public void setTrashVisible(boolean flag)
  {
    trashSprite.c(flag);
    if(flag)
    {
      // With true, lowerStrip and every slider and handle get c(false), while upperStrip and
      // backdrop are left untouched.
      lowerStrip.c(false);
      upperSlider.c(false);
      lowerSlider.c(false);
      upperHandle.c(false);
      lowerHandle.c(false);
    } else
    {
      lowerStrip.c(true);
      lowerSlider.c(true);
      lowerHandle.c(true);
    }
  }

  /**
   * Steps run in a fixed order: input lock, particles, dragDetector, handle grab on f() events,
   * then the per-mode branch; a handle grab returns before any tile, tool or piece is tested.
   */
  @Override
  public boolean a(org.andengine.input.a.a_2 touchevent, float f, float f1)
  {
    // While input is locked the event is returned as true before the particles or dragDetector see
    // it, so they get no updates for it.
    if(MainActivity.isInputLocked()){
      return true;
    }
    // Only h() and f() events switch touchParticles with a(true) and move touchEmitter to the
    // event's b()/c(); every other event gives a(false).
    if(touchevent.h() || touchevent.f())
    {
      touchParticles.a(true);
      touchEmitter.a(touchevent.b(), touchevent.c());
    } else
    {
      touchParticles.a(false);
    }
    // x beyond panelWidth resets dragDetector to state 0 instead of passing the event on.
    if(getModeForX(f, f1) == 0)
      dragDetector.a(touchevent);
    else
      dragDetector.setState(0);
    // A handle grab uses the handle's center from k(half s(), half t()) and a distance under 50; a
    // center of (60, 400) and a touch at (90, 440) are exactly 50 apart, so no grab.
    if(touchevent.f())
    {
      if(currentMode == 1)
      {
        float pos[] = lowerHandle.k(lowerHandle.s() / 2.0F, lowerHandle.t() / 2.0F);
        if(org.andengine.util.c.a_2.a(pos[0], pos[1], f, f1) < 50F)
        {
          gameState.setDraggingLowerHandle(true);
          // Only the lower handle grab also clears the pending piece; the upper grab leaves
          // lastPickedItem as it was.
          setPendingItem(null);
          releaseHeldItem();
          return true;
        }
      }
      if(currentMode == 0)
      {
        float pos[] = upperHandle.k(upperHandle.s() / 2.0F, upperHandle.t() / 2.0F);
        if(org.andengine.util.c.a_2.a(pos[0], pos[1], f, f1) < 50F)
        {
          gameState.setDraggingUpperHandle(true);
          releaseHeldItem();
          return true;
        }
      }
    }
    // An f() event beyond leftPanelWidth skips every mode branch and returns false, but every
    // other event type reaches them wherever x is.
    if(getModeForX(f, f1) == 0 || !touchevent.f())
    {
      if(currentMode == 0)
      {
        if(touchevent.f())
        {
          // Tiles are tested in list order and the first one within 64 wins, not the nearest; mode
          // 0 returns false on a miss and for any non-f() event.
          for(Iterator iterator = tileList.iterator(); iterator.hasNext();)
          {
            Tile item = (Tile)iterator.next();
            float pos[] = item.k(item.s() / 2.0F, item.t() / 2.0F);
            float distance = org.andengine.util.c.a_2.a(f, f1, pos[0], pos[1]);
            if(distance < 50000F && distance <= 64.0F)
            {
              setSelectedTile(item);
              return true;
            }
          }

          return false;
        }
        return false;
      }
      if(currentMode == 4)
      {
        for(Iterator iterator1 = toolButtons.iterator(); iterator1.hasNext();)
        {
          SaveSceneButton resource = (SaveSceneButton)iterator1.next();
          float pos[] = resource.k(resource.s() / 2.0F, resource.t() / 2.0F);
          float distance = org.andengine.util.c.a_2.a(f, f1, pos[0], pos[1]);
          // The first attached SaveSceneButton within 64 gets the event; mode 4 consumes the touch
          // even when nothing is hit.
          if(resource.o() != null && distance < 50000F && distance <= 64.0F)
          {
            resource.handleTouch(touchevent, f, f1);
            return true;
          }
        }

        return true;
      }
      // Mode 3 consumes every event that reaches here.
      if(currentMode == 3)
        return true;
      if(currentMode == 1)
        if(touchevent.f())
        {
          // The down point is saved before the search so onDragMoved can test where the drag
          // began.
          touchDownXY[0] = touchevent.b();
          touchDownXY[1] = touchevent.c();
          // f2 holds the best distance so far; each piece within 128 that beats it calls
          // setPendingItem, so the last call names the nearest: pieces at 100 then 40 leave the
          // one at 40. A miss keeps the earlier lastPickedItem, and the event returns false even
          // on a hit.
          float f2 = 50000F;
          for(Iterator iterator2 = dropItems.iterator(); iterator2.hasNext();)
          {
            Piece resource2 = (Piece)iterator2.next();
            float pos[] = resource2.k(resource2.s() / 2.0F, resource2.t() / 2.0F);
            float f3 = org.andengine.util.c.a_2.a(f, f1, pos[0], pos[1]);
            if(f3 < f2 && f3 <= 128.0F)
            {
              setPendingItem(resource2);
              clearDraggedEntity(resource2);
              f2 = f3;
            }
          }

          return false;
        } else
        if(touchevent.h())
        {
          // Releases the held piece unless dragDetector is in state 2 or x is beyond
          // panelWidth.
          if(dragDetector.getState() != 2 && getModeForX(f, f1) != 1)
          {
            releaseHeldItem();
            return false;
          }
          // The held copy is spawned on the first h() event with nothing held, from
          // lastPickedItem.level.spawnPiece(true, false), and later events reuse it. cells must
          // hold at least one Cell, whose a(...) gets 1, 0, 0 here and 0, 0, 0 at the drop.
          if(getHeldItem() == null && lastPickedItem != null)
          {
            setHeldItem(lastPickedItem.level.spawnPiece(true, false));
            ((Cell)getHeldItem().cells.get(0)).a(1.0F, 0.0F, 0.0F);
            a((org.andengine.entity.c_2) getHeldItem());
            getHeldItem().b(1000000);
            f(false);
          }
          if(getHeldItem() != null)
          {
            getHeldItem().moveTo(f, f1);
            return true;
          } else
          {
            return false;
          }
        } else
        if(touchevent.g())
        {
          // This test uses touchevent.b() against leftPanelWidth: a held piece let go on the panel
          // side with d() of 0 is released and the pick cleared instead of placed.
          if(touchevent.b() <= GameLevelScene.leftPanelWidth && getHeldItem() != null && touchevent.d() == 0)
          {
            setPendingItem(null);
            releaseHeldItem();
            return true;
          }
          if(getHeldItem() != null && touchevent.d() == 0)
          {
            ((Cell)getHeldItem().cells.get(0)).a(0.0F, 0.0F, 0.0F);
            // f, f1 are turned by gameState.l(...) into the pair passed to spawnLinkedEntity, and
            // lastPickedItem is cleared so later h() events spawn nothing until a new f() event
            // picks a piece.
            float local[] = gameState.l(f, f1);
            Piece dropped = gameState.spawnLinkedEntity(getHeldItem(), local[0], local[1], true);
            lastPickedItem = null;
            // dropped is what spawnLinkedEntity returns, not the held copy, so it stays usable after the
            // release.
            releaseHeldItem();
            dropped.onRelease(touchevent);
            activity.putShapeSound.b(org.andengine.util.c.a_2.b(1.0F, 1.1F));
            activity.putShapeSound.d();
            return true;
          } else
          {
            return false;
          }
        } else
        if(getHeldItem() != null)
        {
          // Any event that is not f(), h() or g() while a piece is held cancels the pick and
          // releases the piece.
          setPendingItem(null);
          lastPickedItem = null;
          releaseHeldItem();
          return true;
        } else
        {
          return false;
        }
    }
    return false;
  }

  // 0 on the panel side of the edge, 1 beyond it, -1 if x compares to neither (NaN)
  public int getModeForX(float f, float f1)
  {
    // If leftPanelWidth were 200, x 200 gives 0 and 200.5 gives 1.
    return f <= GameLevelScene.leftPanelWidth ?0:
       f > GameLevelScene.leftPanelWidth ?1:
          -1;
  }

/**
 * Both systems start at (640, 384) with a(false); the touch handler switches touchParticles on
 * each event and moves touchEmitter, while dropParticles and dropEmitter are only set up here.
 */
public void createParticles()
{
  touchEmitter = new org.andengine.entity.a.a.c_2(640.0F, 384F, 50F);
  touchParticles = new org.andengine.entity.a.a_2(touchEmitter, 10F, 50F, 150,gameState.particleRegion, 
      activity.u());
  touchParticles.a(new org.andengine.entity.a.b.h(0.0F));
  touchParticles.a(new org.andengine.entity.a.b.g(0.0F, 360F));
  touchParticles.a(new org.andengine.entity.a.b.i(-60F, 60F, -60F, 60F));
  touchParticles.a(new org.andengine.entity.a.c.f(0.0F, 0.2F, 0.0F, 1.0F));
  touchParticles.a(new org.andengine.entity.a.c.f(0.2F, 1.5F, 1.0F, 0.0F));
  touchParticles.a(new org.andengine.entity.a.b.e_2(1.7F));
  touchParticles.a(false);
  a(touchParticles);
  touchParticles.b(100000000);
  dropEmitter = new org.andengine.entity.a.a.c_2(640.0F, 384F, 1.0F);
  dropParticles = new org.andengine.entity.a.a_2(dropEmitter, 30F, 50F, 50,gameState.particleRegion, 
      activity.u());
  dropParticles.a(new org.andengine.entity.a.b.h(1.0F));
  dropParticles.a(new org.andengine.entity.a.b.b_2(0.0F));
  dropParticles.a(new org.andengine.entity.a.b.a_2(1.0F, 1.0F, 20F, 40F));
  dropParticles.a(new org.andengine.entity.a.b.i(-110F, 110F, -110F, 110F));
  dropParticles.a(new org.andengine.entity.a.c.a_2(0.0F, 0.3F, 0.0F, 1.0F));
  dropParticles.a(new org.andengine.entity.a.c.e_2(0.0F, 2.0F, 0.0F, 360F));
  dropParticles.a(new org.andengine.entity.a.c.f(0.0F, 0.2F, 1.0F, 3.0F));
  dropParticles.a(new org.andengine.entity.a.c.f(0.2F, 1.0F, 3.0F, 2.0F));
  dropParticles.a(new org.andengine.entity.a.c.f(1.0F, 1.5F, 2.0F, 1.0F));
  dropParticles.a(new org.andengine.entity.a.c.a_2(1.0F, 1.5F, 1.0F, 0.0F));
  dropParticles.a(new org.andengine.entity.a.b.e_2(1.5F));
  dropParticles.a(false);
  a(dropParticles);
  dropParticles.b(10000000);
  G();
}

@Override
public void onDragMoved(DragDetector densitydragdetector, int j, float f, float f1)
{
  // Only drags that began on the panel side in mode 1, with dragDetector in state 1 and the lower
  // handle not being dragged, change lowerHandle's value.
  if(getModeForX(touchDownXY[0], touchDownXY[1]) == 0 && !gameState.isDraggingLowerHandle() && dragDetector.getState() == 1 && currentMode == 1)
  {
    // Each call adds f1/768 to the value; a step of 192 moves it by 0.25, e.g. 0.5 to 0.75. The
    // 768 matches the one given to lowerSlider's constructor.
    lowerHandle.setValue(lowerHandle.value + f1 / 768.0F);
  }
}

/**
 * Counterpart of resetHeldItem on the same field: j(1.0F) here against j(0.5F) and h(0.0F) there,
 * both reapplying baseScale with b(...).
 */
public void prepareHeldItem(Piece item)
{
  heldItem.j(1.0F);
  heldItem.b(heldItem.baseScale);
  heldItem.d(heldItem.baseScale, heldItem.baseScale);
}

public void createTileStrip()
{
  ColorPalette colorPalette = new ColorPalette();
  // The palette list is reversed in place before any tile is built, so its last color gets index 0
  // in tileList and y 800.
  Collections.reverse(colorPalette.colors);
  int y = 0;
  float firstY = 0;

  for (org.andengine.util.adt.a.a_2 color : (ArrayList<org.andengine.util.adt.a.a_2>) colorPalette.colors) {
    Tile tile = new Tile(0.0F, 0.0F, activity);
    // Tile k goes at y 800 + 2·t()·k; with t() of 64, index 3 sits at 1184.
    tile.e(tile.s() / 2.0f,
        800 + tile.t() * 2 * y);
    tileList.add(tile);
    tile.a(color);
    tile.setSelected(false);
    y++;
    // firstY ends as r() of the last tile placed, not the first.
    firstY = tile.r();
  }

  // tileList.get(0) below needs the palette to hold at least one color.
  float stripHeight = 800 + firstY;

  org.andengine.opengl.texture.a.d_2 bmTiles =
      activity.hudLeftRegion.c();
  bmTiles.b(GameLevelScene.leftPanelWidth, stripHeight);
  upperStrip = new UpperStrip(this,
      0.0F, 0.0F, GameLevelScene.leftPanelWidth, 0.0F, bmTiles, activity.u());
  a((org.andengine.entity.c_2) upperStrip);
  for (Tile tile : (ArrayList<Tile>) tileList) {
    upperStrip.a(tile);
  }
  upperStrip.g(stripHeight);
  upperStrip.b(9999);
  upperStrip.e(
      upperStrip.s() / 2.0f, upperStrip.t()/2.0f);
  org.andengine.opengl.vbo.e_2 vbom = activity.u();

  upperSlider = new org.andengine.entity.e.e_2(0.0F,0.0F,activity.sliderRegion.g(),
      768.0F, activity.sliderRegion, 0.0F, 22.0F, 0.0F, 22.0F
      ,vbom);
  upperSlider.g(768.0F);
  // Places upperSlider at x = strip q() - strip s()/2 - slider s()/2; q 100, s 200 and slider s 22
  // give -11. UpperStrip.a(float) later sets it from -21 + slider s()/2 + q() + s()/2.
  upperSlider.e(
      -(upperSlider.s()/2.0f)+upperStrip.q()-upperStrip.s()/2.0f,
      upperSlider.t()/2.0f);
  upperSlider.b(99999);
  upperHandle = new SliderHandle(gameState.sliderRegion,
      this, upperStrip, upperSlider, 0.0F, 2.0F, 71.0F, 128.0F, vbom);
  upperHandle.setValue(0.5F);

  a(upperSlider);
  a((org.andengine.entity.c_2) upperHandle);
  upperHandle.b(100000);

  // The range runs from q() minus three s() to q(); with q 100 and s 200 that is -500 to 100, over
  // slideDuration.
  upperSlideModifier = new org.andengine.entity.modifier.h(GameLevelScene.slideDuration,
      upperStrip.q() - upperStrip.s() * 3,
      upperStrip.q(),
      org.andengine.util.modifier.a.a_2.a());
  // The default is set without setSelectedTile, so no tile has had setSelected(true) yet.
  selectedTile = (Tile) tileList.get(0);
  upperSlider.a(1.0F,1.0F,0.0F);
}

@Override
public void onDragEnded(DragDetector pDragDetector, int pPointerID,
    float pDistanceX, float pDistanceY) {

}

/**
 * Called by releaseHeldItem before heldItem is nulled; it reads the field, not item.
 */
public void resetHeldItem(Piece item)
{
  heldItem.j(0.5F);
  heldItem.b(heldItem.baseScale);
  heldItem.h(0.0F);
}

public void createToolPanel()
{
  backdrop = new Backdrop(this, 0.0F, 384F, GameLevelScene.leftPanelWidth, 768F);
  a(backdrop);
  backdrop.d(backdrop.s()/2.0f);
  // Action values 3, 0 and 4 at y 384, 192 and 576; gameMode 2 attaches only the action-0 one.
  SaveSceneButton resource = new SaveSceneButton(this,3, 0.5F*backdrop.s(), 384F,
      activity.optionsRegion.a(0),
      activity.u());
  SaveSceneButton resource1 = new SaveSceneButton(this,0, 0.5F*backdrop.s(), 192F,
      activity.optionsRegion.a(2),
      activity.u());
  SaveSceneButton resource2 = new SaveSceneButton(this, 4, 0.5F*backdrop.s(), 576F,
      activity.optionsRegion.a(4),
      activity.u());
  if(activity.gameMode!=2){
    backdrop.a(resource);
    a((org.andengine.entity.c.d_2) resource);
    backdrop.a(resource2);
    a((org.andengine.entity.c.d_2) resource2);
  }else{
    backdrop.a(resource1);
    a((org.andengine.entity.c.d_2) resource1);
  }
  // Same q() - 3·s() to q() range as the strips' modifiers.
  backdropSlideModifier = new org.andengine.entity.modifier.h(GameLevelScene.slideDuration,
      backdrop.q() - backdrop.s() * 3,
      backdrop.q(),
      org.andengine.util.modifier.a.a_2.a());
  // All three go into toolButtons in the order 3, 0, 4, which is the order mode 4 tests them, and
  // all get applyWobble whether attached or not.
  toolButtons.add(resource);
  toolButtons.add(resource1);
  toolButtons.add(resource2);
  applyWobble(resource);
  applyWobble(resource1);
  applyWobble(resource2);
}

/**
 * Sets both pick fields to the same piece; null cancels the pick so a later h() event spawns no
 * held copy.
 */
public void setPendingItem(Piece pending)
{
  lastPickedItem = pending;
  lastSelectedItem = pending;
}

public void refresh(){
}

public void createTrashSprite(){
  trashSprite = new org.andengine.entity.e.f(100.0F,
      384.0F, activity.optionsRegion.a(3), activity.u());
  a((org.andengine.entity.c_2) trashSprite);
  trashSprite.b(1.4f);
  // Starts at c(false); setTrashVisible is the only method here that changes it afterwards.
  trashSprite.c(false);
}

public void createDropStrip()
{
  int y = 0;
  for (Level item : (ArrayList<Level>) gameState.entityFactories) {
    final Piece resource =
        item.spawnPiece(false, true);
    resource.h( 0.5f, 0.5f);
    // Piece k goes at y (k+3)·150+150, so 600, 750, 900 and so on, at half leftPanelWidth in x.
    resource.e(GameLevelScene.leftPanelWidth/2.0f,
        (y + 3) * 150 + 150.0F);
    dropItems.add(resource);
    resource.bindScene(true,this);
    resource.d(item.callback.scaleX, item.callback.scaleY);
    y++;
  }

  // After the loop y is the piece count n, so y2 = 150 + 150·(n+4) + 300: 2 pieces give 1350 and
  // none gives 1050.
  y += 4;

  float y2 = 150 + (150 * y) + 2*150.0F;

  org.andengine.opengl.texture.a.d_2 bmTiles =
      activity.hudLeftRegion.c();
  bmTiles.b(GameLevelScene.leftPanelWidth, y2);
  lowerStrip = new LowerStrip(this,
      0.0F, 0.0F, GameLevelScene.leftPanelWidth, 0.0F, bmTiles, activity.u());
  a((org.andengine.entity.c_2) lowerStrip);
  for (Piece item : (ArrayList<Piece>) dropItems) {
    lowerStrip.a(item);
  }
  lowerStrip.g(y2);
  lowerStrip.d(lowerStrip.s()/2.0f);
  lowerStrip.b(999999);
  org.andengine.opengl.vbo.e_2 vbom = activity.u();
  lowerSlider = new org.andengine.entity.e.e_2(0.0F,0.0F,activity.sliderRegion.g(),
      768.0F, activity.sliderRegion, 0.0F, 22.0F, 0.0F, 22.0F
      ,vbom);

  // lowerSlider starts at e(0, t()/2); LowerStrip.a(float) later calls its d(...) from the strip's
  // q() and s().
  lowerSlider.e(0.0F,lowerSlider.t()/2.0f);
  lowerSlider.b(9999999);
  lowerHandle = new SliderHandle(gameState.sliderRegion,
      this, lowerStrip, lowerSlider, 0.0F, 2.0F, 71.0F, 128.0F, vbom);
  lowerHandle.b(10000000);

  a(lowerSlider);
  a((org.andengine.entity.c_2) lowerHandle);

  lowerHandle.setValue(0.5F);
  lowerSlideModifier = new org.andengine.entity.modifier.h(GameLevelScene.slideDuration,
      lowerStrip.q() - lowerStrip.s() * 3,
      lowerStrip.q(),
      org.andengine.util.modifier.a.a_2.a());
  lowerSlider.a(1.0F,1.0F,0.0F);
  G();
  lowerStrip.a(96.0f/255.0f,
      212.0f/255.0f,
      56.0f/255.0f);

}

public Piece getHeldItem()
{
  return heldItem;
}

public void releaseHeldItem()
{
  // No-op when nothing is held; heldItem is nulled last because resetHeldItem reads the field.
  if(heldItem != null)
  {
    // dragging is cleared first, undoing setHeldItem's true, then reset, F() and releaseCells run
    // before the field is nulled.
    heldItem.dragging = false;
    resetHeldItem(heldItem);
    heldItem.F();
    heldItem.releaseCells();
    heldItem = null;
  }
}


}
