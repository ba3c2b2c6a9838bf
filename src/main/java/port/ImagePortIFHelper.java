/*
 * Turns CORBA object references into typed ImagePortIF stubs. bind looks one up through the
 * com.visigenic.vbroker ORB, and narrow wraps a generic reference. read, write, insert and extract
 * move references through streams and Any values using the cached interface TypeCode.
 */
package port;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ImagePortIFHelper {

  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }

  /**
   * The shorter overloads fill name, host and options with null and fall through to the
   * four-argument bind.
   */
  public static ImagePortIF bind(ORB orb) {
    return bind(orb, null, null, null);
  }

  public static ImagePortIF bind(ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  public static ImagePortIF bind(ORB orb, String name, String host, BindOptions opts) {
    // Only the com.visigenic.vbroker ORB subclass offers bind, so any other ORB gets BAD_PARAM.
    if (orb instanceof com.visigenic.vbroker.orb.ORB) {
      // Passes true to narrow because the bound reference is taken to be of this type already,
      // which skips the remote _is_a call.
      return narrow(((com.visigenic.vbroker.orb.ORB)orb).bind(id(), name, host, opts), true);
    }
    throw new BAD_PARAM();
  }

  public static ImagePortIF extract(Any any) {
    if (!any.type().equal(type())) { 
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:port/ImagePortIF:1.0";
  }
  public static void insert(Any any, ImagePortIF value) {
    OutputStream output = any.create_output_stream();
    write(output, value);
    any.read_value(output.create_input_stream(), type());
  }
  public static ImagePortIF narrow(org.omg.CORBA.Object obj) {
    // Public narrowing always performs the _is_a check on references that are not local
    // implementations.
    return narrow(obj, false);
  }
  /**
   * A null reference stays null, and a local ImagePortIF is returned unchanged. is_a true skips
   * the remote _is_a check.
   */
  private static ImagePortIF narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null)
        return null;
     if (obj instanceof ImagePortIF)
        return (ImagePortIF)obj;
     if (!is_a)
      if (!obj._is_a(id()))
        return null;

     // A fresh stub takes over the incoming reference's delegate, so its calls go to the same
     // remote object.
     _st_ImagePortIF target = new _st_ImagePortIF();
     target._set_delegate(((ObjectImpl)obj)._get_delegate());
     // the stub's MessagePortIF view must share the same delegate
     ((ObjectImpl) target._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
     return (ImagePortIF) target._this();
    
    }
  /**
   * Narrows with is_a true, so reading a reference never costs an _is_a round trip.
   */
  public static ImagePortIF read(InputStream input) {
    return ImagePortIFHelper.narrow(input.read_Object(), true);
  }
  public static TypeCode type() {
    if (_type == null) {
        _type = _orb().create_interface_tc(id(), "ImagePortIF");
    }
    return _type;
  }
  public static void write(OutputStream output, ImagePortIF value) {
    output.write_Object(value);
  }

}
