/*
 * Encodes a PortException as its repository id string followed by the message string. write emits
 * those two strings in order, and read checks the id before filling in a new exception. insert and
 * extract carry the exception through an Any, and type() caches an exception TypeCode with one
 * string member.
 */
package port;

public abstract class PortExceptionHelper
{

// static variables
// ------------
    private static org.omg.CORBA.TypeCode _type;

// static methods
// ------------
    private static  org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static   PortException extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(a.create_input_stream());
    }

    public static   java.lang.String id()
    {
        return "IDL:port/PortException:1.0";
    }

    public static   void insert(org.omg.CORBA.Any a, PortException that)
    {
        org.omg.CORBA.portable.OutputStream s = a.create_output_stream();
        write(s, that);
        a.read_value(s.create_input_stream(), type());
    }

    public static   PortException read(org.omg.CORBA.portable.InputStream in)
    {
        // The id that write sends first must come back exactly; any other string raises MARSHAL
        // before the message is read.
        if (!in.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        PortException that = new PortException();
        that.message = in.read_string();
        return that;
    }

    public static   org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[1];
            // Exactly one member, a string named message, which matches the single field that
            // write emits after the id.
            _members[0] = new org.omg.CORBA.StructMember("message", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _type = _orb().create_exception_tc(id(), "PortException", _members);
        }
        return _type;
    }

    public static   void write(org.omg.CORBA.portable.OutputStream out, PortException that)
    {
        out.write_string(id());
        out.write_string(that.message);
    }

}
