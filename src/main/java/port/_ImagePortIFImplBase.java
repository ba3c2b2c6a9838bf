/*
 * Server-side dispatcher for the image port. The broker calls _execute with a MethodPointer from
 * _methods: its interface id picks this class's own switch (0) or the message-port dispatcher (1),
 * and its method id picks the operation. Each case reads arguments from the request in the order
 * the client stub writes them, calls the abstract operation on _this(), and writes the result or a
 * PortException to the reply. Subclasses supply all eight operations.
 */
package port;

import org.omg.CORBA.portable.MethodPointer;

public abstract class _ImagePortIFImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements port.ImagePortIF
{
  
  protected ImagePortIF _wrapper = null; // delegation
  //
  // Constructors
  //
  public _ImagePortIFImplBase() 
  {
    // empty
  }

  protected _ImagePortIFImplBase(String instance_name) {
    super(instance_name);
  }

  //
  // execute
  //
  public boolean _execute(MethodPointer method,
			  org.omg.CORBA.portable.InputStream _in,
			  org.omg.CORBA.portable.OutputStream _out)
  {
    switch (method.interface_id){
    // Example: "connect" is listed as (1, 0), so it reaches case 0 of _MessagePortIFImplBase's
    // static _execute; an unknown interface id throws MARSHAL.
    case 0: return _execute(_this(), method.method_id, _in, _out); // method isn't inheriting
    case 1: return _MessagePortIFImplBase._execute(_this(), method.method_id, _in, _out);
    default: throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Returns true only when a PortException was written to _out in place of a result; any other
   * exception from an operation propagates.
   */
  public static boolean _execute(ImagePortIF _obj,
                                 int _method_id,
                                 org.omg.CORBA.portable.InputStream _in,
                                 org.omg.CORBA.portable.OutputStream _out)
  {
    boolean _userException = false;
    switch (_method_id) {
      case 0: { // "getImage"
	Image _result = null;
	_result = _obj.getImage();
	port.ImageHelper.write(_out, _result);
      }
      break;
      case 1: { // "requestLeadership"
	ImagePortIF _result = null;
	String _arg0 = null;
	UserInfo _arg1 = null;
	try {
	  // The password string must be read before the UserInfo, matching the write order in the
	  // stub's requestLeadership.
	  _arg0 = _in.read_string();
	  _arg1 = port.UserInfoHelper.read(_in);
	  _result = _obj.requestLeadership(_arg0, _arg1);
	  port.ImagePortIFHelper.write(_out, _result);
	} catch (port.PortException _ex) {
	  _userException = true;
	  port.PortExceptionHelper.write(_out, _ex);
	}
      }
      break;
      case 2: { // "propagateImage"
	Image _arg0 = null;
	UserInfo _arg1 = null;
	_arg0 = port.ImageHelper.read(_in);
	_arg1 = port.UserInfoHelper.read(_in);
	_obj.propagateImage(_arg0, _arg1);
      }
      break;
    // Method ids outside 0..2 throw MARSHAL.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
    return _userException;
  }

  //
  // Inheriting methods
  //
  private static String[] __ids = {
	"IDL:port/ImagePortIF:1.0",
	"IDL:port/MessagePortIF:1.0"
  };

  public String[] _ids() { return __ids;}
  public MethodPointer[] _methods() {
    // Each entry pairs an operation name with its (interface id, method id); these must match the
    // case labels in both _execute switches.
    return new MethodPointer[] {
		new MethodPointer("getImage", 0, 0),
		new MethodPointer("requestLeadership", 0, 1),
		new MethodPointer("propagateImage", 0, 2),
		new MethodPointer("connect", 1, 0),
		new MethodPointer("disconnect", 1, 1),
		new MethodPointer("propagateMessage", 1, 2),
		new MethodPointer("getUserInfo", 1, 3),
		new MethodPointer("getUserInfoList", 1, 4),
    };
  }

  //
  // org.omg.CORBA.Object methods
  //
  public ImagePortIF _this() { return this; }

  //
  // IDL operations
  //
  public abstract void connect(MessagePortIF port, UserInfo source) throws port.PortException;

  public abstract void disconnect(UserInfo source) throws port.PortException;

  public abstract Image getImage();

  public abstract UserInfo getUserInfo();

  public abstract UserInfo[] getUserInfoList(UserInfo source);

  public abstract void propagateImage(Image image, UserInfo source);

  public abstract void propagateMessage(String message, UserInfo source);

  public abstract ImagePortIF requestLeadership(String password, UserInfo source) throws port.PortException;

  //
  // java.lang.Object methods
  //
  public String toString()
  {
    // Returns a fixed text instead when the base toString throws a CORBA system exception.
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException ex) {
      return "Unbound instance of port.ImagePortIF";
    }
  }
}
