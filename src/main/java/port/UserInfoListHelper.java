/*
 * Marshals arrays of UserInfo as a counted sequence. write puts a long length and then each
 * element through UserInfoHelper, and read reverses that. insert and extract move the same
 * encoding into and out of an Any tagged with the TypeCode cached by type().
 */
package port;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

public abstract class UserInfoListHelper
{
  private static TypeCode _type;
  private static ORB _orb() {
    return ORB.init();
  }

  /**
   * Throws BAD_TYPECODE unless the Any's TypeCode equals type(); otherwise it decodes the contents
   * with read.
   */
  public static UserInfo[] extract(Any any) {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:port/UserInfoList:1.0";
  }

  public static void insert(Any any, UserInfo[] val) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static UserInfo[] read(InputStream in) {
    int len = in.read_long();
    // A length of 2 reads exactly two UserInfo records in order, while a negative length throws
    // MARSHAL before anything else is read.
    if (len < 0)
      throw new org.omg.CORBA.MARSHAL();
    java.util.ArrayList list = new java.util.ArrayList();
    for (int i = 0; i < len; i++)
      list.add(UserInfoHelper.read(in));
    return (UserInfo[]) list.toArray(new UserInfo[list.size()]);
  }

  public static TypeCode type() {
    // Built on the first call as an alias named by id() over an unbounded sequence (bound 0) of
    // UserInfo, then reused on later calls.
    if (_type == null) {
      org.omg.CORBA.TypeCode _seq_type = _orb().create_sequence_tc(0, UserInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "UserInfoList", _seq_type);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, UserInfo[] val) {
    // val must be non-null; the length goes first so that read knows how many elements follow.
    out.write_long(val.length);
    for (int i = 0; i < val.length; i++)
      UserInfoHelper.write(out, val[i]);
  }

}
