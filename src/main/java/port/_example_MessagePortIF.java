/*
 * Template subclass of the message-port dispatcher whose operations have empty bodies and return
 * null where a result is declared.
 */
package port;

public class _example_MessagePortIF extends _MessagePortIFImplBase {

  //
  // Constructors
  //
  public _example_MessagePortIF() {
    // empty
  }

  public _example_MessagePortIF(String instance_name) {
    // Forwards the instance name to the base constructor.
    super(instance_name);
  }

  //
  // IDL operations
  //

  public void connect(MessagePortIF port, UserInfo source)
    throws port.PortException
  {
  }

  public void disconnect(UserInfo source)
    throws port.PortException
  {
  }

  public port.UserInfo getUserInfo()
  
  {
    return null;
  }

  public port.UserInfo[] getUserInfoList(UserInfo source)
  
  {
    return null;
  }

  public void propagateMessage(String message, UserInfo source)
  {
  }

}
