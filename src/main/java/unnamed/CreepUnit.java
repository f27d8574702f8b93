/*
 * Drives one non-player map unit. Each update() tick advances its animation, requests object info
 * and template data on timers and applies delayed hp changes. It then runs a state machine: 0
 * idle, 2/6/7 moving, 3 carrying out an order, 4 playing one cycle, 5 removal, 8 waiting to
 * respawn. Outside code steers the unit through setOrders, moveTo and the three order setters.
 * paint() draws underlays, then the body frame chosen by facingDir and facingFlip, then overlays.
 * Directions 0 to 3 mean +y, -y, -x and +x, matching the velocities chosen while wandering.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class CreepUnit extends MapUnit {

    /**
     * One Animation per facing, indexed by facingDir; it is taken from the template, so it stays
     * empty until a template is available.
     */
    private Vector animations = new Vector();
    /**
     * Targets of the current order. setOrders stores the caller's Vector itself, and the firing
     * code removes handled targets from it.
     */
    private Vector pendingUnits = new Vector();
    /**
     * Id passed to the constructor; the only other read is the 95 to 112 range check in state 3.
     */
    private short unitType;

    /**
     * Index into animations. turnTowards and moveTo set it to 0 or 1, and updateFacing can set it
     * to 0, 1 or 2.
     */
    private byte facingDir = 0;
    /**
     * Passed to Animation.draw as a flip flag: 0, or 2 when facing +x.
     */
    private byte facingFlip = 0;

    /**
     * Per-direction origin shift for shard volleys, indexed by direction 0 to 3 and added to
     * offsetX/offsetY[j].
     */
    private byte[] dxTable = {-2, 2, -8, 8}; 
    private byte[] dyTable = {-10, -30, -10, -10}; 

    /**
     * Per-shard offsets; the shard loops read only the first eight of the nine entries.
     */
    private byte[] offsetX = {0, 20, 20, 0, 0, 20, 20, 20, 20};
    private byte[] offsetY = {0, 0, 0, 20, 20, 20, 20, 20, 20};

    /**
     * Set by setOrders after remapping; selects which effects state 3 spawns.
     */
    private byte orderMode;    
    /**
     * Passed as the second argument of Effects.applyBuff when orderFlag is on; it is -1 until
     * setOrderDelay is called.
     */
    private short orderDelay = -1;
    private byte orderGroup = 0;
    /**
     * When true, state 3 skips the per-mode attacks and buffs every target at once instead.
     */
    private boolean orderFlag = false;

    /**
     * Starts idle and untimed, facing a random direction 0 to 3, with an idle limit drawn by
     * randomBetween(10, 20).
     */
    public CreepUnit(int unitId) {        
        timed = false;
        direction = (byte) Actor.random.nextInt(4);
        idleLimit = ImageAssets.randomBetween(10, 20);
        state = 0;
        idleTicks = pathTicks = pathStep = pathIndex = 0;
        this.unitType = (short) unitId;
        // Without a template, animations stays empty and paint() draws nothing until update()
        // loads it.
        if (ImageAssets.templates[unitId] != null) {
            animations = ImageAssets.templates[unitId].animations();
        }
    }

    /**
     * Draws underlays, body and overlays at posX/posY in that order, so overlays sit on top. The
     * frame comes from the current facing's animation, while the palette is looked up in
     * templates[templateId] on each call.
     */
    @Override
    public final void paint(Graphics g) {
        if (animations.size() == 0) {
            return;
        }

        Animation animation = (Animation) animations.elementAt(facingDir);
        if (animation == null) {
            return;
        }

        if (underlays != null) {
            int i = 0;
            while (i < underlays.size()) {
                Overlay t = (Overlay) underlays.elementAt(i++);
                t.paint(g, posX, posY);
            }
        }

        animation.draw(g, animation.frameAt(animFrame, state), posX, posY, facingFlip,
                ImageAssets.templates[templateId].paletteFor(facingDir));

        if (overlays != null) {
            int j = 0;
            while (j < overlays.size()) {
                Overlay v = (Overlay) overlays.elementAt(j++);
                v.paint(g, posX, posY);
            }
        }
    }

    public final void paintBlank(Graphics g, int x, int y) {
    }

    public final void paintTop(Graphics g) {
        super.paintTop(g);        
    }

    /**
     * Does nothing when the template's moveType is 4. facingDir becomes 1 when the target is
     * higher on screen (smaller posY) and 0 otherwise, flipped when the target lies to the right
     * or at the same x. Example: self at (100, 200) and target at (150, 100) give facingDir 1 and
     * flip 2. updateFacing then overrides both when more than two animations exist.
     */
    private void turnTowards(Actor tgt) {
        if (ImageAssets.templates[templateId] != null && ImageAssets.templates[templateId].moveType != 4) {
            facingDir = (byte) (posY > tgt.posY ? 1 : 0);
            facingFlip = (byte) (posX - tgt.posX > 0 ? 0 : 2);
            direction = Geometry.directionTo(this, tgt);
            updateFacing();
        }
    }    
    
    /**
     * Runs once per game tick. The bookkeeping before the switch (animation step, info and
     * template requests, delayed hp) runs in every state. The expiry and deselect checks after it
     * also run, except when state 3 returns early on an empty target list.
     */
    public final void update() {
        short startX, endX, startY, endY;
        this.updateStatus();

        Animation animation = null;
        if (animations.size() > 0) {
            // The frame counter always uses the first animation's sequence length, whichever
            // facing is drawn. Example: with 12 frames in the current state, frame 11 wraps to 0.
            animation = (Animation) animations.elementAt(0);
            animFrame = (byte) ((animFrame + 1) % animation.sequence(state).frames.length);
            // A dead unit with a respawn delay other than -1 moves to state 8. Without one it
            // keeps its current state.
            if (dead || this.hp <= 0) {
                if (respawnDelay != -1 && (state != 8)) {
                    state = 8;
                }
            }
        } else {
            // Picks up the animations on the first tick the template exists, covering units whose
            // template was missing at construction.
            if (ImageAssets.templates[this.templateId] != null) {
                this.animations = ImageAssets.templates[this.templateId].animations();
            }
        }
        // Asks for object details at most once every 15 seconds until infoLoaded is set.
        if (!infoLoaded && System.currentTimeMillis() - lastInfoRequest > 15000) {
            lastInfoRequest = System.currentTimeMillis();
            GameMain.screen.service.requestObjectInfo(objectId);
        }
        if (ImageAssets.templates != null) {
            // A missing template is requested at most every 10 seconds. Once it appears,
            // templateReady latches, so loading, speed, attack range and image loading happen only
            // once.
            if (ImageAssets.templates[this.templateId] == null) {
                if (!templateReady && System.currentTimeMillis() > nextTemplateRequest) {
                    templateReady = false;
                    EventManager.getInstance().requestTemplate(0, templateId);
                    nextTemplateRequest = System.currentTimeMillis() + 10000;
                }
            } else if (!templateReady) {
                this.loadTemplate(this.templateId);
                templateReady = true;
                speed = ImageAssets.templates[this.templateId].speed;
                attackRange = ImageAssets.templates[this.templateId].attackRange;
                if (ImageAssets.templates[this.templateId].images == null) {
                    ImageAssets.templates[this.templateId].loadImages();
                }
            }
        }
        if (flashing && System.currentTimeMillis() > flashUntil) {
            flashing = false;
        }
        this.updateBuffs();
        // hpDelay counts ticks before a pending hp value takes effect. The value is clamped at 0
        // and applied only when it lowers hp or is 0. Example: hp 50 becomes 30 with pendingHp 30
        // and stays 50 with 70. With -5 it becomes 0 and the unit enters state 4.
        if (hpDelay > 0) {
            hpDelay--;
            if (hpDelay == 0) {
                if (pendingHp < 0) {
                    pendingHp = 0;
                }
                if (this.hp > pendingHp || pendingHp == 0) {
                    this.hp = pendingHp;
                }
                if (this.hp == 0) {
                    state = 4;
                }
            }
        }
        this.updatePosition();        

        switch (state) {
            // Idle: only unowned units (ownerIndex -1) wander, and only after idleTicks exceeds
            // idleLimit.
            case 0:
                idleTicks++;
                if (idleTicks > idleLimit && ownerIndex == -1) {
                    // The wander box is homeX/homeY plus or minus wanderRadius on each axis.
                    startX = (short) (homeX - wanderRadius);
                    endX = (short) (homeX + wanderRadius);
                    startY = (short) (homeY - wanderRadius);
                    endY = (short) (homeY + wanderRadius);
                    byte chosenDir = (byte) Actor.random.nextInt(4);
                    // Repeating the last direction is avoided by taking its opposite (2 and 3, 0
                    // and 1); -100 means there is no previous direction.
                    if (lastDirection != -100 && lastDirection == chosenDir) {
                        if (chosenDir == 2) {
                            chosenDir = 3;
                        } else if (chosenDir == 3) {
                            chosenDir = 2;
                        } else if (chosenDir == 1) {
                            chosenDir = 0;
                        } else if (chosenDir == 0) {
                            chosenDir = 1;
                        }
                    }
                    // Each direction moves speed pixels per tick along one axis and reverses when
                    // within 32 px of the box edge it heads for. Example: homeX 500, wanderRadius
                    // 100, posX 420 and direction 2 give |420 - 400| = 20 < 32, so the unit goes
                    // right (direction 3) instead.
                    if (chosenDir == 2) {
                        velocityX = (byte) (-speed);
                        velocityY = 0;
                        if (Math.abs(posX - startX) < 32) {
                            chosenDir = (byte) 3;
                            velocityX = (byte) speed;
                        }
                    } else if (chosenDir == 3) {
                        velocityX = (byte) speed;
                        velocityY = 0;
                        if (Math.abs(posX - endX) < 32) {
                            chosenDir = (byte) 2;
                            velocityX = (byte) (-speed);
                        }
                    } else if (chosenDir == 1) {
                        velocityX = 0;
                        velocityY = (byte) (-speed);
                        if (Math.abs(posY - startY) < 32) {
                            chosenDir = (byte) 0;
                            velocityY = (byte) speed;
                        }
                    } else if (chosenDir == 0) {
                        velocityX = 0;
                        velocityY = (byte) speed;
                        if (Math.abs(posY - endY) < 32) {
                            chosenDir = (byte) 1;
                            velocityY = (byte) (-speed);
                        }
                    }
                    direction = chosenDir;
                    state = 2;
                    idleTicks = 0;
                }
                break;
            // Moving states: frozen units stand still; owned units and state 2 call walk(), state
            // 7 heads home and state 6 follows followTarget.
            case 2:
            case 6:
            case 7:
                if (frozen) {
                    break;
                } else if (ownerIndex > -1) {
                    walk();
                } else if (state == 7) {
                    walkTo(homeX, homeY);
                } else if (state == 2) {
                    walk();
                } else if (this.followTarget == null) {
                    this.pathIndex = 0;
                    pathStep = pathTicks = pathIndex;
                    state = 0;
                    idleLimit = ImageAssets.randomBetween(10, 20);
                    lastDirection = direction;
                    velocityX = velocityY = 0;
                } else {
                    // Stops while within followRange of the target on both axes; otherwise walks
                    // to the target's position plus the follow offset.
                    if (this.followTarget != null && Math.abs(posX - this.followTarget.posX) <= followRange && Math.abs(posY - this.followTarget.posY) <= followRange) {
                        velocityX = velocityY = 0;
                    } else {
                        walkTo(this.followTarget.posX + followOffsetX, this.followTarget.posY + followOffsetY);
                    }
                }
                break;
            // Carries out an order from setOrders. Most single-shot effects fire when animFrame
            // reaches the sequence length minus 7, then drop the first target, and the order ends
            // on the last frame once the list is empty. An empty list ends the order and returns
            // from update at once.
            case 3:
                if (this.pendingUnits.size() == 0) {
                    state = 0;
                    return;
                } else if (animation != null) {
                    if (!orderFlag) {
                        // Template 117 handles one target per animation cycle: a missile in mode
                        // 1, otherwise a burst over the whole list.
                        if (templateId == 117) {
                            if (pendingUnits.size() > 0) {
                                Actor who = (Actor) pendingUnits.elementAt(0);
                                turnTowards(who);
                                if (animFrame == animation.sequence(state).frames.length - 7) {
                                    if (this.orderMode == 1) {
                                        Effects.spawnMissile(7, this, who, posX, posY, who.kind, (byte) 0, 18);
                                    } else {
                                        Effects.spawnBurst(posX, posY, pendingUnits);
                                    }
                                    pendingUnits.removeElementAt(0);
                                }
                            }
                            if (pendingUnits.size() == 0 && animFrame == animation.sequence(state).frames.length - 1) {
                                state = 0;
                            }
                        } else if (templateId == 116) {
                            if (pendingUnits.size() > 0) {
                                Actor who = (Actor) pendingUnits.elementAt(0);
                                turnTowards(who);
                                if (animFrame == animation.sequence(state).frames.length - 7) {
                                    who.markHit();
                                    if (this.orderMode == 1) {
                                        Effects.spawnHitEffect(9, this, who, posX, posY, who.kind, (byte) 0);
                                    } else if (this.orderMode == 0) {
                                        int j = 0;
                                        while (j < 8) {
                                            // Each shard starts at the unit's position shifted by
                                            // the direction's dx/dy pair and the shard's offset.
                                            // Example: direction 2 and j 1 give (posX - 8 + 20,
                                            // posY - 10 + 0).
                                            Effects.spawnShard(10, this, who, posX + dxTable[direction] + offsetX[j], posY + dyTable[direction] + offsetY[j], who.kind, (byte) 0, SpreadTable.angles[direction][j]);
                                            j++;
                                        }
                                    } else {
                                        ImpactEffect impact = new ImpactEffect(who.posX, who.posY, who.kind);
                                        EffectLayer.effects.addElement(impact);
                                    }
                                    pendingUnits.removeElementAt(0);
                                }
                            }
                            if (pendingUnits.size() == 0 && animFrame == animation.sequence(state).frames.length - 1) {
                                state = 0;
                            }
                        } else {
                            // For other templates, units whose unitType is 95 to 112 are kept out
                            // of the wave branch.
                            boolean special = unitType >= 95 && unitType <= 112;
                            // Non-special units in mode 0 or 2 face the first target and send a
                            // wave 50 px ahead in their direction; direction 2 sends none. The
                            // order ends on the last frame without removing targets.
                            if (!special && (this.orderMode == 0 || this.orderMode == 2)) {
                                Actor who = (Actor) pendingUnits.elementAt(0);
                                turnTowards(who);
                                if (animFrame == animation.sequence(state).frames.length - 7 && direction != 2) {
                                    if (direction == 3) {                                    
                                        Effects.spawnWave(posX + 50, posY, pendingUnits);
                                    } else if (direction == 1) {
                                        Effects.spawnWave(posX, posY - 50, pendingUnits);
                                    } else if (direction == 0) {
                                        Effects.spawnWave(posX, posY + 50, pendingUnits);
                                    }
                                }
                                if (animFrame == animation.sequence(state).frames.length - 1) {
                                    state = 0;
                                }
                            } else if (this.orderMode == 1) {
                                if (pendingUnits.size() > 0) {
                                    Actor who = (Actor) pendingUnits.elementAt(0);
                                    turnTowards(who);
                                    if (animFrame == animation.sequence(state).frames.length - 7) {
                                        who.markHit();
                                        if (templateId == 115) {
                                            Effects.spawnMissile(14, this, who, posX, posY - 15, who.kind, (byte) 0, 14);
                                        } else {
                                            Effects.spawnMissile(13, this, who, posX, posY - 15, who.kind, (byte) 0, 13);
                                        }
                                        pendingUnits.removeElementAt(0);
                                    }
                                }
                                if (pendingUnits.size() == 0 && animFrame == animation.sequence(state).frames.length - 1) {
                                    state = 0;
                                }
                            }
                        }

                        // Modes above 2 add a second effect pass. Mode 3 and the default case
                        // repeat the wave timing. Modes 4 to 12 spawn their effect on every tick
                        // this is reached, and modes 9 to 12 cover every listed target. None of
                        // these cases remove targets.
                        if (pendingUnits.size() > 0 && orderMode > 2) {
                            Actor who = (Actor) pendingUnits.elementAt(0);
                            turnTowards(who);
                            switch (orderMode) {
                                case 3:                                
                                    if (animFrame == animation.sequence(state).frames.length - 7 && direction != 2) {
                                        if (direction == 3) {                                        
                                            Effects.spawnWave(posX + 50, posY, pendingUnits);
                                        } else if (direction == 1) {
                                            Effects.spawnWave(posX, posY - 50, pendingUnits);
                                        } else if (direction == 0) {
                                            Effects.spawnWave(posX, posY + 50, pendingUnits);
                                        }
                                    }
                                    if (animFrame == animation.sequence(state).frames.length - 1) {
                                        state = 0;
                                    }
                                    break;
                                case 4:                               
                                    Effects.spawnHitEffect(9, this, who, posX, posY, who.kind, (byte) 0);
                                    break;
                                case 5:                               
                                    ImpactEffect impact = new ImpactEffect(who.posX, who.posY, who.kind);
                                    EffectLayer.effects.addElement(impact);
                                    break;
                                case 6:                                
                                    int j = 0;
                                    while (j < 8) {
                                        Effects.spawnShard(10, this, who, posX + dxTable[direction] + offsetX[j], posY + dyTable[direction] + offsetY[j], who.kind, (byte) 0, SpreadTable.angles[direction][j]);
                                        j++;
                                    }
                                    break;
                                case 7:                                
                                    Effects.spawnMissile(7, this, who, posX, posY, who.kind, (byte) 0, 18);
                                    break;
                                case 8:                                
                                    Effects.spawnBurst(posX, posY, pendingUnits);
                                    break;
                                case 9:                                
                                    {
                                        int i = 0;
                                        while (i < pendingUnits.size()) {
                                            Actor h = (Actor) pendingUnits.elementAt(i);
                                            StrikeEffect strike = new StrikeEffect(h.posX, h.posY, h.kind);
                                            EffectLayer.effects.addElement(strike);
                                            i++;
                                        }
                                    }
                                    break;
                                case 10:                                
                                    {
                                        int i = 0;
                                        while (i < pendingUnits.size()) {
                                            Actor h = (Actor) pendingUnits.elementAt(i);
                                            // Three missiles per target, from offsets to the left
                                            // of and above the unit; each target is then
                                            // staggered.
                                            Effects.spawnMissile(7, this, h, posX - 20, posY - 50, h.kind, (byte) 2, 8);
                                            Effects.spawnMissile(7, this, h, posX, posY - 30, h.kind, (byte) 2, 8);
                                            Effects.spawnMissile(7, this, h, posX - 20, posY - 10, h.kind, (byte) 2, 8);
                                            h.stagger();
                                            i++;
                                        }
                                    }
                                    break;
                                case 11:                                
                                    {
                                        int i = 0;
                                        while (i < pendingUnits.size()) {
                                            Actor h = (Actor) pendingUnits.elementAt(i);
                                            Effects.spawnLink(this, h, 30);
                                            i++;
                                        }
                                    }
                                    break;
                                case 12:                                
                                    {
                                        int i = 0;
                                        while (i < pendingUnits.size()) {
                                            Actor h = (Actor) pendingUnits.elementAt(i);
                                            // i << 2 gives each beam a different last argument: 0,
                                            // 4 and 8 for the first three targets.
                                            BeamEffect beam = new BeamEffect(posX, posY, h.posX, h.posY, h, i << 2);
                                            EffectLayer.addBeam(beam);
                                            i++;
                                        }
                                    }
                                    break;
                                default:                                
                                    if (animFrame == animation.sequence(state).frames.length - 7 && direction != 2) {
                                        if (direction == 3) {                                        
                                            Effects.spawnWave(posX + 50, posY, pendingUnits);
                                        } else if (direction == 1) {
                                            Effects.spawnWave(posX, posY - 50, pendingUnits);
                                        } else if (direction == 0) {
                                            Effects.spawnWave(posX, posY + 50, pendingUnits);
                                        }
                                    }
                                    if (animFrame == animation.sequence(state).frames.length - 1) {
                                        state = 0;
                                    }
                                    break;
                            }                        
                            if (pendingUnits.size() == 0 && animFrame == animation.sequence(state).frames.length - 1) {
                                state = 0;
                            }
                        }
                    }

                    // with the order flag set, every target gets the timed effect at once
                    if (orderFlag) {
                        if (pendingUnits.size() > 0) {
                            // At frame length minus 7, each target gets the buff for 5000 ms using
                            // orderDelay and orderGroup, and then the list is cleared. The next
                            // tick's empty-list check returns the unit to idle.
                            if (animFrame == animation.sequence(state).frames.length - 7) {
                                Actor who;
                                int i = 0;
                                while (i < pendingUnits.size()) {
                                    who = (Actor) pendingUnits.elementAt(i);
                                    Effects.applyBuff(who, orderDelay, 5000L, 1, who.kind, orderGroup);
                                    i++;
                                }
                                pendingUnits.removeAllElements();
                            }
                            if (pendingUnits.size() == 0 && animFrame == animation.sequence(state).frames.length - 1) {
                                state = 0;
                            }
                        }
                    }
                }
                break;
            // Plays the current state's sequence to its last frame, then idles.
            case 4:
                if ((animation != null && animFrame == animation.sequence(state).frames.length - 1)) {
                    state = 0;
                }
                break;
            // Marks the unit dead and removes it from the screen's unit list.
            case 5:                
                dead = true;
                animFrame = 0;
                GameMain.screen.units.removeElement(this);
                break;
            // While respawning, the unit is deselected when the player's state is 0. Once
            // respawnAt has passed, it returns home with full hp and a smoke effect, and respawnAt
            // moves one respawnDelay ahead.
            case 8:                
                if (GameMain.screen.selectedTarget != null && GameMain.screen.selectedTarget == this && GameMain.screen.player.state == 0) {
                    GameMain.screen.selectedTarget = null;
                }
                if (respawnAt - System.currentTimeMillis() < 0) {
                    dead = false;
                    timed = false;
                    direction = (byte) Actor.random.nextInt(4);
                    idleLimit = ImageAssets.randomBetween(10, 20);
                    state = 0;
                    idleTicks = pathTicks = pathStep = pathIndex = 0;
                    targetX = posX = homeX;
                    targetY = posY = homeY;
                    this.hp = maxHp;
                    GameMain.screen.showSmoke(this.posX, this.posY);
                    respawnAt = System.currentTimeMillis() + respawnDelay;
                }
                break;
            default:
                break;
        }
        // expireSeconds is compared with the current time in whole seconds. A timed unit that
        // reaches it shows smoke and becomes dead and inactive.
        if (timed && (this.expireSeconds - System.currentTimeMillis() / 1000) <= 0 && !dead) {
            GameMain.screen.showSmoke(this.posX, this.posY);
            dead = true;
            active = false;
        }
        // A unit with no hp left is never kept as the selected target.
        if (this.hp <= 0 && GameMain.screen.selectedTarget != null && GameMain.screen.selectedTarget == this) {
            GameMain.screen.selectedTarget = null;
        }
    }

    /**
     * Every template except 116 has mode 2 remapped: template 113 gets 1 and all others get 0, so
     * mode 2 on template 50 becomes 0. Targets are stored by reference and the unit enters state
     * 3. animFrame is reset so the frame-based triggers count from the start of a fresh cycle.
     */
    public final void setOrders(Vector targets, byte mode) {
        if (this.templateId != 116 && mode == 2) {
            if (this.templateId == 113) {
                mode = 1;
            } else {
                mode = 0;
            }
        }
        pendingUnits = targets;
        state = 3;
        pathTicks = pathStep = pathIndex = 0;
        animFrame = 0;
        this.orderMode = mode;
    }

    /**
     * Only owned units (ownerIndex above -1) obey. Moving to where the unit already stands makes
     * it idle, unless it is in state 3. Otherwise the target is set, the unit faces it (except for
     * moveType 4) and walks; an order in progress keeps state 3.
     */
    public final void moveTo(short x, short y) {
        if (this.ownerIndex > -1) {
            if (state != 3 && posX == x && posY == y) {
                state = 0;
                return;
            }
            targetX = x;
            if (ImageAssets.templates[this.templateId].moveType == 4) {
                targetY = y;
            } else {
                targetY = y;
                facingDir = (byte) (posY > y ? 1 : 0);
                facingFlip = (byte) (posX - x > 0 ? 0 : 2);
                updateFacing();
            }
            if (state != 3) {
                state = 2;
            }
            if (state != 3 && posX == targetX && posY == targetY) {
                state = 0;
                return;
            }
        }
    }

    public final void setOrderDelay(int delay) {
        orderDelay = (short) delay;
    }

    public final void setOrderGroup(int grp) {
        orderGroup = (byte) grp;
    }

    /**
     * Only the value 1 turns the flag on; any other value turns it off.
     */
    public final void setOrderFlag(int flag) {
        orderFlag = flag == 1;
    }

    /**
     * Maps direction to a facing only when there are more than two animations: 3 gives facing 0
     * flipped, 2 gives facing 0, 0 gives 1 and 1 gives 2. With two or fewer, the facing set by the
     * caller stands.
     */
    private void updateFacing() {
        if (animations.size() > 2) {
            facingFlip = 0;
            if (direction == 3) {
                facingFlip = 2;
                facingDir = 0;
            } else if (direction == 2) {
                facingDir = 0;
            } else if (direction == 0) {
                facingDir = 1;
            } else if (direction == 1) {
                facingDir = 2;
            }
        }
    }
}
