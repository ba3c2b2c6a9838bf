/*
 * Server-side dispatcher for the message port, and the shared one for its five operations, since
 * the image-port dispatcher forwards interface id 1 to the static _execute here. Each case decodes
 * arguments in the order the client stub writes them, calls the matching abstract operation, and
 * writes any result to the reply. When connect or disconnect throws a PortException, that
 * exception is written to the reply in place of a result.
 */
package port;

import org.omg.CORBA.portable.MethodPointer;

public abstract class _MessagePortIFImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements port.MessagePortIF
{
  
  protected MessagePortIF _wrapper = null; // delegation
  //
  // Constructors
  //
  public _MessagePortIFImplBase() 
  {
    // empty
  }

  protected _MessagePortIFImplBase(String instance_name) {
    super(instance_name);
  }

  //
  // execute
  //
  public boolean _execute(MethodPointer method,
			  org.omg.CORBA.portable.InputStream _in,
			  org.omg.CORBA.portable.OutputStream _out)
  {
    // Only interface id 0 exists for this type; any other throws MARSHAL.
    switch (method.interface_id){
    case 0: return _execute(_this(), method.method_id, _in, _out); // method isn't inheriting
    default: throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Static so that _ImagePortIFImplBase can run these cases against its own object; returns true
   * only when a PortException was written as the reply.
   */
  public static boolean _execute(MessagePortIF _obj,
                                 int _method_id,
                                 org.omg.CORBA.portable.InputStream _in,
                                 org.omg.CORBA.portable.OutputStream _out)
  {
    boolean _userException = false;
    switch (_method_id) {
      case 0: { // "connect"
	MessagePortIF _arg0 = null;
	UserInfo _arg1 = null;
	try {
	  // The peer's port reference comes first, then the caller's UserInfo, matching
	  // _st_MessagePortIF.connect.
	  _arg0 = port.MessagePortIFHelper.read(_in);
	  _arg1 = port.UserInfoHelper.read(_in);
	  _obj.connect(_arg0, _arg1);
	} catch (port.PortException _ex) {
	  _userException = true;
	  port.PortExceptionHelper.write(_out, _ex);
	}
      }
      break;
      case 1: { // "disconnect"
	UserInfo _arg0 = null;
	try {
	  _arg0 = port.UserInfoHelper.read(_in);
	  _obj.disconnect(_arg0);
	} catch (port.PortException _ex) {
	  _userException = true;
	  port.PortExceptionHelper.write(_out, _ex);
	}
      }
      break;
      case 2: { // "propagateMessage"
	String _arg0 = null;
	UserInfo _arg1 = null;
	_arg0 = _in.read_string();
	_arg1 = port.UserInfoHelper.read(_in);
	_obj.propagateMessage(_arg0, _arg1);
      }
      break;
      case 3: { // "getUserInfo"
	UserInfo _result = null;
	_result = _obj.getUserInfo();
	port.UserInfoHelper.write(_out, _result);
      }
      break;
      case 4: { // "getUserInfoList"
	UserInfo[] _result = null;
	UserInfo _arg0 = null;
	_arg0 = port.UserInfoHelper.read(_in);
	_result = _obj.getUserInfoList(_arg0);
	// The reply is a counted UserInfo sequence from UserInfoListHelper.write, which needs the
	// returned array to be non-null.
	port.UserInfoListHelper.write(_out, _result);
      }
      break;
    default:
      // Method ids outside 0..4 throw MARSHAL.
      throw new org.omg.CORBA.MARSHAL();
    }
    return _userException;
  }

  //
  // Inheriting methods
  //
  private static String[] __ids = {
	"IDL:port/MessagePortIF:1.0"
  };

  public String[] _ids() { return __ids;}
  public MethodPointer[] _methods() {
    // These ids mirror the case labels above; an image port lists the same five names under
    // interface id 1.
    return new MethodPointer[] {
		new MethodPointer("connect", 0, 0),
		new MethodPointer("disconnect", 0, 1),
		new MethodPointer("propagateMessage", 0, 2),
		new MethodPointer("getUserInfo", 0, 3),
		new MethodPointer("getUserInfoList", 0, 4),
    };
  }

  //
  // org.omg.CORBA.Object methods
  //
  public MessagePortIF _this() { return this; }

  //
  // IDL operations
  //
  public abstract void connect(MessagePortIF port, UserInfo source) throws port.PortException;

  public abstract void disconnect(UserInfo source) throws port.PortException;

  public abstract UserInfo getUserInfo();

  public abstract UserInfo[] getUserInfoList(UserInfo source);

  public abstract void propagateMessage(String message, UserInfo source);

  //
  // java.lang.Object methods
  //
  public String toString()
  {
    try {
      // Returns a fixed text instead when the base toString throws a CORBA system exception.
      return super.toString();
    } catch (org.omg.CORBA.SystemException ex) {
      return "Unbound instance of port.MessagePortIF";
    }
  }
}
