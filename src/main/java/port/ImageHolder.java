/*
 * Holder that wraps an Image for out and inout parameters, with its Streamable methods passing
 * reading, writing and the TypeCode on to ImageHelper.
 */
package port;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ImageHolder implements Streamable {
  public Image value;

  public ImageHolder() {
  }

  public ImageHolder(Image initialValue) {
    value = initialValue;
  }

  public void _read(InputStream input) {
    value = ImageHelper.read(input);
  }

  public TypeCode _type() {
    return ImageHelper.type();
  }

  public void _write(OutputStream output) {
    ImageHelper.write(output, value);
  }
}
