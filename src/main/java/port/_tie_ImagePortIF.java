/*
 * Tie servant for the image port. It extends the image dispatcher, so incoming requests reach
 * these operations. Each one forwards its arguments unchanged to the ImagePortIFOperations
 * delegate given at construction and returns the delegate's result, or lets its PortException
 * propagate back through the dispatcher. The implementation object itself therefore only has to
 * implement the operations interface.
 */
package port;

public class _tie_ImagePortIF extends _ImagePortIFImplBase {

  //
  // Private data
  //
  private ImagePortIFOperations _delegate;

  //
  // Constructors
  //
  public _tie_ImagePortIF(ImagePortIFOperations delegate) {
    _delegate = delegate;
  }

  public _tie_ImagePortIF(ImagePortIFOperations delegate, String instance_name) {
    // Also names the servant instance through the base constructor before storing the delegate.
    super(instance_name);
    _delegate = delegate;
  }

  //
  // Access to delegate
  //
  public ImagePortIFOperations _delegate() {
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

  public port.Image getImage() {
    return _delegate.getImage();
  }

  public port.UserInfo getUserInfo() {
    return _delegate.getUserInfo();
  }

  public port.UserInfo[] getUserInfoList(UserInfo source) {
    return _delegate.getUserInfoList(source);
  }

  public void propagateImage(port.Image image, UserInfo source) {
    _delegate.propagateImage(image, source);
  }

  public void propagateMessage(String message, UserInfo source) {
    _delegate.propagateMessage(message, source);
  }

  public ImagePortIF requestLeadership(String password, UserInfo source)
    throws port.PortException
  {
    return _delegate.requestLeadership(password, source);
  }

}
