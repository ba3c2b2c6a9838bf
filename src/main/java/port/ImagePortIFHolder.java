/*
 * Holder for an ImagePortIF reference used as an out or inout argument. Reading narrows without an
 * _is_a check through ImagePortIFHelper.read, and writing emits the object reference.
 */
package port;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ImagePortIFHolder implements Streamable {
  public ImagePortIF value;

  public ImagePortIFHolder() {
  }

  public ImagePortIFHolder(ImagePortIF initialValue) {
    value = initialValue;
  }

  public void _read(InputStream input) {
    value = ImagePortIFHelper.read(input);
  }

  public TypeCode _type() {
    return ImagePortIFHelper.type();
  }

  public void _write(OutputStream output) {
    ImagePortIFHelper.write(output, value);
  }

}
