/*
 * Template subclass of the image-port dispatcher. Every operation has an empty body, and those
 * that declare a result return null.
 */
package port;

public class _example_ImagePortIF extends _ImagePortIFImplBase {

  //
  // Constructors
  //
  public _example_ImagePortIF() {
    // empty
  }

  public _example_ImagePortIF(String instance_name) {
    // Forwards the instance name to the base Skeleton constructor.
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

  public port.Image getImage()
  
  {
    return null;
  }

  public port.UserInfo getUserInfo()
  
  {
    return null;
  }

  public port.UserInfo[] getUserInfoList(UserInfo source)
  
  {
    return null;
  }

  public void propagateImage(port.Image image, UserInfo source)
  {
  }

  public void propagateMessage(String message, UserInfo source)
  {
  }

  public ImagePortIF requestLeadership(String password, UserInfo source)
    throws port.PortException
  {
    return null;
  }

}
