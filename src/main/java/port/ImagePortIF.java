/*
 * Image port interface that adds image fetch, propagation and leadership requests to a message
 * port.
 */
package port;

public interface ImagePortIF extends MessagePortIF {
  public Image getImage();
  public void  propagateImage(Image image, UserInfo sender);
  public ImagePortIF requestLeadership( String password, UserInfo user)
    throws PortException;
}
