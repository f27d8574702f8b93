/*
 * Tests CreepUnit's behaviour on units built here and updated by hand, outside the screen's list.
 * A test template is put in slot 200 before each test and the old one is put back afterwards. The
 * tests cover wandering inside the home square, orders that fire on their trigger frame, missiles
 * and volleys, death and respawn in state 8, and following until in range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** CreepUnits of a test template (id 200), outside the screen's list and driven here. */
public class CreepUnitTest {
    static final int ID = 200;
    UnitTemplate saved;

    @BeforeClass
    public static void start() throws Exception {
        TestGame.start();
    }

    @Before
    public void template() {
        // The slot's previous template is kept so restore() can put it back for other tests.
        saved = ImageAssets.templates[ID];
        // speed 4, 3 facings, 8 frames: the trigger frame is 8 - 7 = 1
        ImageAssets.templates[ID] = new UnitTemplate(0, 4, 30, 3, 8);
    }

    @After
    public void restore() {
        ImageAssets.templates[ID] = saved;
    }

    /**
     * A unit whose home is also its start point (x, y), with wander radius 40, 50 of 50 hp, and
     * infoLoaded already set.
     */
    static CreepUnit unit(int x, int y) {
        CreepUnit u = new CreepUnit(ID);
        u.templateId = ID;
        u.infoLoaded = true;
        u.homeX = u.posX = (short) x;
        u.homeY = u.posY = (short) y;
        u.wanderRadius = 40;
        u.hp = u.maxHp = 50;
        return u;
    }

    @Test
    public void aWanderingUnitStaysInItsBoxAndReturnsToIdle() {
        CreepUnit u = unit(100, 100);
        boolean moved = false, walked = false, back = false;
        // Over 400 ticks the unit must stay inside its 40-pixel square around (100, 100), and must
        // return to state 0 after being seen walking in state 2.
        for (int i = 0; i < 400; i++) {
            u.update();
            assertTrue(Math.abs(u.posX - 100) <= 40 && Math.abs(u.posY - 100) <= 40);
            moved |= u.posX != 100 || u.posY != 100;
            // back is set before walked is, so the idle state at the start, before any walk, does
            // not count.
            back |= walked && u.state == 0;
            walked |= u.state == 2;
        }
        assertTrue(moved && back);
    }

    @Test
    public void anOrderFiresOnItsTriggerFrameOnTheTargetThenReturnsToIdle() {
        CreepUnit u = unit(100, 100);
        Vector targets = new Vector();
        targets.addElement(unit(150, 100));
        // With order mode 0, one update reaches the trigger frame 1 and fires at the target 50
        // pixels to the right.
        u.setOrders(targets, (byte) 0);
        u.update();
        assertEquals(1, u.animFrame);
        // mode 0 sends a wave 50 px ahead, toward the target on the right
        boolean hit = false;
        // The list is locked while it is scanned, since the game loop may change it at the same
        // time.
        synchronized (EffectLayer.effects) {
            for (int i = 0; i < EffectLayer.effects.size(); i++) {
                ImpactEffect e = (ImpactEffect) EffectLayer.effects.elementAt(i);
                hit |= e.posX == 150 && e.posY == 100;
            }
        }
        assertTrue(hit);
        // The unit stays in state 3 through frames 2 to 7; the last of those updates ends the
        // order.
        for (int frame = 2; frame < 8; frame++) {
            assertEquals(3, u.state);
            u.update();
        }
        assertEquals(0, u.state);
    }

    @Test
    public void aMissileOrderEndsOnceItsTargetIsHitAndAVolleyStaggersEveryTarget() {
        CreepUnit u = unit(100, 100);
        Vector targets = new Vector();
        targets.addElement(unit(150, 100));
        u.setOrders(targets, (byte) 1);
        // Seven updates play frames 1 to 7. By then the missile has hit, and its target has left
        // the Vector.
        for (int frame = 1; frame < 8; frame++) {
            u.update();
        }
        assertEquals(0, targets.size());
        assertEquals(0, u.state);

        CreepUnit first = unit(150, 100), second = unit(160, 100);
        targets.addElement(first);
        targets.addElement(second);
        // Mode 10 is a volley: the targets at 150 and 160 must end at 148 and 162.
        u.setOrders(targets, (byte) 10);
        u.update();
        assertEquals(148, first.posX);
        assertEquals(162, second.posX);
    }

    @Test
    public void hpZeroWaitsInState8ThenRespawnsAtHomeWithFullHpAndSmoke() {
        CreepUnit u = unit(100, 100);
        u.posX = 120;
        u.hp = 0;
        // With respawn a minute away, the dead unit waits in state 8 where it fell, at x 120.
        u.respawnAt = System.currentTimeMillis() + 60000;
        u.update();
        assertEquals(8, u.state);
        assertEquals(120, u.posX);
        // respawnAt 0 is already in the past, so the next update brings the unit back.
        u.respawnAt = 0;
        Vector sprites = GameMain.world.spriteList;
        SpriteEntity smoke;
        // Holding the list keeps the game loop from adding or removing sprites meanwhile.
        synchronized (sprites) {
            u.update();
            smoke = (SpriteEntity) sprites.lastElement();
            sprites.removeElement(smoke);
        }
        // The unit is back, idle at home (100) with full hp, and the smoke is at home's x.
        assertEquals(0, u.state);
        assertEquals(100, u.posX);
        assertEquals(50, u.hp);
        assertEquals(MapScreen.SMOKE, smoke.animId);
        assertEquals(100, smoke.posX);
    }

    @Test
    public void aFollowerStopsWithinRange() {
        CreepUnit u = unit(100, 100);
        u.followTarget = unit(200, 160);
        u.followRange = 10;
        // State 6 is following. Forty ticks at speed 4 cover the 100 by 60 pixel gap.
        u.state = 6;
        for (int i = 0; i < 40; i++) {
            u.update();
        }
        assertTrue(Math.abs(u.posX - 200) <= 10 && Math.abs(u.posY - 160) <= 10);
        // Once in range, another update must leave the unit where it is and still in state 6.
        short x = u.posX;
        u.update();
        assertEquals(x, u.posX);
        assertEquals(6, u.state);
    }
}
