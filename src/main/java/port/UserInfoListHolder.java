/*
 * Holder that carries a UserInfo array as an out or inout argument, handing its stream reading,
 * writing and TypeCode to UserInfoListHelper.
 */
package port;

public final class UserInfoListHolder implements org.omg.CORBA.portable.Streamable
{

  //
  // instance variable
  //
  public UserInfo[] value;

  //
  // default constructor
  //
  public UserInfoListHolder() {}
  //
  // constructor with value
  //
  public UserInfoListHolder(UserInfo[] initialValue) {
    value = initialValue;
  }

  //
  // read value
  //
  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces value with a freshly decoded array.
    value = UserInfoListHelper.read(in);
  }

  //
  // get type
  //
  public org.omg.CORBA.TypeCode _type() {
    return UserInfoListHelper.type();
  }

  //
  // write value
  //
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    UserInfoListHelper.write(out, value);
  }

}
