/*
 * Moves MessagePortIF references to and from the ORB. bind asks the vendor ORB to locate an object
 * by this repository id, and narrow turns a generic reference into a typed stub that shares the
 * same delegate. read and write move references through portable streams, and insert and extract
 * move them through Any values. type() builds the interface TypeCode on first use and keeps it in
 * a static field.
 */
package port;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class MessagePortIFHelper
{

// static variables
// ------------
    private static TypeCode _type;

// static methods
// ------------
    private static  org.omg.CORBA.ORB _orb()
    {
    	return  org.omg.CORBA.ORB.init();
    }
    
    public static   MessagePortIF bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static   MessagePortIF bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
        return bind(orb, name, null, null);
    }

    public static   MessagePortIF bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, org.omg.CORBA.BindOptions options)
    {
        // Only the vendor ORB offers bind, so any other ORB gets BAD_PARAM.
        if (orb instanceof com.visigenic.vbroker.orb.ORB)
        {
            // Passes true so narrow skips the remote _is_a call, because bind already looked the
            // object up by this id.
            return narrow(((com.visigenic.vbroker.orb.ORB) orb).bind(id(), name, host, options), true);
        }
        else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static   MessagePortIF extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode differs from this interface's is rejected before any reading.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static   java.lang.String id()
    {
        return "IDL:port/MessagePortIF:1.0";
    }

    public static   void insert(org.omg.CORBA.Any any, MessagePortIF that)
    {
        OutputStream s = any.create_output_stream();
        write(s, that);
        // The reference is written to a scratch stream and read back into the Any, together with
        // the interface TypeCode.
        any.read_value(s.create_input_stream(), type());
    }

    public static   MessagePortIF narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    private static   MessagePortIF narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof MessagePortIF)
            return (MessagePortIF) obj;
        // Unless the caller vouches for the type, a remote _is_a call checks the id, and a
        // mismatch returns null rather than throwing.
        if (!is_a)
        {
            if (!obj._is_a(id()))
                return null;
        }
        // The stub and its _this() object both get obj's delegate, so calls on the returned
        // reference reach the same remote object.
        _st_MessagePortIF result = new _st_MessagePortIF();
        result._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return result._this();
    }

    public static   MessagePortIF read(InputStream s)
    {
        // Passes true, so a reference taken from a stream is trusted without an _is_a round trip.
        return narrow(s.read_Object(), true);
    }

	public static   TypeCode type()
    {
    	// Built on the first call and reused afterwards.
    	if (_type == null)
            _type = _orb().create_interface_tc(id(), "MessagePortIF");
        return _type;
    }

    public static   void write(OutputStream os, MessagePortIF that)
    {
        os.write_Object(that);
    }
}
