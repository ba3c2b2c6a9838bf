/*
 * Streamable holder for one UserInfo, used where the struct is an out or inout parameter. Each
 * method defers to UserInfoHelper.
 */
package port;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserInfoHolder 
implements 
	Streamable 
{

// member variables
// ------------
    public UserInfo value;


// Ctors
// ------------
    public   UserInfoHolder(){}

    public   UserInfoHolder(UserInfo that)
    {
        this.value = that;
    }


// instance methods
// ------------
    public void _read(InputStream in)
    {
        // The helper builds a new UserInfo, so the previous value object is replaced rather than
        // filled in.
        this.value = UserInfoHelper.read(in);
    }

    public TypeCode _type()
    {
        return UserInfoHelper.type();
    }

    public void _write(OutputStream out)
    {
        UserInfoHelper.write(out, this.value);
    }

}
