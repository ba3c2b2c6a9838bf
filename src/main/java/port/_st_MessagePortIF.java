/*
 * Client proxy for the message port. Every operation repeats the same loop: start a request with
 * _request naming the operation and expecting a reply, write arguments in the order the server
 * dispatcher reads them, send with _invoke, then decode the reply. A TRANSIENT exception is
 * swallowed and the loop starts over with a fresh output stream, so a call returns or throws only
 * after a non-TRANSIENT outcome. _st_ImagePortIF extends this class to reuse these calls.
 */
package port;

public class _st_MessagePortIF extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements port.MessagePortIF
{
  
  protected MessagePortIF _wrapper = null; // delegation
  //
  //
  // Constructors
  //
  public _st_MessagePortIF() 
  {
    // empty
  }

  //
  // Inheriting methods
  //
  private static String[] __ids = {
	"IDL:port/MessagePortIF:1.0"
  };

  /**
   * Reports only the message-port repository id; _st_ImagePortIF overrides it.
   */
  public String[] _ids() { return __ids;}

  //
  // org.omg.CORBA.Object methods
  //
  public MessagePortIF _this() { return this; }

  //
  // IDL operations
  //
  // implementation of connect
  public void connect(MessagePortIF messagePort, UserInfo source) throws port.PortException
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("connect", true);
      port.MessagePortIFHelper.write(_out, messagePort);
      port.UserInfoHelper.write(_out, source);
      // Filled by _invoke with the repository id when the reply carries a user exception; it stays
      // null on a normal reply.
      org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
      try {
	org.omg.CORBA.portable.InputStream _in = _invoke(_out, _exid);
	if (_exid.value != null) {
	  // PortException is the only user exception declared for connect, so any other user exception
	  // id is turned into MARSHAL naming that id.
	  if (_exid.value.equals (port.PortExceptionHelper.id()))
	    throw port.PortExceptionHelper.read(_in);
	  else
	    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
	}
	return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }

  // implementation of disconnect
  public void disconnect(UserInfo source) throws port.PortException
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("disconnect", true);
      port.UserInfoHelper.write(_out, source);
      org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
      try {
	org.omg.CORBA.portable.InputStream _in = _invoke(_out, _exid);
	if (_exid.value != null) {
	  if (_exid.value.equals (port.PortExceptionHelper.id()))
	    throw port.PortExceptionHelper.read(_in);
	  else
	    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
	}
	return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }

  // implementation of getUserInfo
  public port.UserInfo getUserInfo()
  
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("getUserInfo", true);
      try {
	org.omg.CORBA.portable.InputStream _in = _invoke(_out, null);
	return port.UserInfoHelper.read(_in);
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }

  // implementation of getUserInfoList
  public port.UserInfo[] getUserInfoList(UserInfo source)
  
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("getUserInfoList", true);
      // The caller's UserInfo is the only argument; the reply is decoded as a counted sequence by
      // UserInfoListHelper.read.
      port.UserInfoHelper.write(_out, source);
      try {
	org.omg.CORBA.portable.InputStream _in = _invoke(_out, null);
	return port.UserInfoListHelper.read(_in);
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }

  // implementation of propagateMessage
  public void propagateMessage(String message, UserInfo source)
  {
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = null;
      _out = _request("propagateMessage", true);
      _out.write_string(message);
      port.UserInfoHelper.write(_out, source);
      try {
	// The reply carries no value, so the input stream returned by _invoke is not read.
	_invoke(_out, null);
	return;
      } catch (org.omg.CORBA.TRANSIENT _ex) {
      }
    }
  }


}
