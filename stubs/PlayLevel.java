// Engine stand-in: the host's part of a run. It builds an 800 x 480 camera and the level's scene,
// then does what the engine's physics and a player's touches would, printing a line after each step.
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import mario.world.adventure.entity.BlockSprite;
import mario.world.adventure.entity.PlatformSprite;
import mario.world.adventure.trigger.LevelScene;

public final class PlayLevel {
   private static final float FRAME = 1.0F / 60.0F;

   public static void main(final String[] args) throws Exception {
      final byte[] map = args.length > 0 ? Files.readAllBytes(Path.of(args[0])) : PlayLevel.class.getResourceAsStream("/level1.tmx").readAllBytes();
      final LevelScene scene = new LevelScene(new org.andengine.b.a.a_2(800.0F, 480.0F), new ByteArrayInputStream(map));
      final org.andengine.d.b.d[][] tiles = org.andengine.d.b.j.a(new ByteArrayInputStream(map));
      final List<org.andengine.c.b> level = new ArrayList<>(scene.F());
      for(int column = 0; column < tiles[0].length; ++column) {
         for(int row = 0; row < tiles.length; ++row) {
            final BlockSprite block = scene.blockGrid[row][column];
            if(block != null) {
               // The player lands on the ground, then jumps into the block from just under it.
               scene.player.b(block.z(), scene.player.D() / 2.0F);
               scene.player.body.setLinearVelocity(0.0F, 0.0F);
               run(scene, FRAME);
               scene.player.b(block.z(), block.A() - block.D() / 2.0F - scene.player.D() / 2.0F);
               scene.player.body.setLinearVelocity(0.0F, 5.0F);
               run(scene, 2.5F);
               final StringBuilder hit = new StringBuilder("hit block");
               for(final org.andengine.d.b.g property : tiles[row][column].e) {
                  hit.append(' ').append(property.a).append('=').append(property.b);
               }

               report(scene, hit.toString());
            }
         }
      }

      scene.player.body.setLinearVelocity(0.0F, 0.0F);
      final List<org.andengine.c.b> items = new ArrayList<>(scene.itemLayer.F());
      for(final org.andengine.c.b child : scene.F()) {
         if(!level.contains(child)) {
            items.add(child);
         }
      }

      // A balloon carries the player off, so balloons come last.
      items.sort(Comparator.comparing(item -> item.getClass() == org.andengine.c.e.e.class));
      for(final org.andengine.c.b item : items) {
         scene.player.b(item.z(), item.A());
         run(scene, 2.5F);
         report(scene, "touched " + (item.getClass() == org.andengine.c.e.e.class ? "balloon" : item.getClass().getSuperclass().getSimpleName()));
      }

      for(final org.andengine.c.b child : level) {
         if(child instanceof PlatformSprite) {
            final PlatformSprite platform = (PlatformSprite)child;
            scene.player.b(platform.z(), platform.A() + platform.D() / 2.0F + scene.player.D() / 2.0F);
            run(scene, 0.5F);
            report(scene, "stood on platform " + platform.index + ", body " + platform.body.getType());
         }
      }

   }

   private static void run(final LevelScene scene, final float seconds) {
      for(float time = 0.0F; time < seconds; time += FRAME) {
         scene.f(FRAME);
      }

   }

   private static void report(final LevelScene scene, final String step) {
      System.out.println(step + ": coins " + scene.coinCount + ", score " + scene.score + ", power " + scene.player.powerLevel);
   }
}
