/*
 * Serves one image port and then calls it from the same process. main registers an instance with
 * the BOA through _tie_ImagePortIF, binds a client reference by the same name, sends a generated
 * image, reads it back and asks for leadership. The connect, disconnect, user info and message
 * operations go straight to the wrapped MessagePort. The image is held here, and leadership is
 * checked against the password given at construction. serve must run before requestLeadership,
 * which hands back the tie that serve stores.
 */
package port;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

/**
 * Example of the ImagePortIF bindings: serves an image port through _tie_ImagePortIF around this
 * class, then calls it through ImagePortIFHelper.bind. Its message operations go to a MessagePort.
 *
 *   stubs/vbj port.ImagePortExample <portNumber> <leaderPassword> <imageName> <width> <height> <password>
 */
public class ImagePortExample implements ImagePortIFOperations
{
    private MessagePort mPort;
    private String mPassword;
    /**
     * The last image propagated to this port; null until propagateImage is first called.
     */
    private Image mImage;
    /**
     * Set by serve and returned by requestLeadership, so a successful request made before serve
     * gives null.
     */
    private ImagePortIF mThis;

    public ImagePortExample(MessagePort port, String password)
    {
        mPort = port;
        mPassword = password;
    }

    /**
     * The servant of this port, registered under name.
     */
    public _tie_ImagePortIF serve(BOA boa, String name)
    {
        _tie_ImagePortIF tie = new _tie_ImagePortIF(this, name);
        mThis = tie;
        // obj_is_ready makes the tie ready to receive requests, so clients can call it once this
        // returns.
        boa.obj_is_ready(tie);
        return tie;
    }

    public void connect(MessagePortIF from, UserInfo user) throws PortException
    {
        mPort.connect(from, user);
    }

    public void disconnect(UserInfo user) throws PortException
    {
        mPort.disconnect(user);
    }

    public UserInfo getUserInfo()
    {
        return mPort.getUserInfo();
    }

    public UserInfo[] getUserInfoList(UserInfo user)
    {
        return mPort.getUserInfoList(user);
    }

    public void propagateMessage(String message, UserInfo user)
    {
        mPort.propagateMessage(message, user);
    }

    public Image getImage()
    {
        return mImage;
    }

    public void propagateImage(Image image, UserInfo sender)
    {
        // Only replaces the stored image; sender is not used and nothing is passed on to other
        // ports.
        mImage = image;
    }

    public ImagePortIF requestLeadership(String password, UserInfo user) throws PortException
    {
        // equals is called on mPassword, so the password given at construction must be non-null,
        // while a null argument simply fails the check.
        if (!mPassword.equals(password)) {
            throw new PortException("Wrong password: " + MessagePort.key(user) + " may not lead "
                + MessagePort.key(getUserInfo()));
        }
        // The caller gets a reference to this same port, the tie stored by serve.
        return mThis;
    }

    public static void main(String[] args) throws java.net.UnknownHostException
    {
        // Exactly six arguments are needed; otherwise the usage is printed and the process exits
        // with status 2.
        if (args.length != 6) {
            System.err.println("Usage: vbj port.ImagePortExample <portNumber> <leaderPassword> <imageName> <width> <height> <password>");
            System.exit(2);
        }
        int portNumber = Integer.parseInt(args[0]);
        int width = Integer.parseInt(args[3]);
        int height = Integer.parseInt(args[4]);
        ORB orb = ORB.init(args, null);
        BOA boa = ((com.visigenic.vbroker.orb.ORB) orb).BOA_init();
        UserInfo user = new UserInfo(java.net.InetAddress.getLocalHost().getHostAddress(), portNumber);
        String name = "ImagePort" + portNumber;
        // The MessagePort gets a null instance name; only the tie is served, under name.
        new ImagePortExample(new MessagePort(null, orb, user), args[1]).serve(boa, name);

        // a grey ramp, and the first few pixels' low bytes as its cgm
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Scales the index to 0..255 across the array and copies it into three bytes, e.g. for
            // four pixels i = 1 gives 1*255/3 = 85, and 85*0x010101 = 0x555555. Math.max keeps a
            // single pixel from dividing by zero.
            pixels[i] = (i * 255 / Math.max(1, pixels.length - 1)) * 0x010101;
        }
        // At most four bytes, and empty for zero pixels; the (byte) cast keeps the low byte, e.g.
        // 0x555555 gives 0x55.
        byte[] cgm = new byte[Math.min(4, pixels.length)];
        for (int i = 0; i < cgm.length; i++) {
            cgm[i] = (byte) pixels[i];
        }

        ImagePortIF imagePort = ImagePortIFHelper.bind(orb, name);
        imagePort.propagateImage(new Image(args[2], cgm, pixels, width, height), user);
        System.out.println("Got back " + imagePort.getImage());
        try {
            // A matching password returns the tie, and its getUserInfo is answered by the wrapped
            // MessagePort.
            System.out.println("Leader " + imagePort.requestLeadership(args[5], user).getUserInfo());
        } catch (PortException e) {
            System.out.println("Refused: " + e.message);
        }
        // false does not wait for pending requests to complete before the ORB shuts down.
        orb.shutdown(false);
    }
}
