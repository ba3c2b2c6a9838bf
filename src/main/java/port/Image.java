/*
 * Mutable value struct holding a name, an encoded byte blob, packed int pixels and the image
 * dimensions, all marshalled field by field by ImageHelper.
 */
package port;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class Image {
  public String name;
  public byte[] cgm;
  public int[] pixels;
  public int width;
  public int height;

  public Image() {
  }

  public Image(String name, byte[] cgm, int[] pixels, int width, int height) {
    this.name = name;
    this.cgm = cgm;
    this.pixels = pixels;
    this.width = width;
    this.height = height;
  }

  public String toString() {
    Any any = ORB.init().create_any();
    ImageHelper.insert(any, this);
    return any.toString();
  }
}
