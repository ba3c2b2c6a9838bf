/*
 * Tie servant for the message port. Requests dispatched by _MessagePortIFImplBase land here, and
 * each operation forwards unchanged to the MessagePortIFOperations delegate supplied to the
 * constructor, passing results and PortException back.
 */
package port;

public class _tie_MessagePortIF extends _MessagePortIFImplBase {

  //
  // Private data
  //
  private MessagePortIFOperations _delegate;

  //
  // Constructors
  //
  public _tie_MessagePortIF(MessagePortIFOperations delegate) {
    _delegate = delegate;
  }

  public _tie_MessagePortIF(MessagePortIFOperations delegate, String instance_name) {
    super(instance_name);
    _delegate = delegate;
  }

  //
  // Access to delegate
  //
  public MessagePortIFOperations _delegate() {
    // Returns the delegate the operations forward to, as set by the constructor.
    return _delegate;
  }

  //
  // IDL operations
  //

  public void connect(MessagePortIF port, UserInfo source)
    throws port.PortException
  {
    _delegate.connect(port, source);
  }

  public void disconnect(UserInfo source)
    throws port.PortException
  {
    _delegate.disconnect(source);
  }

  public port.UserInfo getUserInfo() {
    return _delegate.getUserInfo();
  }

  public port.UserInfo[] getUserInfoList(UserInfo source) {
    return _delegate.getUserInfoList(source);
  }

  public void propagateMessage(String message, UserInfo source) {
    _delegate.propagateMessage(message, source);
  }

}
