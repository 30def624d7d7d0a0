// Stands in for the app's resource server (config "resurl": head/, signs/, props/, rooms/, level/): GET of a
// file name answers a small file made from that name, an image (png, jpg, gif) or an SVGA 1.x movie (zip with
// movie.spec), so that each name always gives the same bytes.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

class Res implements HttpHandler {

  @Override
  public void handle(HttpExchange x) throws IOException {
    String path = x.getRequestURI().getPath(), ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
    byte[] body = ext.equals("svga") ? svga(path) : ext.matches("png|jpg|gif") ? image(path, ext.equals("jpg") ? "jpeg" : ext) : null;
    x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
    if (body != null) {
      try (OutputStream o = x.getResponseBody()) {
        o.write(body);
      }
    }
    x.close();
  }

  /** 16 x 16 in a colour taken from the name. */
  static byte[] image(String name, String format) throws IOException {
    BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    Color c = new Color(name.hashCode() & 0xffffff);
    for (int i = 0; i < 16 * 16; i++) img.setRGB(i % 16, i / 16, c.getRGB());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, format, out);
    return out.toByteArray();
  }

  /** A movie of 300 x (200 + name length) at 20 fps with 40 frames, no sprites. */
  static byte[] svga(String name) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(out)) {
      ZipEntry spec = new ZipEntry("movie.spec");
      spec.setTime(315532800000L);//固定时间, 同一名称同样的字节
      zip.putNextEntry(spec);
      zip.write(("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":300,\"height\":" + (200 + name.length())
          + "},\"fps\":20,\"frames\":40},\"images\":{},\"sprites\":[]}").getBytes(BackendServer.UTF8));
      zip.closeEntry();
    }
    return out.toByteArray();
  }
}
