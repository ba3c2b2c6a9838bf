/*
 * User exception carrying one string field, message. toString renders it by packing the exception
 * into an Any through PortExceptionHelper.
 */
package port;

public final class PortException
extends
	org.omg.CORBA.UserException 
{
	public String message;

    public   PortException()
    {
    }

    public   PortException(java.lang.String message)
    {
        this.message = message;
    }

    public java.lang.String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        PortExceptionHelper.insert(any, this);
        return any.toString();
    }

}
