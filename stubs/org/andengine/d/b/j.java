// Engine stand-in: the map loader. It reads a TMX map (CSV layer data, the per-tile properties of one tileset in file order) into rows of tiles.
package org.andengine.d.b;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class j {
   /** The rows of the map's first layer, top first; a cell with no tile listed in the tileset is null. */
   public static d[][] a(final InputStream stream) throws Exception {
      final Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
      final Element tileset = (Element)map.getElementsByTagName("tileset").item(0);
      final int firstGid = Integer.parseInt(tileset.getAttribute("firstgid"));
      final Map<Integer, d> tiles = new HashMap<>();
      final NodeList tileElements = tileset.getElementsByTagName("tile");
      for(int n = 0; n < tileElements.getLength(); ++n) {
         final Element tileElement = (Element)tileElements.item(n);
         final NodeList properties = tileElement.getElementsByTagName("property");
         final d tile = new d();
         for(int k = 0; k < properties.getLength(); ++k) {
            final Element property = (Element)properties.item(k);
            tile.e.add(new g(property.getAttribute("name"), property.getAttribute("value")));
         }

         tiles.put(firstGid + Integer.parseInt(tileElement.getAttribute("id")), tile);
      }

      final int width = Integer.parseInt(map.getAttribute("width"));
      // Only comma-separated layer data is parsed here, while the engine's loader also reads
      // base64 data, plain or gzip- or zlib-compressed.
      final String[] gids = map.getElementsByTagName("data").item(0).getTextContent().trim().split("\\s*,\\s*");
      final d[][] rows = new d[gids.length / width][width];
      for(int n = 0; n < gids.length; ++n) {
         rows[n / width][n % width] = tiles.get(Integer.parseInt(gids[n]));
      }

      return rows;
   }
}
