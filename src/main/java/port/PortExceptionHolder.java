/*
 * Streamable holder for one PortException, passing marshalling and the TypeCode to
 * PortExceptionHelper.
 */
package port;

public final class PortExceptionHolder 
implements 
	org.omg.CORBA.portable.Streamable 
{

// member variables
// ------------
    public PortException value;


// Ctors
// ------------
    public   PortExceptionHolder(){}

    public   PortExceptionHolder(PortException value)
    {
        this.value = value;
    }


// instance methods
// ------------
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // The stream must begin with the PortException repository id, because the helper's read
        // throws MARSHAL otherwise.
        this.value = PortExceptionHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PortExceptionHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        PortExceptionHelper.write(out, this.value);
    }

}
