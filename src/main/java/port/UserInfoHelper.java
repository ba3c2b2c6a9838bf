/*
 * Marshals the UserInfo struct as the address string followed by portNumber as a 32-bit long.
 * Unlike the PortException helper, it writes no repository id into the stream. insert and extract
 * carry the struct through an Any, which is checked against a struct TypeCode cached on first use.
 */
package port;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class UserInfoHelper
{

// member variables
// ------------
    private static TypeCode _type;

// static methods
// ------------
    private static  org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static   UserInfo extract(Any a)
    {
        // An Any that holds any other type raises BAD_TYPECODE instead of being read.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(a.create_input_stream());
    }

    public static   java.lang.String id()
    {
        return "IDL:port/UserInfo:1.0";
    }

    public static   void insert(Any a, UserInfo that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static   UserInfo read(InputStream in)
    {
        UserInfo that = new UserInfo();
        // Fields are read in the same order that write sends them, so changing either side alone
        // misaligns the stream.
        that.address    = in.read_string();
        that.portNumber = in.read_long();
        return that;
    }

    public static   org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Member order has to match write's field order, because this TypeCode describes the
            // Any contents that write lays out.
            StructMember _members[] = new StructMember[2];
            _members[0] = new StructMember("address", _orb().get_primitive_tc(TCKind.tk_string), null);
            _members[1] = new StructMember("portNumber", _orb().get_primitive_tc(TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "UserInfo", _members);
        }
        return _type;
    }

    public static   void write(OutputStream out, UserInfo that)
    {
        out.write_string(that.address);
        out.write_long(that.portNumber);
    }

}
