// Stand-in for the VisiBroker for Java runtime: base of the client stubs, on the GlassFish ORB.
package com.inprise.vbroker.CORBA.portable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl
{
    /**
     * Sends the request and returns the reply. A user exception sets exid.value to its repository
     * id and returns the stream it is read from, positioned before that id.
     */
    public InputStream _invoke(OutputStream output, StringHolder exid)
    {
        try {
            return _invoke(output);
        } catch (ApplicationException e) {
            exid.value = e.getId();
            return e.getInputStream();
        } catch (RemarshalException e) {
            // The stubs send the request again on TRANSIENT.
            throw new TRANSIENT(e.toString());
        }
    }
}
