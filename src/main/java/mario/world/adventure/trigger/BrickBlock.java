/*
 * Hit logic for map bricks, which BlockSprite's f calls each frame as update. A hit must pass
 * three checks in order: the block does not overlap blockCover; the scene allows a hit while the
 * block is unused and at its starting A(); and the player touches it from below. An accepted hit
 * first hands out the reward named by the tile's second property. A second pass then bumps the
 * block and sets its state: coin bricks start a closing timer, other items use up the block, and a
 * plain brick breaks for a powered player or only bumps otherwise. Shared scene state changed here
 * includes canHitBlock, coinCount, the score, brokenBrickCount and the physics world.
 */
package mario.world.adventure.trigger;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import mario.world.adventure.entity.BlockSprite;
import mario.world.adventure.entity.item.CoinPopup;
import mario.world.adventure.entity.item.DiamondItem;
import mario.world.adventure.entity.item.FlowerItem;
import mario.world.adventure.entity.item.MushroomItem;
import mario.world.adventure.entity.item.StarItem;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

/**
 * A map block that reacts to hits from the player. What it does depends on the tile's second
 * property (coin, star, diamond, mush, baloon); a block with only one property is a plain brick.
 */
final class BrickBlock extends BlockSprite {
   /**
    * Set once the last coin after the window has been paid; it is never reset.
    */
   private boolean lastCoinGiven = false;
   /**
    * Once true, the check at the top refuses every later hit. It is set for item blocks, for a
    * coin block whose window has closed, and for plain bricks hit by a powered player.
    */
   private boolean used;
   /**
    * True while coin hits still pay as window hits. Only the 3 s timer from the second pass clears
    * it.
    */
   boolean coinsAvailable;
   final LevelScene scene;
   final org.andengine.d.b.d tile;
   /**
    * row and column index blockGrid as [row][column]; they are read only when the brick breaks, to
    * look two rows back.
    */
   final int row;
   final int column;
   /**
    * This field initializer runs after the super constructor, so it captures the block's starting
    * A(). Hits are accepted only while A() still equals this value.
    */
   private float startY = this.A();

   BrickBlock(LevelScene scene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d tile, int row, int column) {
      super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, fixtureDef);
      this.scene = scene;
      this.tile = tile;
      this.row = row;
      this.column = column;
      this.used = false;
      this.coinsAvailable = true;
   }

   @Override
   public final void update() {
      // Nothing is checked while the block overlaps the scene's blockCover.
      if(!this.a(this.scene.blockCover)) {
         // The two alternatives differ only in powerLevel > 0 versus == 0. This reduces to
         // canHitBlock, unused and at startY, with a level of zero or above, so a negative level
         // never gets a hit.
         if(this.scene.canHitBlock && (this.scene.player.powerLevel > 0 && !this.used && this.A() == this.startY || this.scene.player.powerLevel == 0 && !this.used && this.A() == this.startY)) {
            // A hit needs the player touching the block, moving with vertical velocity zero or
            // above, below the block's A(), alive, and horizontally within half of B() of the
            // block's z().
            if(this.scene.player.a(this) && this.scene.player.body.getLinearVelocity().y >= 0.0F && this.scene.player.A() < this.A() && Math.abs(this.scene.player.z() - this.z()) < this.B() / 2.0F && !this.scene.player.dead) {
               // Only index 1 is ever read. A tile with no properties skips both reward passes and
               // is treated like a plain brick when it breaks or bumps, except that it is not
               // marked used early.
               org.andengine.d.b.i<org.andengine.d.b.g> properties = this.tile.e;
               // Clearing this scene-wide flag stops every other block from taking a hit until
               // something sets it again.
               this.scene.canHitBlock = false;
               // A powered player on a plain brick marks it used at once, so it cannot be
               // processed again before removeBlock below.
               if(this.scene.player.powerLevel > 0 && properties.size() == 1) {
                  this.used = true;
               }

               // Property names are compared exactly. The tile's property text must spell them the
               // same way, including "baloon".
               if(properties.size() > 1) {
                  if(properties.get(1).a.equals("coin")) {
                     // Every hit inside the coin window pays one coin and 50 points.
                     if(this.coinsAvailable) {
                        if(this.scene.resources.bumpSound != null) {
                           this.scene.resources.bumpSound.e();
                        }

                        // The count is raised before updateCoinDisplay, so the display already
                        // shows this coin.
                        ++this.scene.coinCount;
                        this.scene.updateCoinDisplay();
                        // The coin sound is delayed 0.1 s so it follows the bump sound instead of
                        // overlapping it.
                        this.a(new org.andengine.b.b.b.b(0.1F, new org.andengine.b.b.b.a_2() {
                           @Override
                           public final void a(org.andengine.b.b.b.b timerHandler) {
                              if(BrickBlock.this.scene.resources.coinSound != null) {
                                 BrickBlock.this.scene.resources.coinSound.e();
                              }

                           }
                        }));
                        // For example, A() 300, D() 64 and a coinTexture.c() of 32 place the popup
                        // at 300 + 32 + 20 + 16 = 368, just above the block.
                        this.scene.c(new CoinPopup(this.z(), this.A() + this.D() / 2.0F + 20.0F + this.scene.resources.coinTexture.c() / 2.0F, this.scene.resources.coinTexture, this.scene.vertexBufferObjectManager));
                        this.scene.addScore(50);
                     } else {
                        // This equals variant * 3 + 1, the same used frame as below. For example,
                        // variant 2 gives frame 7.
                        this.frameIndex = (this.variant + 1) * 3 - 2;
                        // Once used is set here, the check at the top refuses every later hit on
                        // this block.
                        this.used = true;
                        // After the window closes, only one last coin is paid, however often the
                        // block is hit again.
                        if(!this.lastCoinGiven) {
                           ++this.scene.coinCount;
                           this.scene.updateCoinDisplay();
                           if(this.scene.resources.bumpSound != null) {
                              this.scene.resources.bumpSound.e();
                           }

                           // The last coin repeats the window hit's count, delayed coin sound,
                           // popup and 50 points.
                           this.a(new org.andengine.b.b.b.b(0.1F, new org.andengine.b.b.b.a_2() {
                              @Override
                              public final void a(org.andengine.b.b.b.b timerHandler) {
                                 if(BrickBlock.this.scene.resources.coinSound != null) {
                                    BrickBlock.this.scene.resources.coinSound.e();
                                 }

                              }
                           }));
                           this.scene.c(new CoinPopup(this.z(), this.A() + this.D() / 2.0F + 20.0F + this.scene.resources.coinTexture.c() / 2.0F, this.scene.resources.coinTexture, this.scene.vertexBufferObjectManager));
                           this.scene.addScore(50);
                           this.lastCoinGiven = true;
                        }
                     }
                  } else {
                     // Every second property other than coin plays the bump sound. A name that
                     // matches no branch below spawns nothing, yet the second pass still marks the
                     // block used and shows its used frame.
                     if(this.scene.resources.bumpSound != null) {
                        this.scene.resources.bumpSound.e();
                     }

                     if(properties.get(1).a.equals("star")) {
                        if(this.scene.resources.itemSound != null) {
                           this.scene.resources.itemSound.e();
                        }

                        // Each spawned item keeps its own collected flag, so its reward applies
                        // once even if contact lasts several updates.
                        this.scene.itemLayer.c(new StarItem(this.z() + 1.0F, this.A() + 11.0F, this.scene.resources.starTexture, this.scene.vertexBufferObjectManager) {
                           boolean collected = false;

                           @Override
                           public final void update() {
                              // The same checks and rewards as BoxStarItem, written inline so they
                              // reach the scene through BrickBlock.this.
                              if(!this.collected && BrickBlock.this.scene.player.a(this) && !BrickBlock.this.scene.player.dead) {
                                 this.collect();
                                 this.collected = true;
                                 BrickBlock.this.scene.addScore(250);
                                 BrickBlock.this.scene.player.startStarPower();
                              }

                           }
                        });
                     } else if(properties.get(1).a.equals("diamond")) {
                        if(this.scene.resources.itemSound != null) {
                           this.scene.resources.itemSound.e();
                        }

                        // Unlike the star, mushroom and flower, the diamond goes into the scene
                        // itself rather than itemLayer. With A() 300 and D() 64 it starts at 352.
                        this.scene.c(new DiamondItem(this.z() + 1.0F, this.A() + this.D() / 2.0F + 20.0F, this.scene.resources.diamondTexture, this.scene.vertexBufferObjectManager) {
                           boolean collected = false;

                           @Override
                           public final void update() {
                              // Besides the 350 points, pickup plays the item sound again, as
                              // BoxDiamondItem does.
                              if(!this.collected && BrickBlock.this.scene.player.a(this) && !BrickBlock.this.scene.player.dead) {
                                 this.collect();
                                 this.collected = true;
                                 if(BrickBlock.this.scene.resources.itemSound != null) {
                                    BrickBlock.this.scene.resources.itemSound.e();
                                 }

                                 BrickBlock.this.scene.addScore(350);
                              }

                           }
                        });
                     } else if(properties.get(1).a.equals("mush")) {
                        if(this.scene.resources.powerUpSound != null) {
                           this.scene.resources.powerUpSound.e();
                        }

                        // With power level 0 the block gives a mushroom. Any other level gets a
                        // flower.
                        if(this.scene.player.powerLevel == 0) {
                           // Only level 0 reaches this branch. The mushroom's Box2D body is
                           // destroyed by MushroomItem.collect on pickup.
                           this.scene.itemLayer.c(new MushroomItem(this.z(), this.A() + 10.0F, this.scene.resources.mushroomTexture, this.scene.vertexBufferObjectManager, this.scene.physicsWorld, org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)4, (short)129)) {
                              boolean collected = false;

                              @Override
                              public final void update() {
                                 // The same pickup as BoxMushroomItem: contact with a living
                                 // player, once, with the level lifted to at least 1, the static
                                 // LevelScene.onPowerUpCollected call and 100 points.
                                 if(!this.collected && BrickBlock.this.scene.player.a(this) && !BrickBlock.this.scene.player.dead) {
                                    this.collect();
                                    this.collected = true;
                                    BrickBlock.this.scene.player.setPowerLevel(Math.max(1, BrickBlock.this.scene.player.powerLevel));
                                    LevelScene.onPowerUpCollected();
                                    BrickBlock.this.scene.addScore(100);
                                 }

                              }
                           });
                        } else {
                           // A level above 0 gets the flower; its pickup also calls onPowerUp on
                           // the player, which the mushroom pickup does not.
                           this.scene.itemLayer.c(new FlowerItem(this.z(), 11.0F + this.A(), this.scene.resources.flowerTexture, this.scene.vertexBufferObjectManager) {
                              boolean collected = false;

                              @Override
                              public final void update() {
                                 // The flower also requires the player's A() to be at least the
                                 // flower's and the player's z() to be within 10 units outside
                                 // either edge of the flower's B() span.
                                 if(!this.collected && BrickBlock.this.scene.player.a(this) && !BrickBlock.this.scene.player.dead && BrickBlock.this.scene.player.A() >= this.A() && BrickBlock.this.scene.player.z() + 10.0F > this.z() - this.B() / 2.0F && BrickBlock.this.scene.player.z() - 10.0F < this.z() + this.B() / 2.0F) {
                                    this.collect();
                                    this.collected = true;
                                    // Level 0 goes to 1, any positive level goes to 2, and a
                                    // negative level is left unchanged.
                                    if(BrickBlock.this.scene.player.powerLevel == 0) {
                                       BrickBlock.this.scene.player.setPowerLevel(1);
                                    } else if(BrickBlock.this.scene.player.powerLevel > 0) {
                                       BrickBlock.this.scene.player.setPowerLevel(2);
                                    }

                                    BrickBlock.this.scene.player.onPowerUp();
                                    LevelScene.onPowerUpCollected();
                                    BrickBlock.this.scene.addScore(100);
                                 }

                              }
                           });
                        }
                     } else if(properties.get(1).a.equals("baloon")) {
                        // The balloon starts at 800 and is handed a modifier toward this block's
                        // A() plus 160.
                        final org.andengine.c.e.e balloon = new org.andengine.c.e.e(this.z(), 800.0F, this.scene.resources.balloonTexture, this.scene.vertexBufferObjectManager);
                        balloon.J();
                        if(this.scene.resources.balloonSound != null) {
                           this.scene.resources.balloonSound.e();
                        }

                        // For example, a block at A() 320 gives a target of 480 for the l that
                        // starts at 800 with 2.0.
                        balloon.a(new l(2.0F, balloon.A(), this.A() + 160.0F, new org.andengine.c.a.h.a_2() {
                           @Override
                           public final void a(Object item) {
                           }

                           @Override
                           public final void a(org.andengine.g.g.g modifier, Object item) {
                              // The grab watcher is attached only in this second callback, so the
                              // player cannot grab the balloon before it fires.
                              balloon.a(new org.andengine.b.b.c() {
                                 boolean grabbed = false;

                                 @Override
                                 public final void b_() {
                                 }

                                 @Override
                                 public final void a_(float secondsElapsed) {
                                    // The grabbed flag makes grabBalloon run once per balloon.
                                    if(!this.grabbed && balloon.a(BrickBlock.this.scene.player) && BrickBlock.this.scene.player.A() > balloon.A() - balloon.D() / 2.0F && !BrickBlock.this.scene.player.dead) {
                                       this.grabbed = true;
                                       // This l takes 2.0, the balloon's A() at grab time and 900.
                                       // The player follows the balloon through Player.f, because
                                       // grabBalloon stores it on the next line.
                                       balloon.a(new l(2.0F, balloon.A(), 900.0F));
                                       BrickBlock.this.scene.player.grabBalloon(balloon, BrickBlock.this.scene.camera, BrickBlock.this.scene.hud, BrickBlock.this.scene.controls);
                                    }

                                 }
                              });
                           }
                        }));
                        // The two modifiers mirror each other, 0.95 to 1.05 and then back, so the
                        // sequence ends on the value it started from.
                        balloon.a(new org.andengine.c.a.i(new p(new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F))));
                        // The balloon joins the scene only after its modifiers and listener are
                        // attached.
                        this.scene.c(balloon);
                     }
                  }
               }

               // This second pass runs after the reward above has already been handed out.
               if(properties.size() > 1) {
                  if(properties.get(1).a.equals("coin")) {
                     // The coin block bumps on every accepted hit and is not marked used here, so
                     // it can be hit again once it is back at startY and canHitBlock allows it.
                     this.bump(false);
                     // Each coin hit starts another 3 s timer, and the earliest one closes the
                     // window. A first hit at t = 0 ends coins at t = 3, whatever follows.
                     this.a(new org.andengine.b.b.b.b(3.0F, new org.andengine.b.b.b.a_2() {
                        @Override
                        public final void a(org.andengine.b.b.b.b timerHandler) {
                           // Closing the window does not set used. The next accepted hit takes the
                           // else branch above, which pays the last coin and marks the block used.
                           BrickBlock.this.coinsAvailable = false;
                        }
                     }));
                  } else {
                     // Set after the reward has been spawned, so star, diamond, mush, baloon and
                     // unknown names all end further hits here.
                     this.used = true;
                     this.bump(false);
                     // Non-coin items switch the block to its used frame. For example, variant 1
                     // gives frame 4.
                     this.frameIndex = this.variant * 3 + 1;
                  }
               } else if(this.scene.player.powerLevel > 0) {
                  // Reached only with powerLevel > 0 and fewer than two properties. bump(true)
                  // sends only the rising leg, since the block is removed anyway.
                  ++this.scene.brokenBrickCount;
                  this.scene.addScore(10);
                  this.bump(true);
                  if(this.scene.resources.breakSound != null) {
                     this.scene.resources.breakSound.e();
                  }

                  this.scene.spawnBrickDebris(this.z(), this.A(), this.variant);
                  this.scene.removeBlock(this, false);
                  // The check row > 1 keeps row - 2 a valid index. An obstacle body 64 by 32
                  // tagged "enemy_obstacle" is added only where that grid cell is empty.
                  if(this.row > 1 && this.scene.blockGrid[this.row - 2][this.column] == null) {
                     // For example, a brick at A() 320 with B() 64 places the obstacle centre at
                     // 320 + 32 + 16 = 368, at the brick's z().
                     org.andengine.d.a.a.d.a(this.scene.physicsWorld, this.z(), this.A() + this.B() / 2.0F + 16.0F, 64.0F, 32.0F, BodyDef.BodyType.StaticBody, LevelScene.obstacleFixtureDef).setUserData("enemy_obstacle");
                  }
               } else {
                  // Only level 0 reaches here, since the check above admits levels of zero or
                  // higher. The brick is not marked used, so it can take another hit once it is
                  // back at startY and something sets canHitBlock again.
                  if(this.scene.resources.bumpSound != null) {
                     this.scene.resources.bumpSound.e();
                  }

                  this.bump(false);
               }
            }
         }

      }
   }
}
