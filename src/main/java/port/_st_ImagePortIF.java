/*
 * Client proxy for the image port. It inherits the five message-port calls from _st_MessagePortIF
 * and adds the three image calls, each of which marshals its arguments into a request, invokes it
 * and decodes the reply. A TRANSIENT failure sends the loop round to build and send a new request,
 * repeating until a call ends another way; other exceptions reach the caller.
 */
package port;

public class _st_ImagePortIF extends _st_MessagePortIF implements port.ImagePortIF
{
  //
  // Inheriting methods
  //
  private static String[] __ids = {
	"IDL:port/ImagePortIF:1.0",
	"IDL:port/MessagePortIF:1.0"
  };

  /**
   * Overrides the inherited list so the proxy reports both repository ids, image port first.
   */
  public String[] _ids() { return __ids;}

  //
  // IDL operations
  //
  // implementation of getImage
  public port.Image getImage()
  
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("getImage", true);
      try {
	org.omg.CORBA.portable.InputStream _in = _invoke(_out, null);
	return port.ImageHelper.read(_in);
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }

  // implementation of propagateImage
  public void propagateImage(Image image, UserInfo source)
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("propagateImage", true);
      port.ImageHelper.write(_out, image);
      port.UserInfoHelper.write(_out, source);
      try {
	_invoke(_out, null);
	return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }

  // implementation of requestLeadership
  public ImagePortIF requestLeadership(String password, UserInfo source) throws port.PortException
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("requestLeadership", true);
      _out.write_string(password);
      port.UserInfoHelper.write(_out, source);
      org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
      try {
	// Passing _exid lets _invoke report a user exception's repository id; a PortException id is
	// decoded and thrown, and any other id becomes MARSHAL.
	org.omg.CORBA.portable.InputStream _in = _invoke(_out, _exid);
	if (_exid.value != null) {
	  if (_exid.value.equals (port.PortExceptionHelper.id()))
	    throw port.PortExceptionHelper.read(_in);
	  else
	    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
	}
	return port.ImagePortIFHelper.read(_in);
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }


}
