/*
 * Streamable holder for one MessagePortIF reference, used for out and inout parameters. _read,
 * _write and _type all defer to MessagePortIFHelper, and _read replaces value with the narrowed
 * reference from the stream.
 */
package port;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessagePortIFHolder
    implements Streamable
{

// member variables
// ------------
    public MessagePortIF value;


// Ctors
// ------------
	public
	MessagePortIFHolder(){}
	public
    MessagePortIFHolder(MessagePortIF that)
    {
        this.value = that;
    }


// instance methods
// ------------
    public void _read(InputStream s)
    {
        this.value = MessagePortIFHelper.read(s);
    }

    public TypeCode _type()
    {
    	return MessagePortIFHelper.type();
    }

    public void _write(OutputStream os)
    {
        MessagePortIFHelper.write(os, this.value);
    }
}
