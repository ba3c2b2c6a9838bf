/*
 * Servant-side image port operations, mirroring the three methods declared in ImagePortIF.
 */
package port;

public interface ImagePortIFOperations extends MessagePortIFOperations {
  public ImagePortIF requestLeadership( String password, UserInfo user )
    throws PortException;
  public Image getImage();
  public void   propagateImage(Image image, UserInfo sender);
}
