/*
 * Holds one shared instance of each sound and texture region the level uses, all created once when
 * the object is built. BoxBlock and BrickBlock reach them through the scene's resources field. The
 * region sizes are fixed here: 32 by 32 for the coin and the items, 48 by 64 for the balloon, 64
 * by 64 for blocks, 96 by 32 for platforms and 32 by 48 for the player.
 */
package mario.world.adventure;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

/**
 * The level's sounds and textures: stand-in sounds, and regions of the art's sizes with no art.
 */
public class Resources {
   public final org.andengine.a.b bumpSound = new org.andengine.a.b();
   public final org.andengine.a.b coinSound = new org.andengine.a.b();
   public final org.andengine.a.b itemSound = new org.andengine.a.b();
   public final org.andengine.a.b powerUpSound = new org.andengine.a.b();
   public final org.andengine.a.b balloonSound = new org.andengine.a.b();
   public final org.andengine.a.b breakSound = new org.andengine.a.b();
   public final b coinTexture = new b(32.0F, 32.0F);
   public final c starTexture = new c(32.0F, 32.0F);
   public final c diamondTexture = new c(32.0F, 32.0F);
   public final b mushroomTexture = new b(32.0F, 32.0F);
   public final c flowerTexture = new c(32.0F, 32.0F);
   public final b balloonTexture = new b(48.0F, 64.0F);
   public final c blockTexture = new c(64.0F, 64.0F);
   public final c platformTexture = new c(96.0F, 32.0F);
   public final b playerTexture = new b(32.0F, 48.0F);
   public final b debrisTexture = new b(16.0F, 16.0F);
}
