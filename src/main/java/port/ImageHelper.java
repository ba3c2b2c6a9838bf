/*
 * Converts Image to and from CORBA streams and Any values and supplies its struct TypeCode. The
 * stream carries no field tags, so write and read must keep the same order: name, length-prefixed
 * cgm octets, length-prefixed pixel longs, width, height. insert and extract reuse write and read
 * through the Any's streams, and both attach or check the cached TypeCode from type().
 */
package port;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ImageHelper {

  /**
   * Built once by type() and reused on every later call.
   */
  private static TypeCode _type;
  private static ORB _orb() {
    return ORB.init();
  }

  public static Image extract(Any any) {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:port/Image:1.0";
  }
  public static void insert(Any any, Image value) {
    OutputStream output = any.create_output_stream();
    write(output, value);
    // Reading the just-written stream back with type() sets both the Any's value and its TypeCode.
    any.read_value(output.create_input_stream(), type());
  }
  public static Image read(InputStream input) {
    Image value = new Image();
    value.name = input.read_string();
    int cgmLength = input.read_long();
    value.cgm = readOctets(input, cgmLength);
    int pixelsLength = input.read_long();
    value.pixels = readLongs(input, pixelsLength);
    value.width = input.read_long();
    value.height = input.read_long();
    return value;
  }

  /**
   * Grows to at least 8192, otherwise doubles, but never past len: for len 20000 the sizes go
   * 8192, 16384, 20000.
   */
  private static int nextCapacity(int current, int len) {
    return (int) Math.min((long) len, Math.max(8192L, 2L * current));
  }

  private static byte[] readOctets(InputStream input, int len) {
    if (len < 0) {
      throw new MARSHAL();
    }
    // Starts at no more than 8192 and grows in steps, so a large length prefix is not allocated in
    // one step.
    byte[] data = new byte[Math.min(len, 8192)];
    int read = 0;
    while (read < len) {
      if (read == data.length) {
        data = java.util.Arrays.copyOf(data, nextCapacity(data.length, len));
      }
      // Each pass fills the whole remaining buffer, and since capacity never exceeds len, the last
      // chunk ends exactly at len.
      int n = data.length - read;
      input.read_octet_array(data, read, n);
      read += n;
    }
    return data;
  }

  private static int[] readLongs(InputStream input, int len) {
    if (len < 0) {
      throw new MARSHAL();
    }
    int[] data = new int[Math.min(len, 8192)];
    for (int i=0; i<len; i++) {
      // Same bounded growth as readOctets, checked one element at a time.
      if (i == data.length) {
        data = java.util.Arrays.copyOf(data, nextCapacity(data.length, len));
      }
      data[i] = input.read_long();
    }
    return data;
  }
  
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] _members = new StructMember[5];
      _members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_string), null);
      _members[1] = new StructMember("cgm", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);
      _members[2] = new StructMember("pixels", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
      _members[3] = new StructMember("width", _orb().get_primitive_tc(TCKind.tk_long), null);
      _members[4] = new StructMember("height", _orb().get_primitive_tc(TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "Image", _members);
    }
    return _type;
  }
  public static void write(OutputStream output, Image value) {
    output.write_string(value.name);
    output.write_long(value.cgm.length);
    output.write_octet_array(value.cgm, 0, value.cgm.length);
    output.write_long(value.pixels.length);
    for (int i=0; i<value.pixels.length; i++) {
        output.write_long(value.pixels[i]);
    }
    output.write_long(value.width);
    output.write_long(value.height);
  }

}
